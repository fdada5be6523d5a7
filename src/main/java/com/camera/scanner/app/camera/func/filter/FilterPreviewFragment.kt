/*
 * Runs a multi-page image filter editor. It loads each page's Document row into parallel lists of
 * source paths, filter types and crop points, then builds one FilterViewPagerFragment per page in
 * a ViewPager2. The user can filter, rotate, crop, delete or pick a paper format for the current
 * page. Filter work runs on the application executor through the pager adapter, and results come
 * back on the main thread, where they are shown and cached in PreviewCache. Saving writes each
 * page to its target file, upserts its Document, optionally merges all pages into one image, and
 * opens PreviewActivity. currentPageIndex indexes documents, mUriPaths, mFilterTypes, tempFiles
 * and fragments alike, so these lists must keep the same order.
 */
package com.camera.scanner.app.camera.func.filter

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.camera.scanner.app.base.AppApplication
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.camera.activity.CropActivity
import com.camera.scanner.app.camera.adapter.CropFragment
import com.camera.scanner.app.camera.dto.Document
import com.camera.scanner.app.camera.entity.CropEnhanceImageCallBack
import com.camera.scanner.app.camera.func.preview.PreviewActivity
import com.camera.scanner.app.databinding.FragmentFilterBinding
import com.camera.scanner.app.dialog.NoticeConfirmDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.UUID

/**
 * finish is called on every path that ends the screen. dirName is force-unwrapped throughout, so
 * it must be non-null before loading or saving runs. In edit mode a non-empty filterArrayList
 * limits loading to those paths. btnSave is a host view whose click starts the save.
 */
