/*
 * Hosts one crop page per incoming URI in a pager that moves only through its arrow buttons; the
 * rotate and select-all buttons act on the page shown. save() asks every page for its crop in
 * order, writes each result as a JPEG, then finishes. The first page without a valid crop stops
 * the save: the pager jumps to it and a toast is shown. The finished paths are handed on in one of
 * three ways, chosen by the edit-mode and ocr extras.
 */
package com.camera.scanner.app.camera.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.camera.scanner.app.RecognitionResultActivity
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.camera.adapter.CropFragment
import com.camera.scanner.app.camera.func.filter.FilterPreviewActivity
import com.camera.scanner.app.databinding.ActivityCropBinding
import com.camera.scanner.app.util.ToastUtils
import java.io.File
import unnamed.FileStore

/**
 * Crops the pages it is given. In edit mode the cropped files go back to the caller in
 * EXTRA_CROP_RESULT_LIST; otherwise they go on to text recognition (ocr) or to the filter screen.
 */
class CropActivity : BaseActivity<ActivityCropBinding>() {

    /**
     * One fragment per URI, in intent order, so a list index is both the page position and the
     * index used in the saved file names.
     */
    private val fragments = arrayListOf<CropFragment>()
    /**
     * Set only by onPageSelected; the arrow, rotate and select-all handlers read it to find the
     * page on screen.
     */
    private var currentIndex = 0

    override fun viewBind(): View {
        viewBinding = ActivityCropBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun initView() {
        intent.getStringArrayListExtra(EXTRA_URI_LIST)?.forEach { fragments.add(CropFragment.newInstance(it)) }
        // Without any URI or with a missing or empty folder name the screen closes before wiring
        // any view, so save() can rely on EXTRA_DIR_NAME being present.
        if (fragments.isEmpty() || intent.getStringExtra(EXTRA_DIR_NAME).isNullOrEmpty()) {
            finish()
            return
        }
        val binding = viewBinding!!
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps every page's view created, so crop() in save() can
        // reach all pages and not only those near the current one.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            // Hands out the prebuilt instances rather than new ones, so the list above holds the
            // same fragments the pager shows.
            override fun createFragment(position: Int) = fragments[position]
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With 3 pages and position 0: left disabled, right enabled, indicator "1/3";
                // these enabled states keep the arrow handlers below inside 0..size-1.
                currentIndex = position
                binding.pageNavigator.btnLeft.isEnabled = position > 0
                binding.pageNavigator.btnRight.isEnabled = position < fragments.size - 1
                binding.pageNavigator.indicator.text = "${position + 1}/${fragments.size}"
            }
        })
        binding.pageNavigator.btnLeft.setOnClickListener { binding.viewPager.currentItem = currentIndex - 1 }
        binding.pageNavigator.btnRight.setOnClickListener { binding.viewPager.currentItem = currentIndex + 1 }
        binding.btnRotateLeft.setOnClickListener { fragments[currentIndex].rotate(-90) }
        binding.btnRotateRight.setOnClickListener { fragments[currentIndex].rotate(90) }
        binding.btnSelectAll.setOnClickListener { fragments[currentIndex].selectAll() }
        binding.btnSave.setOnClickListener { save() }
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Files already written for earlier pages stay where they are if a later page stops the loop.
     */
    private fun save() {
        // Non-null because initView() finishes the screen when this extra is missing or empty.
        val dirName = intent.getStringExtra(EXTRA_DIR_NAME)!!
        val ocr = intent.getBooleanExtra(EXTRA_OCR, false)
        val paths = ArrayList<String>()
        fragments.forEachIndexed { index, fragment ->
            val result = fragment.crop()
            // A null result means the page is still loading or its corners do not form a page; the
            // user is sent to that page and nothing is returned or started.
            if (result == null) {
                viewBinding!!.viewPager.currentItem = index
                ToastUtils.shortToast("请调整裁剪区域")
                return
            }
            // For example "crop_<millis>_2.jpg" for the third page; the index keeps names distinct
            // when pages share the same millisecond.
            val name = "crop_${System.currentTimeMillis()}_$index.jpg"
            // OCR output goes to a file from FileStore.createFile under the caller's folder name;
            // other output goes under FileStore.cacheFile("crop").
            val file = if (ocr) FileStore.createFile(dirName, name) else File(FileStore.cacheFile("crop"), name)
            FileStore.saveBitmap(result.bitmap, file)
            paths.add(file.absolutePath)
        }
        when {
            // Edit mode is checked first, so when both edit mode and ocr are set the paths go back
            // to the caller and no recognition screen opens.
            intent.getBooleanExtra(EXTRA_EDIT_MODE, false) ->
                setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_CROP_RESULT_LIST, paths))
            // Only the folder of the first page's file is passed, under the key "filePath".
            ocr -> startActivity(
                Intent(this, RecognitionResultActivity::class.java).putExtra("filePath", File(paths[0]).parent)
            )
            else -> startActivity(
                FilterPreviewActivity.createIntent(this, ArrayList(paths.map { Uri.fromFile(File(it)) }), dirName, false)
            )
        }
        // Reached in all three branches; only an invalid crop returns early and keeps the screen
        // open.
        finish()
    }

    companion object {
        /**
         * Public because callers read the result list under this key; the other keys are set only
         * through getJumpIntent().
         */
        const val EXTRA_CROP_RESULT_LIST = "EXTRA_CROP_RESULT_LIST"
        /**
         * URIs travel as strings and CropFragment parses them back with Uri.parse.
         */
        private const val EXTRA_URI_LIST = "EXTRA_URI_LIST"
        private const val EXTRA_DIR_NAME = "EXTRA_DIR_NAME"
        private const val EXTRA_EDIT_MODE = "EXTRA_EDIT_MODE"
        private const val EXTRA_OCR = "EXTRA_OCR"

        /** [isCrop] is true at every caller: each page opens on the crop frame. */
        @Suppress("UNUSED_PARAMETER")
        fun getJumpIntent(
            context: Context,
            isCrop: Boolean,
            uris: List<Uri>,
            dirName: String?,
            editMode: Boolean,
            ocr: Boolean = false
        ): Intent = Intent(context, CropActivity::class.java)
            .putStringArrayListExtra(EXTRA_URI_LIST, ArrayList(uris.map { it.toString() }))
            .putExtra(EXTRA_DIR_NAME, dirName)
            .putExtra(EXTRA_EDIT_MODE, editMode)
            .putExtra(EXTRA_OCR, ocr)
    }
}
