/*
 * Shows a batch of scanned images one page at a time in a ViewPager2 and lets the user crop,
 * rotate, delete and filter each page, or apply one filter to every page, before saving. The four
 * lists mUriPaths, mCopyUriPaths, tempFiles and mFilterTypes hold one entry per page in pager
 * order, and currentPageIndex selects the entry most actions work on. Filters run off the main
 * thread through handleFilterProcess and doProcess, and their callbacks come back on the main
 * executor. Each result is stored in the ApiConfig bitmap cache under the page's working URI.
 * onSaveImage later reads that cache to write each page, record a Document row and open
 * PreviewActivity. handleIntent must fill the lists before initUiView builds the pages from them.
 */
package com.camera.scanner.app.camera.func.filter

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.camera.scanner.app.R
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.camera.activity.CropActivity
import com.camera.scanner.app.camera.adapter.CropFragment
import com.camera.scanner.app.camera.dto.Document
import com.camera.scanner.app.camera.entity.CropEnhanceImageCallBack
import com.camera.scanner.app.camera.func.preview.PreviewActivity
import com.camera.scanner.app.databinding.ActivityFilterBinding
import com.camera.scanner.app.dialog.NoticeConfirmDialog
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URLDecoder
import java.util.ArrayList
import java.util.UUID
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.gyf.immersionbar.BarHide
import unnamed.BitmapLoader
import unnamed.BitmapSavedEvent
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import unnamed.EventKeys
import unnamed.Analytics
import unnamed.FileStore
import unnamed.FilterItem
import unnamed.LabelItem
import unnamed.ApiConfig
import unnamed.RefreshEvent
import unnamed.gone
import unnamed.visible
import com.camera.scanner.app.util.ToastUtils

class FilterPreviewActivity : BaseActivity<ActivityFilterBinding>() {

    /**
     * Holds the filter thumbnails of the current page. It stays null until initFilterListUI runs,
     * so the earlier callers reach it through safe calls.
     */
    var filterListAdapter: FilterListAdapter? = null
    /**
     * Taken from the intent. In non-edit mode it is replaced by ApiConfig's saveDir when that is
     * not empty.
     */
    var dirName: String? = null
    /**
     * In edit mode each page's target file is the input file itself rather than a newly named
     * file.
     */
    private var isEditMode = false

    //初始化数据状态
    var currentPageIndex = 0

    /**
     * Target file of each page, in the same order as fragments. Saving copies each page's filtered
     * image into its entry here.
     */
    var tempFiles: MutableList<File> = mutableListOf()
    /**
     * The URIs as received. Cropping always starts from these, not from an earlier crop result,
     * and onDestroy uses the first one to find the directory.
     */
    var mUriPaths: MutableList<String> = mutableListOf()
    /**
     * Working URI of each page. A crop result replaces its entry, and the entry is the key for the
     * ApiConfig bitmap caches.
     */
    var mCopyUriPaths: MutableList<String> = mutableListOf()
    /**
     * Last chosen filter type per page. Every page starts at 1, and handleFilterInit reads it back
     * to rebuild the page's filter list.
     */
    var mFilterTypes: MutableList<Int> = mutableListOf()
    private val cropPointsList: MutableList<List<Point>> = mutableListOf()

    var fragments: ArrayList<Fragment> = arrayListOf()
    var pagerAdapter: FilterViewpagerAdapter? = null
    private var adapter: LabelAdapter? = null
    var recyclerView: RecyclerView? = null

    private var centerLayoutManager: CenterLayoutManager? = null
    private var vp: ViewPager2? = null
    private var filterArrayList: ArrayList<String>? = null
    private var lastLabelIndex: Int = 0
    private val mOriginDatas: List<String> = listOf("原图", "A4", "信函", "法律文件")
    private val list: MutableList<LabelItem> = mutableListOf()