class FilterPreviewFragment(
    val finish: () -> Unit,
    var dirName: String?, val isEditMode: Boolean, val filterArrayList: ArrayList<String>?,
    val btnSave: View?
) : BaseFragment<FragmentFilterBinding>() {

    /**
     * Index of the page on screen and the shared index into every per-page list. It is clamped in
     * onPageSelected and handleFilterInit.
     */
    var currentPageIndex = 0
    /**
     * Destination file for each page, filled in page order by initUiView. Saving copies each
     * page's result into the entry at the same index.
     */
    var tempFiles: MutableList<File> = mutableListOf()
    /**
     * Source image path of each page, taken from Document.showImagePath. It is also the key for
     * this page's PreviewCache entries.
     */
    var mUriPaths: MutableList<String> = mutableListOf()
    /**
     * Filter type per page. It defaults to 1 when a row stores none.
     */
    var mFilterTypes: MutableList<Int> = mutableListOf()
    var documents: MutableList<Document> = mutableListOf()
    /**
     * Only documents with non-empty stored crop points add an entry, so this list can be shorter
     * than documents. Saving checks its size before reading it.
     */
    private var cropPointsList: MutableList<List<Point>> = mutableListOf()
    /**
     * One fragment per page, in mUriPaths order, and the same list the pager adapter is built
     * from.
     */
    var fragments = ArrayList<Fragment>()

    /**
     * On confirm, posts RefreshEvent so subscribers reload, then closes the screen through finish.
     */
    private fun handleBackClick() {
        showAsDialog(
            NoticeConfirmDialog(
                "温馨提示",
                "确认放弃保存图片吗？",
                { EventBus.getDefault().post(RefreshEvent());finish() }),
            0
        )
    }


    /**
     * Registered in a property initializer, so the launcher exists before the fragment is started,
     * as the Activity Result API requires. Result codes other than RESULT_OK are only logged.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            Log.e("TAG", "registerForActivityResult:${result.resultCode}", )
            if (result.resultCode == Activity.RESULT_OK) {
                // 裁剪完成后重新读取数据并刷新滤镜
                lifecycleScope.launch {
                    handleSql()
                    handleFilterInit()
                }
            }
        }


    /**
     * Setup runs inside a lifecycleScope coroutine started by initUiView, so the pages may be
     * built after this root is returned.
     */
    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentFilterBinding.inflate(layoutInflater)
        handleIntent()
        initUiView()
        return binding!!.root
    }

    private fun handleIntent() {

    }

    override fun initView() {

    }


    /**
     * Label adapter for the paper-format strip, created in initPaperTypeRecyclerView.
     */
    private var adapter: LabelAdapter? = null
    /**
     * Index of the selected paper label. Starting at 0 makes the first label selected when the
     * strip is built.
     */
    private var lastLabelIndex = 0

    /**
     * 纸张格式标签
     */
    private val mOriginDatas = listOf("原图", "A4", "信函", "法律文件")
    /**
     * One LabelItem per paper label. The label adapter holds this same list, so select calls on
     * its items show after notifyItemChanged.
     */
    private val list: MutableList<LabelItem> = mutableListOf()


    /**
     * Created in initUiView. Most methods below force-unwrap it, so they must run only after that
     * setup.
     */
    var pagerAdapter: FilterViewpagerAdapter? = null
    private var vp: ViewPager2? = null


    var filterListAdapter: FilterListAdapter? = null

    var recyclerView: RecyclerView? = null


    /**
     * Rebuilds documents and the lists derived from it. In edit mode with paths, each path is
     * looked up by dirName and path. A path with no row gets a new Document, with create and edit
     * time set to now, which is inserted. A path whose display name cannot be read is skipped.
     * Edit mode without paths loads every row of the directory and closes the screen if there are
     * none. Otherwise every row of the directory is loaded, and an empty result is allowed.
     */
    suspend fun handleSql() {
        documents.clear()
        if (isEditMode) {
            if (!filterArrayList.isNullOrEmpty()){
                filterArrayList.forEach {
                    val document =
                        AppApplication.instance.database().docDao().getDocument(dirName!!, it)
                    if (document != null) {
                        documents.add(document)
                    } else {
                        // When no display name is found the path adds no page, so documents can be
                        // shorter than filterArrayList.
                        val displayName = FileHelper.displayName(requireContext(), it.toUri())
                        if (displayName != null) {
                            val createTime =
                                FileHelper.formatNow("yyyy-MM-dd HH:mm:ss")
                            val editTime = FileHelper.formatNow("yyyy-MM-dd HH:mm:ss")
                            val doc = Document(
                                null, null, null, null, null,
                                dirName!!,
                                it,
                                displayName,
                                createTime,
                                editTime
                            )
                            documents.add(doc)
                            AppApplication.instance.database().docDao().insertDocument(doc)
                        }
                    }

                }
            }else{
                val localDocs = AppApplication.instance.database().docDao().getBySaveDirect(dirName!!)
                documents.addAll(localDocs)
                if (documents.isEmpty()) {
                    // Returning here leaves mUriPaths and mFilterTypes as they were before this
                    // call.
                    finish()
                    return
                }
            }
        } else {
            val localDocs = AppApplication.instance.database().docDao().getBySaveDirect(dirName!!)
            documents.addAll(localDocs)
        }


        // Both lists are refilled from documents, so their entries line up index by index with
        // documents.
        mUriPaths.clear()
        mFilterTypes.clear()


        // Example: a stored "[{\"x\":1}]", wrapped in quotes, first becomes "[{"x":1}]". The quote
        // before [ and the quote after ] are then dropped, leaving [{"x":1}], which Gson reads as
        // one Point.
        documents.forEach {
            val type = object : TypeToken<List<Point>>() {}.type
            // 存储的裁剪点可能被多次转义，先还原成标准 JSON
            var json = it.cropPoints
                ?.replace("\\\"", "\"")
                ?.replace("\"\"", "\"")
                ?.replace("\"[", "[")
                ?.replace("]\"", "]")
            if (json != null && json.isNotEmpty()) {

                // Gson.fromJson throws JsonSyntaxException on text that is still not valid JSON,
                // and nothing here catches it.
                val cropPoints: List<Point> = Gson().fromJson(json, type)
                cropPointsList.add(cropPoints)
            }
            mUriPaths.add(it.showImagePath)
            // A row with no stored type counts as type 1.
            val type2 = it.filterType ?: 1
            mFilterTypes.add(type2)
        }
    }

    /**
     * Builds the horizontal filter strip. A click tracks the event, marks the item selected and
     * applies it. The progress dialog is requested only when the item has no stored result yet.
     */
    private fun initFilterListUI(adapter: FilterViewpagerAdapter) {
        filterListAdapter = FilterListAdapter()
        filterListAdapter!!.setOnItemClickListener { pos, item ->
            EventTracker.track(TrackerKeys.filterClickId, TrackerKeys.filterClickName)
            filterListAdapter?.toggleSelected(item)
            handleFilterClick(item, adapter, pos, !item.isProcessed)
        }
        binding!!.imageFilters.adapter = filterListAdapter
        binding!!.imageFilters.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.imageFilters.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // 6dp on each side, so neighbouring items sit 12dp apart.
                outRect.left = DensityUtils.dp2px(requireContext(), 6f)
                outRect.right = DensityUtils.dp2px(requireContext(), 6f)
            }
        })
        // The dialog wraps a call that runs on the main thread, so it is dismissed as soon as
        // handleFilterInit returns.
        val dialog = ProgressDialog.show(requireContext(), "提示", "处理中", false)
        handleFilterInit()
        dialog.dismiss()

    }

    private fun handleFilterClick(
        item: FilterItem,
        adapter: FilterViewpagerAdapter,
        pos: Int,
        showDialog: Boolean
    ) {
        val filterType = item.filterType
        mFilterTypes[currentPageIndex] = filterType
        if (filterType == 0) {
            // 原图：清除滤镜结果，恢复原始图片
            PreviewCache.holder.cache().setFilteredBitmap(mUriPaths[currentPageIndex], null)
            PreviewCache.holder.cache().addBitmap(
                mUriPaths[currentPageIndex],
                BitmapFactory.decodeFile(mUriPaths[currentPageIndex].replace("file://", ""))
            )
            adapter.setImageURI(currentPageIndex, mUriPaths[currentPageIndex].toUri())
        } else {
            val dialog = if (showDialog) ProgressDialog.show(requireContext(), "提示", "处理中", false) else null
            handleFilterProcess(currentPageIndex, pos, adapter, item) { bitmap ->
                if (bitmap != null) {
                    adapter.setImageBitmap(currentPageIndex, bitmap)
                    Log.e("TAG", "click filter $filterType $bitmap")
                    PreviewCache.holder.cache().setFilteredBitmap(mUriPaths[currentPageIndex], bitmap)
                    PreviewCache.holder.cache().addBitmap(mUriPaths[currentPageIndex], bitmap)
                }
                dialog?.dismiss()
                // Rebinds the clicked item so its processed state shows.
                filterListAdapter?.notifyItemChanged(pos)
            }
        }
    }

    /**
     * Closes the screen when there are no pages, or when an existing adapter has no items. The
     * index is clamped to the last page, so with 3 pages an index of 5 becomes 2. The page's
     * filters are then initialised with its stored type and no title, and the strip shows that
     * page's list.
     */
    fun handleFilterInit() {
        if (mUriPaths.size < 1) {
            finish()
            return
        }
        if (pagerAdapter != null) {
            if (pagerAdapter!!.itemCount < 1) {
                finish()
                return
            }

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
        filterListAdapter?.setData(pagerAdapter!!.getFilterList(currentPageIndex))
        filterListAdapter?.notifyDataSetChanged()

    }

    /**
     * Fills the paper-format strip from mOriginDatas and selects the label at lastLabelIndex.
     */
    private fun initPaperTypeRecyclerView() {
        // 获取RecyclerView
        recyclerView = binding!!.recyclerView

        adapter = LabelAdapter(list, requireActivity())
        // 创建联动管理器
        centerLayoutManager = CenterLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView!!.layoutManager = centerLayoutManager
        val data = mOriginDatas
        for (i in data.indices) {
            val s = data[i]
            val isSelected = i == lastLabelIndex
            val labelItem = LabelItem(s, isSelected)
            list.add(labelItem)
        }
        recyclerView!!.adapter = adapter
        adapter!!.setOnLabelClickListener(object : LabelAdapter.OnLabelClickListener {
            override fun onLabelClick(item: LabelItem?, position: Int) {
                // Tapping the label that is already selected changes nothing.
                if (position != lastLabelIndex) {
                    // 清除上次选中
                    list[lastLabelIndex].select(false)
                    // 101 goes to the adapter as a change payload, so its partial bind receives it
                    // instead of a full rebind.
                    adapter!!.notifyItemChanged(lastLabelIndex, 101)
                    // 标记当前选中
                    centerLayoutManager!!.smoothScrollToPosition(
                        recyclerView!!, RecyclerView.State(),
                        position
                    )
                    item!!.select(true)
                    adapter!!.notifyItemChanged(position, 101)
                    Log.d("MainActivity", "格式索引:" + position)
                    // Subscribers get the label index and the current page's source path.
                    EventBus.getDefault().post(PageSelectedEvent(position, mUriPaths[currentPageIndex]))
                }
                lastLabelIndex = position

            }
        })


    }

    /**
     * Loads rows in edit mode, then picks a target file per page and builds the fragments and the
     * pager. Next it wires page changes, navigation, the tool buttons, delete, set-all and save.
     * It ends with the paper and filter strips.
     */
    private fun initUiView() {
        lifecycleScope.launch {
            if (isEditMode) {
                // Outside edit mode the pages come from whatever mUriPaths already holds when this
                // runs.
                handleSql()
            }
            // Edit mode writes back over the resolved source files. New scans, and a source that
            // resolves to no file, get a fresh file named with a timestamp and a UUID, so two
            // pages saved in the same second do not collide.
            mUriPaths.forEachIndexed { index, uriStr ->
                val file = UriFileResolver.resolveFile(requireContext(), uriStr.toUri())
                Log.e("TAG", "mode:$isEditMode file:${file?.path}", )
                if (isEditMode && file != null) {
                    tempFiles.add(file)
                } else {
                    // A non-empty saved directory from PreviewCache replaces dirName for this and
                    // all later use.
                    var cacheSavedDir = PreviewCache.holder.cache().savedDir()
                    if (!TextUtils.isEmpty(cacheSavedDir)) {
                        dirName = cacheSavedDir
                    }
                    // The name joins the prefix, the time in yyyy-MM-dd_HH:mm:ss form, an
                    // underscore, a random UUID and .jpg.
                    val targetFileName = "CamScanner-" + FileHelper.formatNow("yyyy-MM-dd_HH:mm:ss")+ "_" + UUID.randomUUID() + ".jpg"
                    val targetFile = FileHelper.fileIn(dirName!!,   targetFileName)
                    tempFiles.add(targetFile)
                }
                // tempFiles[index] exists here because exactly one file was added for this index
                // in the branch above.
                val fragment = FilterViewPagerFragment.newInstance(index, uriStr, tempFiles[index].absolutePath, dirName)
                fragments.add(fragment)
            }

            // The adapter uses the activity's fragment manager and this fragment's lifecycle.
            pagerAdapter = FilterViewpagerAdapter(
                fragments = fragments,
                fragmentManager = requireActivity().supportFragmentManager,
                lifecycle = lifecycle
            )
            vp = binding!!.viewPager
            vp!!.adapter = pagerAdapter
            // Swiping is off, so the page changes only when the arrow buttons set currentItem.
            vp!!.isUserInputEnabled = false

            // All pages are kept alive off screen, so per-page filter state in each fragment
            // survives page changes. With no page the limit stays 1 (0 is rejected), and
            // handleFilterInit closes the screen.
            vp!!.offscreenPageLimit = fragments.size.coerceAtLeast(1)
            vp!!.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                }

                // position is clamped to both lists and to 0. For example, position 4 with 3
                // fragments becomes 2.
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
                    // Shows a one-based position over the page count, such as 2/3.
                    binding!!.indicator.text = (currentPageIndex + 1).toString() + "/${fragments.size}"
                    val selectedItems = pagerAdapter!!.getSelectedItems()
                    // Filters are initialised only for a page that has no selected item yet. Both
                    // lookups use the clamped index, as a raw position past the list has no item.
                    if (selectedItems.isEmpty() || position >= selectedItems.size){
                        val filterType = if (selectedItems.isNotEmpty()) selectedItems[currentPageIndex].filterType else 1
                        val title = if (selectedItems.isEmpty()) "增强" else selectedItems[currentPageIndex].title
                        pagerAdapter!!.initFilters(
                            dirName!!,
                            currentPageIndex,
                            mUriPaths[currentPageIndex],
                            filterType,
                            title
                        )
                    }
                }
            })

            // Moves one page back when not on the first page. Setting currentItem also fires
            // onPageSelected, then refreshPage reapplies the page's selected filter.
            binding!!.btnLeft.setOnClickListener {
                if (currentPageIndex > 0) {
                    currentPageIndex--
                    vp!!.currentItem = currentPageIndex
                    refreshPage()
                }
            }
            // Moves one page forward when not on the last page, with the same follow-up as the
            // back button.
            binding!!.btnRight.setOnClickListener {
                if (currentPageIndex < fragments.size - 1) {
                    currentPageIndex++
                    vp!!.currentItem = currentPageIndex
                    refreshPage()
                }
            }
            binding!!.indicator.text = (currentPageIndex + 1).toString() + "/${fragments.size}"

            // Only the current page's URI is sent to the crop screen.
            binding!!.btnCrop.setOnClickListener {
                Log.e("TAG", "文件路径：$dirName", )
                val intent = CropActivity.getJumpIntent(
                    requireContext(), true, listOf(mUriPaths[currentPageIndex].toUri()), dirName, true
                )
                // The screen stays open, so the launcher result runs handleSql and handleFilterInit
                // when the crop returns RESULT_OK.
                resultLauncher.launch(intent)
            }
            // Shows the filter strip and the set-all button and hides the paper strip.
            binding!!.btnFilter.setOnClickListener {
                binding!!.llPager.hide()
                binding!!.imageFilters.show()
                binding!!.setAll.show()
            }
            // Hides every panel before rotating the current page through the adapter.
            binding!!.btnRotate.setOnClickListener {
                binding!!.imageFilters.hide()
                binding!!.setAll.hide()
                binding!!.llPager.hide()
                pagerAdapter!!.rotate(currentPageIndex)
            }
            // Shows the paper strip and hides the filter panels.
            binding!!.btnPaper.setOnClickListener {
                binding!!.llPager.show()
                binding!!.imageFilters.hide()
                binding!!.setAll.hide()
            }
            // Deletes the current page after confirmation.
            binding!!.btnDelete.setOnClickListener {
                showAsDialog(
                    NoticeConfirmDialog(
                        "删除文件",
                        "删除文件后无法恢复，请确认是否删除？", {
                            val dialog = ProgressDialog.show(requireContext(), "提示", "处理中", false)
                            // The file and the row are deleted before the list is reloaded.
                            // handleSql then rebuilds the parallel lists, and the target file and
                            // the fragment at the same index are removed to match.
                            val document = documents[currentPageIndex]
                            // The file is removed by its name inside dirName.
                            FileHelper.deleteFile(dirName!!, document.fileName)
                            AppApplication.instance.database().docDao().delete(document)
                            lifecycleScope.launch {
                                handleSql()
                                tempFiles.removeAt(currentPageIndex)
                                pagerAdapter!!.removeFragment(currentPageIndex)
                                pagerAdapter!!.notifyDataSetChanged()
                                dialog.dismiss()
                                EventBus.getDefault().post(RefreshEvent())
                            }
                        }),
                    0
                )
            }

            // Set-all starts visible only with more than one page. The filter button shows it
            // again later whatever the count.
            if (fragments.size > 1) {
                binding!!.setAll.show()
            } else {
                binding!!.setAll.hide()
            }

            binding!!.setAll.setOnClickListener {
                setAllFilter()
            }

            // The button is made unclickable on the first click so the save runs once. Nothing
            // here makes it clickable again.
            btnSave?.setOnClickListener {
                // 点击保存按钮
                it.isClickable = false
                onSaveImage()
            }

            // These run last because initFilterListUI calls handleFilterInit, which needs
            // pagerAdapter.
            initPaperTypeRecyclerView()
            initFilterListUI(pagerAdapter!!)
        }

    }

    /**
     * Shows the current page's filter list, marks its selected item and reapplies it. A processed
     * item reuses its stored file, so no dialog is shown for it.
     */
    private fun refreshPage() {
        filterListAdapter?.setData(pagerAdapter!!.getFilterList(currentPageIndex))
        val selectedFiltersInView = pagerAdapter!!.getSelectedItem(currentPageIndex)
        filterListAdapter?.toggleSelected(selectedFiltersInView)
        val pos1 = pagerAdapter!!.getSelectedItemIndex(currentPageIndex)
        handleFilterClick(selectedFiltersInView, pagerAdapter!!, pos1, !selectedFiltersInView.isProcessed)
    }


    /**
     * Runs on the application executor, one selected item per page, with index i matching
     * mUriPaths[i]. Each page's cached bitmap, or its decoded source, is written to the item's
     * path. That path is then copied into tempFiles[i], and on success the page's Document is
     * created or updated and upserted. A failed write is only printed, and the copy step still
     * runs.
     */
    private fun onSaveImage() {
        val dialog = ProgressDialog.show(requireContext(), "提示", "正在保存中...", false)
        var processingFilters = (vp!!.adapter as FilterViewpagerAdapter?)!!.getSelectedItems()
        AppApplication.instance.executor().execute {
            for (i in processingFilters.indices) {
                val item = processingFilters[i]

                //保存最后编辑图片
                try {
                    val itemPath = item.imagePath
                    Log.e(
                        "TAG",
                        "item path:$itemPath parent:${itemPath.toPath()}",
                    )
                    val targetFile = File(itemPath.replace("file://", ""))
                    if (!targetFile.exists()) {
                        targetFile.createNewFile()
                    }
                    // The cache holds the last result chosen for this page: the filtered bitmap,
                    // or the source after filter 0.
                    val bitmap = PreviewCache.holder.cache().getBitmap(mUriPaths[i])
                    if (bitmap != null) {
                        FileHelper.saveBitmap(bitmap, targetFile)
                    } else {
                        val fromFile =
                            BitmapFactory.decodeFile(mUriPaths[i].replace("file://", ""))
                        FileHelper.saveBitmap(fromFile, targetFile)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                val file = if (item.imagePath.startsWith("content://") || item.imagePath.startsWith("file:/")) {
                    UriFileResolver.resolveFile(requireContext(), item.imagePath.toUri())
                } else {
                    File(item.imagePath)
                }
                if (FileHelper.copyFile(file, tempFiles[i])) {
                    // A page with no row yet, as in a fresh scan, gets a new Document. Otherwise
                    // the existing row at index i is updated in place.
                    if (i >= documents.size) {
                        val filteredImagePath = item.imagePath
                        val filterType1 = item.filterType
                        var cropPoints: String? = null
                        if (i < cropPointsList.size) {
                            // Crop points are serialised back to JSON and passed through wrap.
                            cropPoints = Gson().toJson(cropPointsList[i]).wrap()
                        }
                        val doc = Document(
                            null, null, filteredImagePath, filterType1, cropPoints,
                            dirName!!, mUriPaths[i], tempFiles[i].name,
                            FileHelper.formatNow("yyyy-MM-dd HH:mm:ss"),
                            FileHelper.formatNow("yyyy-MM-dd HH:mm:ss")
                        )
                        documents.add(doc)
                    } else {
                        var document = documents[i]
                        // The first two components are kept. The third and fourth take the item's
                        // path and type, the same positions the constructor above uses, and
                        // editTime is set to now.
                        var og = document.copy(
                            document.component1(),
                            document.component2(),
                            item.imagePath,
                            item.filterType,
                            editTime = FileHelper.formatNow("yyyy-MM-dd HH:mm:ss")
                        )
                        documents[i] = og
                    }
                    Log.e("TAG", "save doc:${Gson().toJson(documents[i])}")
                    AppApplication.instance.database().docDao().upsertDocument(documents[i])
                } else {
                    ToastUtils.show("保存失败")
                }
            }
            // Navigation runs on the main thread, and the merge on the IO dispatcher. The database
            // and file work above ran on the executor.
            AppApplication.mainHandler.post {
                EventBus.getDefault().post(RefreshEvent())
                // tp holds toPath of the first source path. It is the file handed to
                // PreviewActivity and the prefix of the merged file's path.
                val tp = mUriPaths.get(0).toPath()
                // With a pending save, all target files are merged on the IO dispatcher. The
                // result is written under tp with a timestamp-and-UUID name, the bitmap is
                // recycled and every target file is deleted. startAndFinish then runs back on the
                // main thread.
                if (PreviewCache.holder.cache().hasPendingSave()) {
                    // 有待合并的图片时，把所有页合成一张图保存
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val mergedBit = UriFileResolver.mergeToBitmap(tempFiles)
                            val n =
                                "/CamScanner-" + FileHelper.formatNow("yyyy-MM-dd_HH:mm:ss") + "_" + UUID.randomUUID() + ".jpg"
                            Log.e("TAG", "save file -->${tp.replace("file://", "")}$n", )
                            val f = File(tp.replace("file://", "") + n)
                            if (!f.exists()) {
                                f.createNewFile()
                            }
                            FileHelper.saveBitmap(mergedBit, f)
                            mergedBit.recycle()
                            tempFiles.forEach { UriFileResolver.delete(it) }
                        }
                        startAndFinish(tp)
                    }
                } else {
                    startAndFinish(tp)
                }
                // In the merge case the dialog and toast appear right after the coroutine starts,
                // before the merge completes.
                dialog.dismiss()
                ToastUtils.show("保存成功")
            }

        }

    }

    /**
     * Applies the current page's selected filter to every page. pos1 is the item's position in the
     * current page's list and is reused on every page, so each page's filter list must hold the
     * same filters in the same order. Type 0 restores every page's source synchronously. Other
     * types process each page and count callbacks in i2.
     */
    private fun setAllFilter() {
        val pos1 = pagerAdapter!!.getSelectedItemIndex(currentPageIndex)
        val selectedFiltersInView = pagerAdapter!!.getSelectedItem(currentPageIndex)
        var i2 = 0
        val dialog = ProgressDialog.show(requireContext(), "提示", "处理中", false)
        if (selectedFiltersInView.filterType == 0) {
            // Filter 0 resets every page view to its original URI, and its cache as a click on
            // filter 0 does, so saving writes the original. mFilterTypes is left unchanged.
            fragments.forEachIndexed { i1, it ->
                (pagerAdapter!!).setImageURI(i1, mUriPaths[i1].toUri())
                PreviewCache.holder.cache().setFilteredBitmap(mUriPaths[i1], null)
                PreviewCache.holder.cache().addBitmap(mUriPaths[i1], BitmapFactory.decodeFile(mUriPaths[i1].replace("file://", "")))
            }
            dialog.dismiss()
        } else {
            fragments.forEachIndexed { i1, it ->
                // Each page is processed with its own item of the chosen filter, so its result
                // and file stay with that page.
                (pagerAdapter!!).selectFilterType(i1, pos1)
                handleFilterProcess(
                    i1,
                    pos1,
                    (pagerAdapter!!),
                    (pagerAdapter!!).getSelectedItem(i1)
                ) { bitmap ->
                    if (bitmap != null) {
                        // Only pages that processed successfully take the new type. Failed pages
                        // keep their old type. The bitmap is cached as a click on the filter does,
                        // so saving writes this page filtered.
                        mFilterTypes[i1] = selectedFiltersInView.filterType
                        PreviewCache.holder.cache().setFilteredBitmap(mUriPaths[i1], bitmap)
                        PreviewCache.holder.cache().addBitmap(mUriPaths[i1], bitmap)
                        if (i1 == currentPageIndex) {
                            (pagerAdapter!!).setImageBitmap(i1, bitmap)
                            (pagerAdapter!!).notifyItemChanged(i1)
                        }
                    }
                    // 所有页处理完成后关闭进度框并刷新
                    i2++
                    if (i2 >= fragments.size) {
                        dialog.dismiss()
                        filterListAdapter?.notifyItemChanged(pos1)
                        pagerAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Marks item i2 selected on page i1, then processes it with the item's title.
     */
    private fun handleFilterProcess(
        i1: Int,
        i2: Int,
        pagerAdapter: FilterViewpagerAdapter,
        filterItems: FilterItem,
        callback: (Bitmap?) -> Unit
    ) {
        // 处理当前页的滤镜
        pagerAdapter.selectFilterType(i1, i2)
        doProcess(i1, pagerAdapter, filterItems, filterItems.title, i2, callback)
    }

    /**
     * Runs on the application executor. A processed item is decoded from its stored file.
     * Otherwise the adapter processes page i1. A result is saved to a file keyed by directory,
     * source path, type, title and page, and the item records that path, so selecting it again
     * skips processing. The callback is always posted to the main thread, with null when no image
     * came back.
     */
    private fun doProcess(
        i1: Int,
        adapter: FilterViewpagerAdapter,
        item: FilterItem,
        s: String,
        i2: Int,
        callback: (Bitmap?) -> Unit
    ) {
        val filterType = item.filterType
        AppApplication.instance.executor().execute {
            if (item.isProcessed) {
                val executor = ContextCompat.getMainExecutor(requireContext())
                executor.execute {
                    callback(BitmapFactory.decodeFile(item.imagePath))
                }

            } else {
                adapter.doProcess(i1, filterType, object :
                    CropEnhanceImageCallBack {
                    override fun enhanceImage(success: Boolean, enhancedImage: Bitmap?) {
                        if (enhancedImage != null) {
                            val imgFile = FileHelper.processedFile(
                                dirName!!,
                                mUriPaths[i1],
                                filterType,
                                s,
                                i1
                            )
                            FileHelper.saveBitmap(enhancedImage, imgFile)
                            item.isProcessed = true
                            item.imagePath = imgFile.absolutePath
                        }
                        ContextCompat.getMainExecutor(requireContext())
                            .execute {
                                callback(enhancedImage)
                            }
                    }

                    // Crop results are not used on this path.
                    override fun cropImage(z: Boolean, f: CropFragment.CropResult?) {}
                }, false)
            }
        }
    }


    private var centerLayoutManager: CenterLayoutManager? = null

    /**
     * Opens PreviewActivity with the file and fromEdit set to true. It then clears every
     * PreviewCache entry and the pending flag before closing this screen.
     */
    fun startAndFinish(og: String) {
        val intent = Intent(activity, PreviewActivity::class.java)
        intent.putExtra("file", og)
        intent.putExtra("fromEdit", true)
        Log.e("startAndFinish", "file:$og")
        startActivity(intent)
        PreviewCache.holder.cache().clearCache()
        PreviewCache.holder.cache().setPending(false)
        finish()
    }

    /**
     * Refreshes the filter strip on the main thread whenever a BitmapSavedEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  fun bitmapSaved(event: BitmapSavedEvent){
        filterListAdapter?.notifyDataSetChanged()
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (PreviewCache.holder.cache().hasPendingSave()) {
            var tempPath = mUriPaths[0].toPath()
            UriFileResolver.delete( File(tempPath.replace("file://", "")))
            PreviewCache.holder.cache().setPending(false)
        }
    }

}
