/*
 * Edits every file of a folder, one EditItemFragment per file, in a pager moved only by its arrow
 * buttons. editMode ("mark_up", "add_text" or "sign") decides which tool area is shown and wired,
 * and every tool acts on the page shown through current(). save() asks each attached page to save
 * and, when the last one answers, shows one toast for the batch and closes the activity.
 */
package com.camera.scanner.app.camera.func.edit

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.FileUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.SignImageAdapter
import com.camera.scanner.app.adapter.ViewPager2Adapter
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.camera.func.edit.widget.MarkUpBottomView
import com.camera.scanner.app.camera.func.edit.widget.SignDrawDialog
import com.camera.scanner.app.camera.func.edit.widget.SignInputDialog
import com.camera.scanner.app.data.SignFuncData
import com.camera.scanner.app.databinding.FragmentEditBinding
import com.camera.scanner.app.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.navigation.androidx.AwesomeFragment
import ja.burhanrashid52.photoeditor.TextStyleBuilder
import unnamed.FileStore
import java.io.File

/**
 * 文档编辑页面：每页一个 EditItemFragment，按 editMode 标注、添加文字或签名
 */
class EditFragment(private val file: File, private val editMode: String?) :
    BaseFragment<FragmentEditBinding>() {
    /**
     * Page order follows FileUtils.listFilesInDir; held as AwesomeFragment, so current() and
     * save() cast to EditItemFragment.
     */
    private val fragments = arrayListOf<AwesomeFragment>()
    val signAdapter = SignImageAdapter()

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentEditBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun initView() {
        // A null listing or an empty folder leaves the pager without pages.
        FileUtils.listFilesInDir(file)?.forEach { fragments.add(EditItemFragment(it, editMode)) }
        // Swiping is off; ViewPager2 clamps the index set by the arrows, so pressing at either end
        // leaves the page as it is.
        binding?.viewpager?.isUserInputEnabled = false
        binding?.viewpager?.adapter = ViewPager2Adapter(requireActivity(), fragments)
        binding?.viewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding?.indicator?.text = "${position + 1}/${fragments.size}"
            }
        })
        binding?.btnLeft?.setOnClickListener { binding?.viewpager?.let { it.currentItem = it.currentItem - 1 } }
        binding?.btnRight?.setOnClickListener { binding?.viewpager?.let { it.currentItem = it.currentItem + 1 } }
        binding?.ivBack?.setOnClickListener { activity?.finish() }
        binding?.ivSave?.setOnClickListener { save() }

        // Each mode shows only its own controls; a null or unknown mode hides all four and leaves
        // the title and tools unset.
        binding?.markupBottom?.visibility = if (editMode == "mark_up") View.VISIBLE else View.GONE
        binding?.addText?.visibility = if (editMode == "add_text") View.VISIBLE else View.GONE
        binding?.signRecyclerView?.visibility = if (editMode == "sign") View.VISIBLE else View.GONE
        binding?.signTypeRecyclerView?.visibility = if (editMode == "sign") View.VISIBLE else View.GONE
        when (editMode) {
            "mark_up" -> {
                binding?.tvTitle?.setText(R.string.edit_mark_up)
                initMarkUp()
            }
            "add_text" -> {
                binding?.tvTitle?.setText(R.string.edit_add_text)
                binding?.addText?.setOnClickListener { inputText() }
            }
            "sign" -> {
                binding?.tvTitle?.setText(R.string.edit_sign)
                initSign()
            }
        }
    }

    /**
     * Reads the pager's position at call time, falling back to 0 without a binding; null when the
     * pager has no page there.
     */
    private fun current(): EditItemFragment? =
        fragments.getOrNull(binding?.viewpager?.currentItem ?: 0) as? EditItemFragment

    private fun initMarkUp() {
        binding?.markupBottom?.setPropertiesChangeListener(object :
            MarkUpBottomView.MarkUpPropertiesListener {
            override fun onSizeChanged(shapeSize: Int) {
                // Each change updates the current page's shape builder and applies it to that
                // page's editor; both lookups go through current() separately.
                current()?.getShapeBuilder()?.withShapeSize(shapeSize.toFloat())
                    ?.let { current()?.getPhotoEditor()?.setShape(it) }
            }

            override fun onColorChanged(colorCode: Int) {
                current()?.getShapeBuilder()?.withShapeColor(colorCode)
                    ?.let { current()?.getPhotoEditor()?.setShape(it) }
            }

            override fun onUndoClicked() {
                current()?.getPhotoEditor()?.undo()
            }

            override fun onOpacityChanged(opacity: Int) {
                current()?.getShapeBuilder()?.withShapeOpacity(opacity)
                    ?.let { current()?.getPhotoEditor()?.setShape(it) }
            }

            override fun onRedoClicked() {
                current()?.getPhotoEditor()?.redo()
            }
        })
    }

    /**
     * Shared by the add-text button and the second signature type; null or empty text adds
     * nothing.
     */
    private fun inputText() {
        showAsDialog(SignInputDialog { text, color, size ->
            if (!text.isNullOrEmpty()) {
                val styleBuilder = TextStyleBuilder()
                styleBuilder.withTextColor(color)
                styleBuilder.withTextSize(size)
                current()?.getPhotoEditor()?.addText(text, styleBuilder)
            }
        }, 0)
    }

    private fun initSign() {
        // 已保存的签名：SignDrawDialog 以毫秒时间命名的图片
        signAdapter.submitList(FileStore.cacheFile("").listFiles { f -> f.isFile && f.name.all { it.isDigit() } }
            .orEmpty().sortedBy { it.name }.toMutableList())
        binding?.signRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.signRecyclerView?.adapter = signAdapter
        // Tapping a saved signature places that image on the page shown.
        signAdapter.setOnItemClickListener { _, _, position -> placeSign(signAdapter.getItem(position)) }

        val signTypeAdapter = SignFuncAdapter()
        binding?.signTypeRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.signTypeRecyclerView?.adapter = signTypeAdapter
        signTypeAdapter.submitList(
            listOf(
                SignFuncData(0, R.drawable.ic_sign_draw, getString(R.string.edit_sign_draw)),
                SignFuncData(1, R.drawable.ic_sign_input, getString(R.string.edit_sign_input))
            )
        )
        // Id 0 opens the drawing dialog and id 1 the text input, as set in the list above.
        signTypeAdapter.setOnItemClickListener { _, _, position ->
            when (signTypeAdapter.getItem(position)?.id) {
                // A new drawing is added to the saved list and placed on the current page at once;
                // a null path adds nothing.
                0 -> showAsDialog(SignDrawDialog { path ->
                    path?.let {
                        signAdapter.add(File(it))
                        placeSign(File(it))
                    }
                }, 0)
                1 -> inputText()
            }
        }
    }

    /**
     * An unreadable file decodes to null and nothing is added.
     */
    private fun placeSign(sign: File?) {
        sign?.let { BitmapFactory.decodeFile(it.absolutePath) }
            ?.let { current()?.getPhotoEditor()?.addImage(it) }
    }

    /**
     * 每页的编辑结果覆盖保存到原图，全部完成后关闭页面
     */
    private fun save() {
        // Only pages the pager has attached are saved; pages never created keep their files
        // unchanged, and with no attached page no callback comes and the screen stays open.
        val pages = fragments.filter { it.isAdded }
        // Counts outstanding callbacks: with 3 pages where the second fails, allSaved turns false
        // there and the third answer brings left to 0, so the failure toast shows and the activity
        // finishes.
        var left = pages.size
        var allSaved = true
        pages.forEach {
            (it as EditItemFragment).save { success ->
                allSaved = allSaved && success
                if (--left == 0) {
                    ToastUtils.shortToast(if (allSaved) R.string.edit_saved else R.string.edit_save_failed)
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Lists the two signature types, reusing the share item layout for icon and title.
     */
    private class SignFuncAdapter : BaseQuickAdapter<SignFuncData, BaseViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(context).inflate(R.layout.adapter_share_func_item, parent, false)
            )
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: SignFuncData?) {
            holder.get<TextView>(R.id.tv_title).text = item?.title
            item?.src?.let { holder.get<ImageView>(R.id.iv_icon).setImageResource(it) }
        }
    }
}