    /**
     * handleIntent runs first because initUiView reads the lists and the directory it fills.
     */
    override fun viewBind(): View {
        viewBinding = ActivityFilterBinding.inflate(layoutInflater)
        handleIntent()
        initUiView()
        return viewBinding!!.root
    }

    override fun initView() {
        // Needed for bitmapSaved to receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
    }

    override fun handleBackPressed(): Boolean {
        // The confirmation dialog decides whether the screen closes; nothing is closed here
        // directly.
        handleBackClick()
        return false
    }

    //启动裁剪
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                lifecycleScope.launch {
                    // The crop screen returns a list; only its first path is used, and it becomes
                    // the current page's working copy with a "file:" prefix.
                    result.data?.getStringArrayListExtra("EXTRA_CROP_RESULT_LIST")
                        ?.let { path ->
                            //更新引用对应数据
                            val newUri = "file:${path[0]}".also {
                                mCopyUriPaths[currentPageIndex] = it
                                pagerAdapter!!.updateUriPath(
                                    currentPageIndex, it
                                )
                            }
                        }
                    // Rebuilds the current page's filter list from its stored type so the
                    // thumbnails come from the new crop.
                    handleFilterInit()
                    // Clearing processed makes doProcess run each filter again on the cropped
                    // image instead of decoding the file it saved for the old image.
                    pagerAdapter!!.getAllFilterItem(currentPageIndex).forEach {
                        it.processed = false
                        it.selected = true
                    }
                    //更新适配器
                    val selectedItem = pagerAdapter!!.getSelectedItem(currentPageIndex)
                    filterListAdapter?.toggleSelected(selectedItem)
                    val selectedItemIndex =
                        pagerAdapter!!.getSelectedItemIndex(currentPageIndex)

                    // Because processed was just cleared, showProgress is true here and the
                    // progress dialog appears while the selected filter is applied again.
                    handleFilterClick(
                        selectedItem,
                        pagerAdapter!!,
                        selectedItemIndex,
                        !selectedItem.processed
                    )
                }
            }
        }

    private fun handleIntent() {
        // The extra keys match those that createIntent writes.
        dirName = intent.getStringExtra("extra_dir_name")
        isEditMode = intent.getBooleanExtra("EXTRA_EDICT_FILTER_MODE", false)

        filterArrayList = intent.getStringArrayListExtra("EXTRA_FILTER_URI_LIST")
        // Two separate copies are made, so replacing a working URI after a crop leaves the
        // original list unchanged.
        mUriPaths = filterArrayList?.toMutableList() ?: mutableListOf()
        mCopyUriPaths = filterArrayList?.toMutableList() ?: mutableListOf()

        repeat(mUriPaths.size) {
            mFilterTypes.add(1)
        }

        // finish() does not end this method, so initUiView still runs and checks isFinishing
        // itself.
        if (dirName.isNullOrEmpty() || (filterArrayList.isNullOrEmpty() && !isEditMode)) {
            Toast.makeText(this, "preview error!", Toast.LENGTH_SHORT).show()
            finish()
        }

    }


    private fun initUiView() = lifecycleScope.launch {

        // handleIntent may already have closed the screen (no directory); nothing is set up then.
        if (mCopyUriPaths.isEmpty() || isFinishing) {
            finish()
            return@launch
        }
        // Builds each page's target file and fragment in list order, so fragment i, tempFiles[i]
        // and mCopyUriPaths[i] describe the same page.
        mCopyUriPaths.forEachIndexed { index, img ->
            val file = FileStore.uriToFile(this@FilterPreviewActivity, Uri.parse(img))
            if (isEditMode) {
                // The !! throws if FileStore cannot resolve the URI to a file.
                tempFiles.add(file!!)
            } else {
                val filePath = ApiConfig.getInstance().saveDir
                if (!TextUtils.isEmpty(filePath)) {
                    dirName = filePath
                }
                // The random UUID keeps names distinct when several pages are named within the
                // same second.
                val fileName = "全能扫描王-${
                    FileStore.timestamp(
                        "yyyy-MM-dd_HH:mm:ss"
                    )
                }_${UUID.randomUUID()}.jpg"
                if (!TextUtils.isEmpty(filePath)) {
                    // With saveDir set, only a File object is built here; otherwise
                    // FileStore.createFile is given the directory and name.
                    tempFiles.add(File("$dirName/$fileName"))
                } else {
                    tempFiles.add(FileStore.createFile(dirName!!, fileName))
                }
            }
            fragments.add(
                FilterViewPagerFragment.newInstance(
                    index, img, tempFiles[index].absolutePath, dirName
                )
            )
        }
        if (fragments.isEmpty()) {
            finish()
            return@launch
        }


        pagerAdapter = FilterViewpagerAdapter(
            fragments, supportFragmentManager, lifecycle
        )

        // One listener is shared by all pages, and onDeleteClick acts on currentPageIndex, not on
        // the fragment whose button fired.
        val listener = View.OnClickListener { // 在这里处理删除按钮的点击事件
            onDeleteClick(it)
        }
        fragments.forEach {
            (it as FilterViewPagerFragment).setOnDeleteButtonClickListener(listener)
        }


        vp = viewBinding!!.viewPager
        vp!!.adapter = pagerAdapter
        // A limit equal to the page count keeps every page's fragment created rather than recycled
        // while the user moves between pages.
        vp!!.offscreenPageLimit = fragments.size
        vp!!.setPageTransformer(
            CompositePageTransformer().apply {
                addTransformer(ZoomOutPageTransformer())
                addTransformer(MarginPageTransformer(SizeUtils.dp2px(0f)))
            }
        )
        // The pager starts on the first page, so left is off and right is on only when there is a
        // second page.
        viewBinding!!.pageNavigator.btnLeft.isEnabled = false
        viewBinding!!.pageNavigator.btnRight.isEnabled = fragments.size > 1
        vp!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPageIndex = position
                // The index is clamped into both the fragment list and the working-copy list,
                // which can be shorter after a delete. With three pages and the last one deleted,
                // position 2 becomes 1.
                if (currentPageIndex > fragments.size - 1) {
                    currentPageIndex = fragments.size - 1
                }
                if (currentPageIndex > mCopyUriPaths.size - 1) {
                    currentPageIndex = mCopyUriPaths.size - 1
                }
                if (currentPageIndex < 0) {
                    currentPageIndex = 0
                }
                pagerAdapter!!.setDeleteButtonVisible(currentPageIndex)

                viewBinding!!.pageNavigator.btnLeft.isEnabled = currentPageIndex > 0
                viewBinding!!.pageNavigator.btnRight.isEnabled =
                    currentPageIndex < fragments.size - 1
                viewBinding!!.pageNavigator.indicator.text = "${currentPageIndex + 1}/${fragments.size}"
                val fragment = fragments.getOrNull(currentPageIndex) as FilterViewPagerFragment
                // The title keeps the first two "_" pieces of the file name joined by a space. A
                // name "a_b_c.jpg" gives "a b", which is the prefix-and-date part and the time
                // part of names built in this class.
                val fileName = fragment.savePath.substringAfterLast("/")
                val pageTitle = fileName.split("_").subList(0, 2).joinToString(" ")
                viewBinding!!.toolbar.title = pageTitle

                val selectedItems = pagerAdapter!!.getSelectedItems()
                val type: Int
                val doneType: String
                // A page with no remembered selection gets its filters built. The type defaults to
                // 1 with the label "增强" when nothing is selected anywhere. A position past the list
                // reads the clamped page instead.
                if (selectedItems.isNullOrEmpty() || position >= selectedItems.size) {
                    type = if (selectedItems.isNullOrEmpty()) 1 else selectedItems[currentPageIndex].type
                    doneType = if (selectedItems.isNullOrEmpty()) {
                        "增强"
                    } else {
                        selectedItems[currentPageIndex].name
                    }
                    // Builds this page's filters from its target file with the type and label
                    // chosen above.
                    pagerAdapter!!.initFilters(
                        dirName!!,
                        currentPageIndex,
                        tempFiles[currentPageIndex].absolutePath,
                        type,
                        doneType
                    )
                } else {
                    // The page already has a selection, so its filter list is shown again and its
                    // selected filter is applied. A progress dialog appears only if that filter
                    // has no saved result yet.
                    filterListAdapter?.setData(pagerAdapter!!.getFilterList(currentPageIndex))
                    val selectedItem = pagerAdapter!!.getSelectedItem(currentPageIndex)

                    //更新适配器
                    filterListAdapter?.toggleSelected(selectedItem)

                    val selectedItemIndex =
                        pagerAdapter!!.getSelectedItemIndex(currentPageIndex)

                    handleFilterClick(
                        selectedItem,
                        pagerAdapter!!,
                        selectedItemIndex,
                        !selectedItem.processed
                    )

                }

            }
        })

        viewBinding!!.pageNavigator.btnLeft.setOnClickListener { view ->
            if (currentPageIndex <= 0) {
                return@setOnClickListener
            }
            // The index is changed before setCurrentItem; onPageSelected then sets it again to the
            // same value.
            vp!!.setCurrentItem(--currentPageIndex)
        }

        viewBinding!!.pageNavigator.btnRight.setOnClickListener { view ->
            if (currentPageIndex >= fragments.size - 1) {
                return@setOnClickListener
            }
            vp!!.setCurrentItem(++currentPageIndex)
        }

        viewBinding!!.pageNavigator.indicator.text = "${currentPageIndex + 1}/${fragments.size}"

        viewBinding!!.btnCrop.setOnClickListener {
            // Cropping works on the original URI of the current page, sent as a one-item list;
            // resultLauncher takes the result.
            resultLauncher.launch(
                CropActivity.getJumpIntent(
                    this@FilterPreviewActivity,
                    true,
                    arrayListOf(Uri.parse(mUriPaths[currentPageIndex])),
                    dirName,
                    true
                )
            )
        }

        viewBinding!!.btnFilter.setOnClickListener {view->
            viewBinding!!.llPager.gone()
            viewBinding!!.imageFilters.visible()
            viewBinding!!.setAll.visible()
        }

        viewBinding!!.btnRotateLeft.setOnClickListener { view ->
            viewBinding!!.imageFilters.gone()
            viewBinding!!.setAll.gone()
            viewBinding!!.llPager.gone()
            // Rotation hides every bottom panel and leaves the turn itself to the pager adapter.
            pagerAdapter!!.rotate(currentPageIndex)
        }


        // Set-all starts visible only when there is more than one page.
        if (fragments.size > 1) viewBinding!!.setAll.visible() else viewBinding!!.setAll.gone()

        viewBinding!!.setAll.setOnClickListener {
            setAllFilter()
        }
        viewBinding!!.btnSave.setOnClickListener {
            // The button is not re-enabled here; a completed save ends the screen through
            // startAndFinish.
            viewBinding!!.btnSave.isClickable = false // 禁用按钮防止重复点击
            onSaveImage()
        }

        viewBinding!!.toolbar.setNavigationOnClickListener {
            handleBackClick()
        }

        // Comes last because the filter list reads filters from the pager adapter created above.
        initFilterListUI(pagerAdapter!!)
    }

    private suspend fun handleSql() {
    }

    private fun setAllFilter() {
        // The current page's selection is the one copied to every page.
        val selectedItemIndex = pagerAdapter!!.getSelectedItemIndex(currentPageIndex)
        val selectedItem = pagerAdapter!!.getSelectedItem(currentPageIndex)
        var index = 0
        val busy = ProgressDialog.show(this@FilterPreviewActivity, "提示", "处理中", false)
        var done = 0
        // For type 0 every page is reset to its working copy at once, so the dialog can close
        // right away. Its cached bitmap is dropped too, so saving writes that working copy.
        if (selectedItem.type == 0) {
            //原图模式
            fragments.forEach {
                // Each page shows its working copy again, which may be a crop result rather than
                // the received image.
                pagerAdapter!!.setImageURI(index, Uri.parse(mCopyUriPaths[index]))
                ApiConfig.getInstance().cacheBitmap(mCopyUriPaths[index], null)
                index++
            }
            busy.dismiss()
        } else {
            fragments.forEach {

                // The index is captured for each page, so the asynchronous callback updates that
                // page's slot and not the shared counter. Each page is processed with its own item
                // of the chosen filter, so its result and file stay with that page.
                val index = index++
                pagerAdapter!!.selectFilterType(index, selectedItemIndex)
                handleFilterProcess(
                    index,
                    selectedItemIndex,
                    pagerAdapter!!,
                    pagerAdapter!!.getSelectedItem(index)
                ) {
                    if (it != null) {
                        mFilterTypes[index] = selectedItem.type
                        // Cached as a click on the filter does, so saving writes this page filtered.
                        ApiConfig.getInstance().cacheBitmap(mCopyUriPaths[index], it)
                        // Only the visible page is repainted at once; the others are refreshed by
                        // notifyDataSetChanged after the last callback.
                        if (index == currentPageIndex) {
                            pagerAdapter!!.setImageBitmap(index, it)
                            pagerAdapter!!.notifyItemChanged(index)
                        }
                    }
                    // Counts callbacks, failed ones too, so the dialog closes once every page has
                    // reported. With three pages it closes on the third callback, in whatever
                    // order they arrive. All callbacks are posted to the main executor, so only
                    // the main thread touches the counter.
                    done++
                    if (done >= fragments.size) {
                        busy.dismiss()
                        filterListAdapter?.notifyItemChanged(selectedItemIndex)
                        pagerAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun initFilterListUI(adapter: FilterViewpagerAdapter) {
        filterListAdapter = FilterListAdapter()

        // Filters that already have a saved result decode quickly, so the progress dialog is shown
        // only for items not yet processed.
        filterListAdapter!!.setOnItemClickListener { index, selectedItem ->
            Analytics.logEvent(EventKeys.filterClickId(), EventKeys.filterClickName())
            filterListAdapter?.toggleSelected(selectedItem)

            handleFilterClick(selectedItem, adapter, index, !selectedItem.processed)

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
                // Six dp on each side gives twelve dp between neighbouring thumbnails.
                outRect.left = SizeUtils.dp2px(6.0f)
                outRect.right = SizeUtils.dp2px(6.0f)
            }
        })

        // handleFilterInit runs synchronously, so the dialog is dismissed as soon as it returns.
        val busy = ProgressDialog.show(this@FilterPreviewActivity, "提示", "处理中", false)

        handleFilterInit()

        busy.dismiss()
    }

    fun handleFilterInit() {
        // With no pages left there is nothing to show, so the screen closes.
        if (mCopyUriPaths.size < 1) {
            finish()
            return
        }

        if (pagerAdapter != null && pagerAdapter!!.itemCount < 1) {
            finish()
            return
        }
        // Keeps the index valid after pages have been removed.
        if (currentPageIndex > mCopyUriPaths.size - 1) {
            currentPageIndex = mCopyUriPaths.size - 1
        }

        // Unlike onPageSelected, this passes the page's stored type with no label.
        pagerAdapter!!.initFilters(
            dirName!!,
            currentPageIndex,
            tempFiles[currentPageIndex].absolutePath,
            mFilterTypes[currentPageIndex],
            null
        )

        // The filter list is replaced and redrawn in full for the current page.
        filterListAdapter?.setData(pagerAdapter!!.getFilterList(currentPageIndex))
        filterListAdapter?.notifyDataSetChanged()
    }

    fun handleFilterClick(
        selectedItem: FilterItem,
        adapter: FilterViewpagerAdapter,
        index: Int,
        showProgress: Boolean
    ) {
        val type = selectedItem.type

        // The type is recorded even for -100, so a later handleFilterInit rebuilds the page with
        // that type.
        mFilterTypes[currentPageIndex] = type
        if (type == -100) {
            //原图
            val uri = mCopyUriPaths[currentPageIndex]

            // Type -100 decodes the working copy on the calling thread and leaves both bitmap
            // caches unchanged.
            var loadImage = BitmapLoader.getBitmapFormUri(Uri.parse(uri))


            adapter.setImageBitmap(
                currentPageIndex,
                loadImage
            )
        } else {
            var busy: ProgressDialog? = null
            if (showProgress) {
                busy = ProgressDialog.show(this@FilterPreviewActivity, "提示", "处理中", false)
            }
            // The result is stored with cacheBitmap under the working URI, the key onSaveImage
            // looks up with getCachedBitmap when it writes the page.
            handleFilterProcess(
                currentPageIndex,
                index,
                adapter,
                selectedItem
            ) {
                if (it != null) {
                    adapter.setImageBitmap(currentPageIndex, it)
                    ApiConfig.getInstance().cacheBitmap(mCopyUriPaths[currentPageIndex], it)
                    ApiConfig.getInstance().cacheEnhancedBitmap(mCopyUriPaths[currentPageIndex], it)
                }
                // The dialog is dismissed and the item redrawn even when the filter gave no
                // bitmap.
                busy?.dismiss()
                filterListAdapter?.notifyItemChanged(index)

            }
        }
    }

    private fun handleFilterProcess(
        page: Int,
        filterIndex: Int,
        adapter: FilterViewpagerAdapter,
        item: FilterItem,
        filterCallBack: (Bitmap?) -> Unit
    ) {
        // The selection is marked before processing starts, so the pager reflects the choice while
        // the filter is still running.
        adapter.selectFilterType(page, filterIndex)

        lifecycleScope.launch {
            // doProcess only submits work to the application executor, so this IO block returns as
            // soon as the task is queued.
            withContext(Dispatchers.IO) {
                doProcess(page, adapter, item, item.name, filterIndex, filterCallBack)
            }
        }
    }

    private fun doProcess(
        page: Int,
        adapter: FilterViewpagerAdapter,
        item: FilterItem,
        titleText: String,
        position: Int,
        filterCallBack: (Bitmap?) -> Unit
    ) {
        val filterType = item.type
        AppApplication.getInstance().executor().execute {
            // An item that already has a saved result is decoded from item.path instead of being
            // filtered again.
            if (item.processed) {
                ContextCompat.getMainExecutor(this).execute {
                    filterCallBack(BitmapFactory.decodeFile(item.path))
                }
            } else {
                adapter.doProcess(page, filterType, object : CropEnhanceImageCallBack {
                    override fun cropImage(success: Boolean, result: CropFragment.CropResult?) {


                    }

                    override fun enhanceImage(success: Boolean, result: Bitmap?) {
                        // A non-null result is written to a filter file derived from the
                        // directory, working URI, type, title and page. processed and path are set
                        // only after that write.
                        result?.let { it1 ->
                            val enhancedFile = FileStore.getFilterFile(
                                dirName!!,
                                mCopyUriPaths[page],
                                filterType,
                                titleText,
                                page

                            )
                            FileStore.saveBitmap(
                                result,
                                enhancedFile
                            )
                            // processed and path together let later clicks take the fast decode
                            // path.
                            item.processed = true
                            item.path = enhancedFile.absolutePath
                        }

                        // The callback is posted to the main thread even when result is null, so
                        // callers can close their progress dialogs.
                        ContextCompat.getMainExecutor(this@FilterPreviewActivity).execute {
                            filterCallBack(result)
                        }
                    }

                }, false, item.type != 0)
            }
        }
    }

    private fun onSaveImage() {
        val busy = ProgressDialog.show(this, "提示", "正在保存中...", false)
        // One selected item per page, in pager order; index i is used with mCopyUriPaths[i] and
        // tempFiles[i].
        val items = (vp!!.adapter as FilterViewpagerAdapter).getSelectedItems()

        AppApplication.getInstance().executor().execute {

            items.forEachIndexed { index, item ->
                // 检查并创建目标文件
                try {

                    // item.path is the filtered file of the page's selected item; it is written
                    // from the cached bitmap, or from the decoded working copy when nothing is
                    // cached.
                    val path = item.path

                    val destinationFile = File(path.replace("file://", ""))
                    if (!destinationFile.exists()) {
                        destinationFile.createNewFile()
                    }
                    val cache = ApiConfig.getInstance().getCachedBitmap(mCopyUriPaths[index])
                    if (cache != null) {
                        FileStore.saveBitmap(cache, destinationFile)
                    } else {
                        FileStore.saveBitmap(BitmapFactory.decodeFile(mCopyUriPaths[index].replace("file://", "")), destinationFile)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The filtered file is copied into the page's temp file. Plain paths are opened
                // directly, and content or file URIs go through FileStore.
                val success = FileStore.copyFile(
                    if (!item.path.contains("content://") && !item.path.contains("file:/")) File(item.path) else FileStore.uriToFile(
                        this@FilterPreviewActivity,
                        Uri.parse(item.path)
                    ), tempFiles[index]
                )
                if (success) {
                    val cropPoints = pagerAdapter?.getCropPoints(index)

                    val doc = Document(
                        cropImagePath = null,
                        filterImagePath = item.path,
                        filterType = item.type,
                        cropPoints = if (cropPoints == null) {
                            null
                        } else {
                            // The crop points are stored as JSON with line breaks removed.
                            FileStore.stripNewLines(Gson().toJson(cropPoints))
                        },
                        directionName = dirName!!,
                        showImagePath = mCopyUriPaths[index],
                        fileName = tempFiles[index].name,
                        createTime = FileStore.timestamp("yyyy-MM-dd HH:mm:ss"),
                        updateTime = FileStore.timestamp("yyyy-MM-dd HH:mm:ss")
                    )
                    // The row links the filtered image, filter type, crop points, working URI and
                    // target file name.
                    AppApplication.getInstance().database().docDao()
                        .upsertDocument(doc)
                } else {
                    ToastUtils.shortToast("保存失败")
                }
            }

            // Runs once on the main thread after every page has been handled.
            AppApplication.mainThreadHandler.post {
                EventBus.getDefault().post(RefreshEvent())
                //判断是否有待处理的编辑，需要合并保存

                val file = FileStore.parentPath(tempFiles[0].path)
                if (ApiConfig.getInstance().hasPendingEdit()) {
                    // The merge and the save run on the IO dispatcher, so the main thread stays free;
                    // the preview opens on the main thread once they have finished.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            //合并所有图片
                            val mergeBitmap = FileStore.mergeTempBitmaps(tempFiles)
                            val mergedFileName =
                                "/全能扫描王-${
                                    FileStore.timestamp(
                                        "yyyy-MM-dd_HH:mm:ss"
                                    )
                                }_${UUID.randomUUID()}.jpg"

                            // mergedFileName starts with "/", so plain concatenation with the
                            // directory gives a full path.
                            val needSaveFile = File(file.replace("file://", "") + mergedFileName)

                            if (!needSaveFile.exists())
                                needSaveFile.createNewFile()
                            FileStore.saveBitmap(mergeBitmap, needSaveFile)
                            // The merged bitmap is recycled only after it has been written to the
                            // file.
                            mergeBitmap.recycle()
                            tempFiles.forEach {
                                FileStore.delete(it)
                            }
                        }
                        startAndFinish(file)
                    }
                } else {
                    startAndFinish(file)
                }

                // In the pending-edit case this runs right after the merge is launched, before it
                // finishes.
                busy.dismiss()
                Toast.makeText(this@FilterPreviewActivity, "保存成功!", Toast.LENGTH_SHORT).show()
            }
        }


    }

    /**
     * Opens the preview on the saved directory with the fromEdit flag, then clears the bitmap
     * caches and the pending flag before closing.
     */
    fun startAndFinish(file: String) {
        val intent = Intent(this@FilterPreviewActivity, PreviewActivity::class.java)

        intent.putExtra("file", file)
        intent.putExtra("fromEdit", true)

        startActivity(intent)
        ApiConfig.getInstance().clearBitmapCaches()

        // Clearing the flag here keeps onDestroy from deleting the directory that was just saved.
        ApiConfig.getInstance().setPending(false)
        finish()
    }

    private fun onDeleteClick(it: View?) {
        showAsDialog(
            NoticeConfirmDialog(
                "删除文件",
                "删除文件后无法恢复，请确认是否删除？"
            ) {
                // Confirming removes the current page; dismissing the dialog leaves everything as
                // it is.
                val busy = ProgressDialog.show(this, "提示", "处理中", false)
                lifecycleScope.launch {
                    // The URI, target-file and filter-type lists are shortened at the same index, so
                    // they stay aligned with the pager's fragments.
                    mUriPaths.removeAt(currentPageIndex)
                    mCopyUriPaths.removeAt(currentPageIndex)
                    tempFiles.removeAt(currentPageIndex)
                    mFilterTypes.removeAt(currentPageIndex)
                    pagerAdapter!!.removeFragment(
                        currentPageIndex
                    )
                    // The pager is told which position went away so the other pages keep their
                    // positions.
                    pagerAdapter!!.notifyItemRemoved(currentPageIndex)
                    busy.dismiss()
                    // Other screens are told to reload once the page is gone.
                    EventBus.getDefault().post(RefreshEvent())
                }
            }, 0)
    }

    private fun handleBackClick() {
        // Confirming discards unsaved edits, notifies listeners and closes; filtered files already
        // written are not removed here.
        showAsDialog(
            NoticeConfirmDialog("温馨提示", "确认放弃保存图片吗？") {
                EventBus.getDefault().post(RefreshEvent())
                finish()
            }, 0)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun bitmapSaved(event: BitmapSavedEvent) {
        filterListAdapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Each URI is URL-decoded as UTF-8, so "%20" becomes a space. A null list adds no list
         * extra, which handleIntent treats as empty and closes the screen unless in edit mode.
         */
        fun createIntent(
            context: Context?,
            filterUriList: ArrayList<Uri>?,
            dirName: String?,
            isEditMode: Boolean
        ): Intent {
            return Intent(context, FilterPreviewActivity::class.java).apply {
                putExtra("extra_dir_name", dirName)
                putExtra("EXTRA_EDICT_FILTER_MODE", isEditMode)
                val urlList = ArrayList<String>()

                if (filterUriList != null) {
                    filterUriList.forEach {
                        urlList.add(URLDecoder.decode(it.toString(), "UTF-8"))
                    }
                    putStringArrayListExtra("EXTRA_FILTER_URI_LIST", urlList)
                }
            }
        }


    }

    /**
     * If an edit is still pending, the parent directory of the first received URI is deleted and
     * the flag cleared; after a save startAndFinish has already cleared it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (ApiConfig.getInstance().hasPendingEdit()) {
            val file = FileStore.parentPath(mUriPaths[0])
            FileStore.delete(File(file.replace("file://", "")))
            ApiConfig.getInstance().setPending(false)

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back asks for confirmation instead of closing at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackClick()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initPaperTypeRecyclerView() {

    }

    /**
     * The toolbar is placed under the status bar, the navigation bar is hidden, and the status bar
     * uses light text on a dark color.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(
                viewBinding?.toolbar
            )
            .autoDarkModeEnable(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarColor(R.color.color_1f1e21)
            .statusBarDarkFont(false).init()
    }
}
