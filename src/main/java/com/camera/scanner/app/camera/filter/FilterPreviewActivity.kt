/*
 * Shows scanned pages one at a time in a ViewPager2 and lets the user pick an image filter for one
 * page or for all pages, rotate, crop, delete and choose a paper label, then save. Pages come from
 * the intent's URI list, or in edit mode from database Document rows that handleSql loads.
 * mUriPaths, mFilterTypes, tempFiles and fragments are parallel lists indexed by page, and
 * currentPageIndex picks the entry. Filters run on the application executor through
 * FilterViewpagerAdapter, and their bitmaps come back on the main thread, where ApiConfig caches
 * them under the page URI. Saving writes each page's bitmap, copies it into the page's temp file,
 * upserts a Document and opens PreviewActivity, while ApiConfig's pending flag decides whether
 * temp files are merged and whether onDestroy deletes the output directory.
 */
package com.camera.scanner.app.camera.filter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.camera.activity.CropActivity
import com.camera.scanner.app.camera.adapter.CropFragment
import com.camera.scanner.app.camera.dto.Document
import com.camera.scanner.app.camera.entity.CropEnhanceImageCallBack
import com.camera.scanner.app.databinding.ActivityFilterBinding
import com.camera.scanner.app.dialog.NoticeConfirmDialog
import com.camera.scanner.app.preview.PreviewActivity
import unnamed.ApiConfig
import com.blankj.utilcode.util.SizeUtils
import unnamed.Analytics
import unnamed.BitmapSavedEvent
import unnamed.EventKeys
import unnamed.FilterItem
import unnamed.LabelItem
import unnamed.PageSelectedEvent
import unnamed.RefreshEvent
import unnamed.FileStore
import unnamed.gone
import unnamed.visible
import com.camera.scanner.app.util.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FilterPreviewActivity : BaseActivity<ActivityFilterBinding>() {

    /**
     * Must be non-empty after handleIntent, and most uses dereference it with !!. Outside edit
     * mode initUiView may replace it with ApiConfig's saveDir.
     */
    var dirName: String? = null
    /**
     * When true, pages are rebuilt from database rows in handleSql rather than taken straight from
     * the intent.
     */
    private var isEditMode: Boolean = false
    /**
     * URI strings from the intent. In edit mode they choose which documents handleSql loads, and
     * deleting a page removes its URI here.
     */
    private var filterArrayList: ArrayList<String>? = null

    var pagerAdapter: FilterViewpagerAdapter? = null
    var currentPageIndex = 0
    /**
     * One output file per page, at the same index as mUriPaths. onSaveImage copies each page's
     * result into it.
     */
    var tempFiles = mutableListOf<File>()
    /**
     * Source URI string of each page, and the key for ApiConfig's bitmap caches.
     */
    var mUriPaths = mutableListOf<String>()
    /**
     * Filter type per page. It defaults to 1 when a page is loaded and changes as soon as a filter
     * is chosen.
     */
    var mFilterTypes = mutableListOf<Int>()
    /**
     * Rows loaded by handleSql. onSaveImage updates the row at a page's index, or appends a new
     * one when the index is past the end.
     */
    var documents = mutableListOf<Document>()
    /**
     * Gets an entry only for documents whose stored cropPoints text is non-empty. onSaveImage
     * reads it by page index.
     */
    private var cropPointsList = mutableListOf<List<Point>>()

    var filterListAdapter: FilterListAdapter? = null
    private var vp: ViewPager2? = null
    /**
     * One FilterViewPagerFragment per page, built in initUiView and passed to the pager adapter.
     */
    var fragments = arrayListOf<Fragment>()

    var recyclerView: RecyclerView? = null
    /**
     * Position of the selected paper label. It starts at 0, so the first label is selected when
     * the list is built.
     */
    private var lastLabelIndex = 0
    private var adapter: LabelAdapter? = null
    private var centerLayoutManager: CenterLayoutManager? = null
    /**
     * Paper labels in display order. A label's position here is the value posted in
     * PageSelectedEvent.
     */
    private val mOriginDatas = listOf("原图", "A4", "信函", "法律文件")
    private val list: MutableList<LabelItem> = mutableListOf()

    companion object {
        // Builds the launch intent. Every file URI is percent-decoded before it is stored, so
        // escaped characters such as %20 reach this screen as plain text while a '+' stays a '+'.
        // Other URIs (content://) are stored as given, their encoded segments intact. If
        // mSourceUris is null, no URI list extra is added at all.
        fun newIntent(
            context: Context,
            mSourceUris: ArrayList<Uri>?,
            dirName: String?,
            isEditMode: Boolean
        ): Intent {
            return Intent(context, FilterPreviewActivity::class.java).apply {
                putExtra("extra_dir_name", dirName)
                putExtra("EXTRA_EDICT_FILTER_MODE", isEditMode)
                var list = arrayListOf<String>()
                mSourceUris?.let {
                    for (i in mSourceUris) {
                        list.add(if (i.scheme == "file") Uri.decode("$i") else "$i")
                    }
                    putStringArrayListExtra("EXTRA_FILTER_URI_LIST", list)
                }

            }
        }
    }

    override fun viewBind(): View {
        viewBinding = ActivityFilterBinding.inflate(layoutInflater)
        // handleIntent must run before initUiView, because initUiView reads dirName, isEditMode
        // and the URI list. When handleIntent has closed the screen, nothing is loaded.
        handleIntent()
        if (!isFinishing) initUiView()
        return viewBinding!!.root
    }

    /**
     * titleBar keeps the toolbar clear of the status bar, and the navigation bar is hidden for
     * this screen.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(viewBinding?.toolbar)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)//隐藏导航栏
        super.initImmersionBar()
    }


    /**
     * Registration is needed for bitmapSaved to receive events. onDestroy unregisters.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
    }

    /**
     * Back never closes the screen directly. The confirm dialog's action is the only path to
     * finish here.
     */
    override fun handleBackPressed(): Boolean {
        handleBackClick()
        return false
    }

    /**
     * Only the back key is routed to the confirm dialog. Every other key goes to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackClick()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Confirming calls finish(). If the pending flag is still set, onDestroy then removes the
     * output directory.
     */
    private fun handleBackClick() {
        showAsDialog(NoticeConfirmDialog(
            "温馨提示",
            "确认放弃保存图片吗？"
        ) {
            finish()
        }, 0)
    }

    /**
     * Re-initialises the filters of the current page after the page lists are reloaded, and closes
     * the screen when no page is left. A page index past the end is clamped: with 3 pages and
     * currentPageIndex 4, it becomes 2. The null text argument differs from onPageSelected, which
     * passes a filter name.
     */
    private fun handleFilterInit() {
        if (mUriPaths.size < 1) {
            finish()
            return
        }
        if (pagerAdapter != null && pagerAdapter!!.itemCount < 1) {
            finish()
            return
        }
        if (currentPageIndex > mUriPaths.size - 1) {
            currentPageIndex = mUriPaths.size - 1
        }

        pagerAdapter!!.initFilters(
            dirName!!,
            currentPageIndex,
            mUriPaths[currentPageIndex],
            mFilterTypes[currentPageIndex],
            null
        )
        // The bottom filter list always shows the filters belonging to the current page.
        filterListAdapter?.setData(pagerAdapter!!.getFilterList(currentPageIndex))
        filterListAdapter?.notifyDataSetChanged()
    }

    /**
     * Type 0 shows the page's original image: the filtered cache entry is cleared and the enhanced
     * cache holds the decoded source file, with no background work. Other types run
     * handleFilterProcess. The progress dialog is shown only when showProgress is set, and callers
     * pass !item.processed, so switching to an already rendered filter shows no dialog.
     */
    private fun handleFilterClick(
        item: FilterItem,
        adapter: FilterViewpagerAdapter,
        position: Int,
        showProgress: Boolean
    ) {
        val filterType = item.type
        // The choice is recorded for the page before any processing finishes.
        mFilterTypes[currentPageIndex] = filterType
        var dialog: ProgressDialog? = null
        if (filterType == 0) {
            ApiConfig.getInstance().cacheBitmap(mUriPaths[currentPageIndex], null)
            ApiConfig.getInstance().cacheEnhancedBitmap(
                mUriPaths[currentPageIndex],
                BitmapFactory.decodeFile(mUriPaths[currentPageIndex].replace("file://", ""))
            )
            adapter.setImageURI(currentPageIndex, Uri.parse(mUriPaths[currentPageIndex]))
        } else {
            if (showProgress) {
                dialog = ProgressDialog.show(this, "提示", "处理中", false)
            }
            // The result belongs to this page even if another page is shown when it arrives.
            val page = currentPageIndex
            handleFilterProcess(page, position, adapter, item) {
                if (it != null) {
                    adapter.setImageBitmap(page, it)

                    ApiConfig.getInstance().cacheBitmap(mUriPaths[page], it)
                    ApiConfig.getInstance().cacheEnhancedBitmap(mUriPaths[page], it)
                }
                dialog?.dismiss()
                // Rebinds the clicked row so its state reflects the finished work.
                filterListAdapter?.notifyItemChanged(position)
            }
        }
    }

    private fun handleFilterProcess(
        index: Int,
        position: Int,
        adapter: FilterViewpagerAdapter,
        item: FilterItem,
        filterCallBack: (bitmap: Bitmap?) -> Unit
    ) {
        // The page selects the item's type by its index in filterTypeList (position is the
        // item's place in the filter list) and processes its own item of that type.
        adapter.selectFilterType(index, (fragments[index] as FilterViewPagerFragment).getFilterIndexByType(item.type))
        // getSelectedItem is read after selectFilterType, so it returns this page's own item,
        // whose processed flag and path belong to this page.
        doProcess(index, adapter, adapter.getSelectedItem(index), item.name, position, filterCallBack)
    }

    /**
     * Runs on the application executor. An item already processed is just decoded from its saved
     * path. Otherwise the adapter filters the page, and a non-null result is saved through
     * FileStore and the item is marked processed with that file's path, so the next selection
     * takes the cheap branch. filterCallBack always runs on the main thread, and it is called with
     * null when the filter yields nothing.
     */
    private fun doProcess(
        index: Int,
        adapter: FilterViewpagerAdapter,
        item: FilterItem,
        titleText: String,
        position: Int,
        filterCallBack: (bitmap: Bitmap?) -> Unit
    ) {
        val filterType = item.type
        AppApplication.getInstance().executor().execute {
            if (item.processed) {
                ContextCompat.getMainExecutor(this).execute {
                    filterCallBack(BitmapFactory.decodeFile(item.path))
                }
            } else {
                adapter.doProcess(index, filterType, object : CropEnhanceImageCallBack {
                    override fun enhanceImage(isCache: Boolean, bitmap: Bitmap?) {
                        bitmap?.let {
                            // The output file name is derived from the directory, a page URI, the
                            // filter type, the filter title and the page index.
                            val file = FileStore.getFilterFile(
                                this@FilterPreviewActivity.dirName!!,
                                mUriPaths[currentPageIndex],
                                filterType,
                                titleText,
                                index
                            )
                            FileStore.saveBitmap(bitmap, file)
                            // The flag is set only after the bitmap has been written, so path
                            // always names an existing file when processed is true.
                            item.processed = true
                            item.path = file.absolutePath
                        }
                        ContextCompat.getMainExecutor(this@FilterPreviewActivity).execute {
                            filterCallBack(bitmap)
                        }
                    }

                    override fun cropImage(isSuccess: Boolean, result: CropFragment.CropResult?) {
                    }
                }, false)
            }
        }
    }

    /**
     * Runs on the main thread for every BitmapSavedEvent and rebinds the whole filter list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bitmapSaved(event: BitmapSavedEvent) {
        filterListAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs on the IO dispatcher and rebuilds documents, mUriPaths and mFilterTypes from the
     * database. In edit mode with a URI list, each URI is looked up by directory and URI, and a
     * missing row is created and inserted. In edit mode without a list, every row of the directory
     * is loaded, and an empty result closes the screen. Outside edit mode every row of the
     * directory is loaded.
     */
    suspend fun handleSql() = withContext(Dispatchers.IO) {
        documents.clear()
        if (isEditMode) {
            if (!filterArrayList.isNullOrEmpty()) {
                filterArrayList!!.forEach {
                    val docDao = AppApplication.getInstance().database().docDao()
                    val document = docDao.getDocument(dirName!!, it)
                    if (document != null) {
                        documents.add(document)
                    } else {
                        // A URI that does not resolve to a file is skipped, and the remaining URIs
                        // are still processed.
                        val fileName = FileStore.uriToFile(this@FilterPreviewActivity, Uri.parse(it))?.name ?: return@forEach
                        // A new row starts with no filter data. Its creation and update times are
                        // both set to now.
                        val doc = Document(
                            null, null, null,
                            null, null,
                            dirName!!,
                            it,
                            fileName,
                            FileStore.timestamp("yyyy-MM-dd HH:mm:ss"),
                            FileStore.timestamp("yyyy-MM-dd HH:mm:ss")
                        )
                        documents.add(doc)
                        AppApplication.getInstance().database().docDao().insertDocument(doc)
                    }
                }
            } else {
                val docDao = AppApplication.getInstance().database().docDao()
                documents.addAll(docDao.getBySaveDirect(dirName!!))
                if (documents.isEmpty()) {
                    finish()
                    return@withContext
                }
            }
        } else {
            val docDao = AppApplication.getInstance().database().docDao()
            documents.addAll(docDao.getBySaveDirect(dirName!!))
        }


        mUriPaths.clear()
        mFilterTypes.clear()
        documents.forEach { document ->
            val outputType = object : TypeToken<List<Point>>() {}.type
            // Unwraps crop points stored as a quoted, escaped JSON string. For example,
            // "[{\"x\":1,\"y\":2}]" with its outer quotes becomes [{"x":1,"y":2}] after the four
            // replacements, which Gson reads as a list of Point.
            var points: String? = document.cropPoints
                ?.replace("\\\"", "\"")
                ?.replace("\"\"", "\"")
                ?.replace("\"[", "[")
                ?.replace("]\"", "]")
            if (!points.isNullOrEmpty()) {
                val cropPoints: List<Point> = Gson().fromJson(points, outputType)
                cropPointsList.add(cropPoints)
            }
            // The page shows the document's showImagePath, and a missing filter type falls back to
            // 1.
            mUriPaths.add(document.showImagePath)
            mFilterTypes.add(document.filterType ?: 1)
        }


    }

    /**
     * Reads the three extras. A missing directory always closes the screen. A missing URI list
     * closes it only outside edit mode, because in edit mode handleSql can load the whole
     * directory. finish() does not stop this method, so viewBind checks isFinishing afterwards.
     */
    private fun handleIntent() {
        dirName = intent.getStringExtra("extra_dir_name")
        isEditMode = intent.getBooleanExtra("EXTRA_EDICT_FILTER_MODE", false)
        filterArrayList = intent.getStringArrayListExtra("EXTRA_FILTER_URI_LIST")
        if (TextUtils.isEmpty(dirName) || (!isEditMode && filterArrayList.isNullOrEmpty())) {
            Toast.makeText(this, "preview error!", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Runs in lifecycleScope on the main thread, and handleSql's IO work is awaited before any
     * page is built. It fills the page lists, creates one fragment and output file per page,
     * builds the pager adapter and listeners, and then sets up the paper label and filter lists.
     * initFilterListUI comes last because it needs pagerAdapter.
     */
    private fun initUiView() {
        lifecycleScope.launch {
            if (isEditMode) {
                handleSql()
            } else {
                // Outside edit mode the pages are the intent's URIs, each starting with type 1
                // as in handleSql.
                filterArrayList?.forEach {
                    mUriPaths.add(it)
                    mFilterTypes.add(1)
                }
            }
            // With no pages to show the screen closes at once.
            if (mUriPaths.isEmpty()) {
                finish()
                return@launch
            }
            mUriPaths.forEachIndexed { index, s ->
                val file = FileStore.uriToFile(this@FilterPreviewActivity, s.toUri())
                if (isEditMode) {
                    // In edit mode the output file is the page's own source file, so saving
                    // overwrites it in place.
                    tempFiles.add(file!!)
                } else {
                    // A temp directory held by ApiConfig overrides dirName for new output
                    // files.
                    val tempDir = ApiConfig.getInstance().saveDir
                    if (!TextUtils.isEmpty(tempDir)) {
                        dirName = tempDir
                    }
                    // The UUID keeps names distinct when several pages are created within the same
                    // second, as in "CamScanner-<timestamp>_<uuid>.jpg".
                    val fileName =
                        "CamScanner-${FileStore.timestamp("yyyy-MM-dd_HH:mm:ss")}_${UUID.randomUUID().toString()}.jpg"

                    val temp = FileStore.createFile(dirName!!, fileName)
                    tempFiles.add(temp)
                }

                // Each fragment receives its page index, source URI, output file path and
                // directory.
                val frag = FilterViewPagerFragment.newInstance(index, s, tempFiles[index].absolutePath, dirName)
                fragments.add(frag)
            }

            pagerAdapter = FilterViewpagerAdapter(
                fragments, supportFragmentManager,
                lifecycle
            )
            vp = viewBinding!!.viewPager
            vp?.adapter = pagerAdapter
            // Swiping is disabled, so pages change only through the left and right buttons.
            vp?.setUserInputEnabled(false)
            // With the offscreen limit equal to the page count, ViewPager2 keeps every page's
            // fragment, so adapter calls by index can reach pages that are not on screen.
            vp?.setOffscreenPageLimit(fragments.size)
            vp?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                // Clamps the position into range: 5 with 3 pages gives 2, and a negative value
                // gives 0. The indicator then shows the page as one-based text, such as "3/3".
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPageIndex = position
                    if (currentPageIndex > fragments.size - 1) {
                        currentPageIndex = fragments.size - 1
                    }
                    if (currentPageIndex > mUriPaths.size - 1) {
                        currentPageIndex = mUriPaths.size - 1
                    }
                    if (currentPageIndex < 0) {
                        currentPageIndex = 0
                    }
                    viewBinding!!.pageNavigator.indicator.text =
                        (currentPageIndex + 1).toString() + "/" + fragments.size
                    val selectedItems = pagerAdapter!!.getSelectedItems()
                    // Filters are initialised only for pages that have no selection yet. An empty
                    // selection list starts with type 1, labelled "增强"; a position past its end
                    // takes the selection of the clamped page.
                    if (selectedItems.isEmpty() || position >= selectedItems.size) {
                        val filterType =
                            if (selectedItems.isEmpty()) 1 else selectedItems[currentPageIndex].type
                        val filterText =
                            if (selectedItems.isEmpty()) "增强" else selectedItems[currentPageIndex].name

                        pagerAdapter!!.initFilters(
                            dirName!!, currentPageIndex, mUriPaths[currentPageIndex],
                            filterType, filterText
                        )
                    }
                }
            })

            // Moves back one page and shows that page's filter list. Its selected filter is
            // reapplied, with a progress dialog only if that filter has not been rendered yet.
            // setCurrentItem also triggers onPageSelected.
            viewBinding!!.pageNavigator.btnLeft.setOnClickListener {
                // On the first page there is nowhere to go, so the click is ignored.
                if (currentPageIndex <= 0) return@setOnClickListener
                vp!!.setCurrentItem(--currentPageIndex)
                filterListAdapter?.setData(pagerAdapter!!.getFilterList(currentPageIndex))

                val selectedItem = pagerAdapter!!.getSelectedItem(currentPageIndex)
                filterListAdapter?.toggleSelected(selectedItem)
                handleFilterClick(
                    selectedItem,
                    pagerAdapter!!, pagerAdapter!!.getSelectedItemIndex(currentPageIndex), !selectedItem.processed
                )
            }

            viewBinding!!.pageNavigator.btnRight.setOnClickListener {
                // On the last page the click is ignored.
                if (currentPageIndex >= fragments.size - 1) return@setOnClickListener
                vp!!.setCurrentItem(++currentPageIndex)

                filterListAdapter?.setData(pagerAdapter!!.getFilterList(currentPageIndex))

                val selectedItem = pagerAdapter!!.getSelectedItem(currentPageIndex)
                filterListAdapter?.toggleSelected(selectedItem)
                handleFilterClick(
                    selectedItem,
                    pagerAdapter!!,
                    pagerAdapter!!.getSelectedItemIndex(currentPageIndex),
                    !selectedItem.processed
                )
            }
            viewBinding!!.pageNavigator.indicator.text = (currentPageIndex + 1).toString() + "/" + fragments.size
            // Opens CropActivity for the current page only, as a one-element URI list, and then
            // closes this screen.
            viewBinding!!.btnCrop.setOnClickListener {
                resultLauncher.launch(
                    CropActivity.getJumpIntent(
                        this@FilterPreviewActivity, true,
                        arrayListOf(mUriPaths[currentPageIndex].toUri()),
                        dirName, true
                    )
                )
                finish()
            }
            // Swaps the bottom panel from the paper labels to the filter list and the apply-to-all
            // button.
            viewBinding!!.btnFilter.setOnClickListener {
                viewBinding!!.llPager.gone()
                viewBinding!!.imageFilters.visible()
                viewBinding!!.setAll.visible()
            }
            // Hides every bottom panel and asks the adapter to rotate the current page.
            viewBinding!!.btnRotateLeft.setOnClickListener {
                viewBinding!!.imageFilters.gone()
                viewBinding!!.setAll.gone()
                viewBinding!!.llPager.gone()
                pagerAdapter!!.rotate(currentPageIndex)
            }
            // The paper button is made visible here and reveals the paper label list.
            viewBinding!!.root.findViewById<View>(R.id.btn_paper).apply { visible() }.setOnClickListener {
                viewBinding!!.llPager.visible()
                viewBinding!!.imageFilters.gone()
                viewBinding!!.setAll.gone()
            }
            viewBinding!!.root.findViewById<View>(R.id.btn_delete).apply { visible() }.setOnClickListener {
                showAsDialog(NoticeConfirmDialog(
                    "删除文件",
                    "删除文件后无法恢复，请确认是否删除？"
                ) {
                    val dialog = ProgressDialog.show(this@FilterPreviewActivity, "提示", "处理中", false)
                    // Deletion removes the file and the database row first. Data is then reloaded
                    // from the database before the fragment is removed, so documents and mUriPaths
                    // already reflect the deletion. The page's URI leaves the list handleSql reloads
                    // from, so the page is not inserted again, and its output file leaves tempFiles,
                    // so later pages keep their own files. Outside edit mode no document is loaded:
                    // the page's entries are removed instead.
                    val document = documents.getOrNull(currentPageIndex)
                    document?.let { FileStore.delete(dirName!!, it.fileName) }
                    // removeAt shifts later pages' output files down by one, matching the fragment
                    // removal below.
                    FileStore.delete(tempFiles.removeAt(currentPageIndex))
                    filterArrayList?.remove(mUriPaths[currentPageIndex])
                    lifecycleScope.launch {
                        if (document != null) {
                            withContext(Dispatchers.IO) { AppApplication.getInstance().database().docDao().delete(document) }
                            handleSql()
                        } else {
                            mUriPaths.removeAt(currentPageIndex)
                            mFilterTypes.removeAt(currentPageIndex)
                        }
                        // The fragment is removed only after the page lists have been updated, so
                        // the remaining indexes line up.
                        pagerAdapter!!.removeFragment(currentPageIndex)
                        pagerAdapter!!.notifyDataSetChanged()
                        dialog.dismiss()

                        // Tells other screens that stored documents changed.
                        EventBus.getDefault().post(RefreshEvent())
                    }
                }, 0)
            }
            // Applying a filter to all pages is offered only when there is more than one page.
            if (fragments.size > 1) {
                viewBinding!!.setAll.visible()
            } else {
                viewBinding!!.setAll.gone()
            }
            viewBinding!!.setAll.setOnClickListener {
                setAllFilter()
            }
            viewBinding!!.btnSave.setOnClickListener {
                // Blocks repeated taps while a save runs. The save ends by finishing the screen.
                viewBinding!!.btnSave.isClickable = false
                onSaveImage()
            }
            viewBinding!!.root.findViewById<View>(R.id.btn_lock).setOnClickListener {
            }
            viewBinding!!.root.findViewById<View>(R.id.btn_change).setOnClickListener {
            }
            viewBinding!!.root.findViewById<View>(R.id.title).setOnClickListener {
            }
            viewBinding!!.toolbar.setNavigationOnClickListener {
                handleBackClick()
            }
            initPaperTypeRecyclerView()
            initFilterListUI(pagerAdapter!!)
        }
    }

    /**
     * Opens PreviewActivity on the given directory with the fromEdit flag. It clears ApiConfig's
     * bitmap caches and resets the pending flag, so onDestroy will not delete the output, and then
     * finishes.
     */
    fun startAndFinish(lastUri: String) {
        val intent = Intent(this@FilterPreviewActivity, PreviewActivity::class.java)
        intent.putExtra("file", lastUri)
        intent.putExtra("fromEdit", true)
        startActivity(intent)
        val config = ApiConfig.getInstance()
        config.clearBitmapCaches()
        config.setPending(false)
        finish()
    }

    /**
     * save edict filter file to document
     */
    private fun onSaveImage() {
        // The selected items are read on the main thread before the work moves to the executor.
        // For each page, the item's file gets the cached filtered bitmap, or the decoded source
        // image when nothing is cached. That file is then copied into the page's temp file and the
        // page's document is upserted. Navigation happens afterwards on the main thread.
        val progressDialog = ProgressDialog.show(this, "提示", "正在保存中...", false)
        val adapter = vp!!.adapter as FilterViewpagerAdapter
        val selectedItems = adapter.getSelectedItems()
        AppApplication.getInstance().executor().execute {
            selectedItems.forEachIndexed { index, filterItem ->
                try {
                    val path = filterItem.path
                    val file = File(path.replace("file://", ""))
                    if (!file.exists()) {
                        file.createNewFile()
                    }
                    // The cache is keyed by page URI. Choosing type 0 clears it, so the original
                    // image is decoded and saved instead.
                    var bitmap = ApiConfig.getInstance().getCachedBitmap(mUriPaths[index])
                    if (bitmap != null) {
                        FileStore.saveBitmap(bitmap, file)
                    } else {
                        bitmap =
                            BitmapFactory.decodeFile(mUriPaths[index].replace("file://", ""))
                        FileStore.saveBitmap(bitmap, file)
                    }
                } catch (e: Exception) {
                    // A failed write is only printed, and the copy step for the same page still
                    // runs.
                    e.printStackTrace()
                }


                // URI-style paths are resolved through FileStore. Anything else is treated as a
                // plain filesystem path.
                val sourceFile: File? = if (filterItem.path.startsWith("content://")
                    || filterItem.path.startsWith("file:/")) {

                    FileStore.uriToFile(this, Uri.parse(filterItem.path))
                } else {
                    File(filterItem.path)
                }

                // When the copy fails, a toast is shown and the page's row is left unchanged.
                if (FileStore.copyFile(sourceFile, tempFiles[index])) {
                    // A page with no loaded document (outside edit mode none is) gets a new one.
                    if (index >= documents.size) {
                        val doc = Document(
                            null, null, filterItem.path,
                            filterItem.type,
                            if (index < cropPointsList.size)
                                FileStore.stripNewLines(Gson().toJson(cropPointsList[index]))
                            else null,
                            dirName!!, mUriPaths[index], tempFiles[index].name,
                            FileStore.timestamp("yyyy-MM-dd HH:mm:ss"),
                            FileStore.timestamp("yyyy-MM-dd HH:mm:ss")
                        )
                        documents.add(doc)

                    } else {
                        // copy keeps the row's identity and other fields, and changes only the
                        // filter path, the type and the update time.
                        val doc = documents[index].copy(
                            filterImagePath = filterItem.path,
                            filterType = filterItem.type,
                            updateTime = FileStore.timestamp("yyyy-MM-dd HH:mm:ss")
                        )

                        documents[index] = doc
                    }

                    // Inserts the row when it is new and updates it otherwise.
                    AppApplication.getInstance().database().docDao().upsertDocument(documents[index])
                } else {
                    ToastUtils.shortToast(
                        "保存失败"
                    )
                }
            }

            AppApplication.mainThreadHandler.post {
                EventBus.getDefault().post(RefreshEvent())
                // The parent directory of the first page is both the preview target and the place
                // where the merged image is written.
                val lastUri = FileStore.parentPath(mUriPaths[0])
                if (ApiConfig.getInstance().hasPendingEdit()) {

                    // runBlocking holds the main thread until the IO job has merged every temp
                    // file into one bitmap. The job saves that bitmap under a new unique name in
                    // lastUri's directory, deletes the temp files and opens the preview.
                    runBlocking {
                        launch(Dispatchers.IO) {
                            val bitmap = FileStore.mergeTempBitmaps(tempFiles)
                            val mergedFileName =
                                "/CamScanner-${FileStore.timestamp("yyyy-MM-dd_HH:mm:ss")}_${UUID.randomUUID()}.jpg"
                            val file = File("${lastUri.replace("file://", "")}${mergedFileName}")
                            if (!file.exists()) {
                                file.createNewFile()
                            }
                            FileStore.saveBitmap(bitmap, file)
                            bitmap.recycle()
                            for (temp in tempFiles) {
                                FileStore.delete(temp)
                            }
                            startAndFinish(lastUri)

                        }
                    }
                } else {
                    startAndFinish(lastUri)
                }

                // The dialog and toast run after navigation has been started, in both branches.
                progressDialog.dismiss()
                Toast.makeText(
                    this@FilterPreviewActivity,
                    "保存成功!", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Applies the current page's selected filter to every page. Type 0 clears each page's cache
     * and shows each original at once. Other types process every page, and processedCount counts
     * callbacks, including null results. With 3 pages the third callback brings the count to 3,
     * which dismisses the dialog and refreshes both lists. The callbacks run on the main thread,
     * so the counter is updated by one thread only.
     */
    private fun setAllFilter() {
        // The selected item's position in the filter list, which handleFilterProcess receives as
        // position.
        val filterIndex = pagerAdapter!!.getSelectedItemIndex(currentPageIndex)
        val selectedItem = pagerAdapter?.getSelectedItem(currentPageIndex)!!
        val dialog = ProgressDialog.show(this, "提示", "处理中", false)
        var processedCount = 0
        if (selectedItem.type == 0) {
            fragments.forEachIndexed { index, filterViewPagerFragment ->
                ApiConfig.getInstance().cacheBitmap(mUriPaths[index], null)
                pagerAdapter!!.setImageURI(index, mUriPaths[index].toUri())
            }
            dialog.dismiss()
        } else {
            for ((i, fragment) in fragments.withIndex()) {
                handleFilterProcess(i, filterIndex, pagerAdapter!!, selectedItem) {
                    if (it != null) {
                        val index = i
                        mFilterTypes[index] = selectedItem.type
                        // Every page's result is cached, as a single filter click caches it, so
                        // saving writes it. Only the visible page gets the new bitmap directly. The
                        // other pages refresh through the notifyDataSetChanged issued after the last
                        // callback.
                        ApiConfig.getInstance().cacheBitmap(mUriPaths[index], it)
                        if (index == currentPageIndex) {
                            pagerAdapter!!.setImageBitmap(index, it)
                            pagerAdapter!!.notifyItemChanged(index)
                        }
                    }
                    processedCount++
                    if (processedCount >= fragments.size) {
                        dialog.dismiss()
                        filterListAdapter?.notifyItemChanged(filterIndex)
                        pagerAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Registered when the activity is constructed. On RESULT_OK the pages are reloaded from the
     * database and the current page's filters are set up again.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch {
                handleSql()
                handleFilterInit()
            }
        }

    }

    /**
     * A click logs an analytics event, marks the item selected and runs handleFilterClick, with a
     * dialog only for an unprocessed item. The list is horizontal, with 6dp on each side of every
     * item. handleFilterInit then fills it with the current page's filters, and the progress
     * dialog wraps that call.
     */
    private fun initFilterListUI(adapter: FilterViewpagerAdapter) {
        filterListAdapter = FilterListAdapter()
        filterListAdapter!!.setOnItemClickListener { position, item ->
            Analytics.logEvent(
                EventKeys.filterClickId(),
                EventKeys.filterClickName()
            )
            filterListAdapter?.toggleSelected(item)
            handleFilterClick(item, adapter, position, !item.processed)
        }

        viewBinding!!.imageFilters.adapter = filterListAdapter

        viewBinding!!.imageFilters.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding!!.imageFilters.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.left = SizeUtils.dp2px(6f)
                outRect.right = SizeUtils.dp2px(6f)
            }
        })
        val dialog = ProgressDialog.show(this, "提示", "处理中", false)

        handleFilterInit()
        dialog.dismiss()
    }

    /**
     * Builds the label items from mOriginDatas by appending to list, so it must run once.
     * initUiView is its only caller. Clicking a different label unselects the old one and selects
     * the new one. Both rows are rebound with payload 101, the list scrolls to the clicked label,
     * and a PageSelectedEvent carries the label position and the current page URI. Clicking the
     * selected label posts nothing.
     */
    private fun initPaperTypeRecyclerView() {
        recyclerView = viewBinding!!.recyclerView
        adapter = LabelAdapter(list, this)
        centerLayoutManager = CenterLayoutManager(this, RecyclerView.HORIZONTAL, false)
        recyclerView!!.layoutManager = centerLayoutManager
        mOriginDatas.forEachIndexed { index, s ->
            val label = LabelItem(s, index == lastLabelIndex)
            list.add(label)
        }

        recyclerView!!.adapter = adapter
        adapter!!.setOnLabelClickListener(object : LabelAdapter.OnLabelClickListener {
            override fun onLabelClick(labelItem: LabelItem, position: Int) {
                if (position != lastLabelIndex) {
                    list[lastLabelIndex].selected = false
                    adapter!!.notifyItemChanged(lastLabelIndex, 101)
                    centerLayoutManager!!.smoothScrollToPosition(
                        recyclerView!!,
                        RecyclerView.State(), position
                    )
                    labelItem.selected = true
                    adapter!!.notifyItemChanged(position, 101)
                    EventBus.getDefault().post(PageSelectedEvent(position, mUriPaths[currentPageIndex]))
                }
                lastLabelIndex = position // 更新上次选中的索引
            }
        })


    }

    /**
     * The unregister pairs with the register in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        val config = ApiConfig.getInstance()
        // The save path resets this flag, so it is still set here only when the screen closes
        // without saving. In that case the output's parent directory is deleted, if any page was
        // loaded.
        if (config.hasPendingEdit()) {
            if (mUriPaths.isNotEmpty()) {
                val file = FileStore.parentPath(mUriPaths[0])
                // The scheme is stripped so the directory is deleted through a plain filesystem
                // path.
                FileStore.delete(File(file.replace("file://", "")))
            }
            config.setPending(false)
        }
    }
}
