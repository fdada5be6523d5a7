/*
 * Shows one scanned page and produces filtered versions of it, either locally through ImageFilter
 * or through the remote enhance service. Each result is saved to a file keyed by directory, source
 * path, type, title and page index. onCreate reads the page arguments, builds the ImageFilter on
 * the IO dispatcher and then calls initFilters, which lists the original plus three variants and
 * generates any file not yet on disk. doProcess is the single entry for a filter: it answers from
 * a cached file or runs doNativeProcess or doNetProcess. filterTypeList and filterTitleList are
 * parallel lists.
 */
package com.camera.scanner.app.camera.func.filter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.adapter.CropFragment
import com.camera.scanner.app.camera.entity.CropEnhanceImageCallBack
import com.camera.scanner.app.data.RefreshTokenBody
import com.dorrora.cropperlib.ImageFilter
import com.github.chrisbanes.photoview.PhotoView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiClient
import unnamed.ApiConfig
import unnamed.BitmapLoader
import unnamed.FileStore
import unnamed.FilterItem
import unnamed.PageSelectedEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.Subscribe
import com.camera.scanner.app.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus

/**
 * 分页的Fragment，选择滤镜后保存文件，对应添加到filterList中
 */
class FilterViewPagerFragment : Fragment() {

    /**
     * Maps a local filter type to the service's type code, for example 1 gives 2, 2 gives 1, 3
     * gives 4, both 4 and 5 give 3, and 6 gives 5; any other value, including 0 for the original,
     * gives -1.
     */
    private fun toEnhanceServiceType(i: Int): Int {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4 && i != 5) {
                        if (i != 6) {
                            return -1
                        }
                        return 5
                    }
                    return 3
                }
                return 4
            }
            return 1
        }
        return 2
    }

    private fun doNativeProcess(type: Int, callBack: CropEnhanceImageCallBack) {
        if (filterList.isEmpty()) {
            filterIndex = getFilterIndexByType(type)
            initFilters(directionName, pageIndex, uriPath, filterTypeList[filterIndex], filterTitleList[filterIndex])
        }

        val bitmap = when (type) {
            0 -> BitmapLoader.getBitmapFormUri(Uri.parse(if (uriPath.startsWith("content://") || uriPath.startsWith("file:")) uriPath else "file://$uriPath"))
            1 -> imageFilter?.enhanceLight()
            2 -> imageFilter?.brightness()
            3 -> imageFilter?.gray()
            4 -> imageFilter?.blackWhite(60.0, 10.0, 0.2)
            5 -> imageFilter?.blackWhite(40.0, 30.0, 0.2)
            6 -> imageFilter?.sharpen()
            else -> null
        }

        // type must be in filterTypeList, because an unknown type gives index -1 and the title
        // lookup then throws.
        val titleIndex = getFilterIndexByType(type)
        val mFile = FileStore.getFilterFile(directionName, uriPath, type, filterTitleList[titleIndex], pageIndex)
        bitmap?.let { FileStore.saveBitmap(it, mFile) }

        // The callback is delivered on the UI thread together with hiding the progress view.
        activity?.runOnUiThread {
            loadingView?.visibility = View.GONE
            callBack.enhanceImage(bitmap != null, bitmap)
        }
    }

    /**
     * Sends the page to the remote enhance service and delivers the reply through
     * NetEnhanceResultHandler on the main thread; the start time goes along so the handler can log
     * the request duration.
     */
    @SuppressLint("CheckResult")
    private fun doNetProcess(type: Int, callBack: CropEnhanceImageCallBack, needShowPoint: Boolean = true) {
        activity?.runOnUiThread { loadingView?.visibility = View.VISIBLE }

        val startEnhancePicTime = System.currentTimeMillis()
        val bitmap = BitmapLoader.getBitmapFormUri(Uri.parse(uriPath))

        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect; these bytes are both uploaded
        // and measured by the handler for logging.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageBytes = baos.toByteArray()
        try {
            baos.close()
        } catch (e: IOException) {
            e.toString()
        }
        // If the request fails, the error path falls back to the local filter for the same type,
        // run on the IO dispatcher as doProcess runs it.
        val picRequestBody = imageBytes.toRequestBody("image".toMediaTypeOrNull())
        // Credentials are read from ApiConfig at call time, so a refresh made by refreshKey
        // applies to the next request; needShowPoint selects the flag value 1 or 0.
        ApiClient.getInstance().apiService.cropEnhanceImage(
            ApiConfig.getInstance().appId,
            ApiConfig.getInstance().secretCode,
            toEnhanceServiceType(type),
            if (needShowPoint) 1 else 0, 0, 0, 0, 100,
            picRequestBody
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NetEnhanceResultHandler(imageBytes, startEnhancePicTime, this, type, callBack)::invoke) {
                ToastUtils.shortToast("请求失败")
                activity?.let { it.lifecycleScope.launch(Dispatchers.IO) { doNativeProcess(type, callBack) } }
            }
    }

    /**
     * Asks the service for new credentials, passing the current appId and the error code from the
     * failed enhance reply; on success AppKeyCallback writes the new values into ApiConfig.
     */
    @SuppressLint("CheckResult")
    internal fun refreshKey(code: Int) {
        ApiClient.getInstance().apiService
            .refreshToken(body = RefreshTokenBody(ApiConfig.getInstance().appId, code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(AppKeyCallback::invoke) {
                // A failed refresh keeps the old key; the enhance request has already reported
                // its failure.
            }
    }


    /**
     * Copies the raw pixel memory, byteCount bytes with no image header, unlike the PNG bytes
     * built in doNetProcess.
     */
    fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val size = bitmap.byteCount
        val buffer = ByteBuffer.allocate(size)
        bitmap.copyPixelsToBuffer(buffer)
        return buffer.array()
    }

    /**
     * With isQuickCallback, an existing decodable cache file answers synchronously on the calling
     * thread and nothing is processed. Otherwise the work is launched in the activity's
     * lifecycleScope; if the fragment has no activity nothing runs and the callback is never
     * called.
     */
    fun doProcess(
        filterType: Int, callBack: CropEnhanceImageCallBack
        , isNativeFilterProcess: Boolean, isQuickCallback: Boolean, needShowPoint: Boolean = true
    ) {
        //加载缓存
        var cacheFile: File?
        if (isQuickCallback) {
            // This local index shadows the field, so a cache lookup does not change the selected
            // filter.
            val filterIndex = filterTypeList.indexOf(filterType)
            cacheFile = FileStore.getFilterFile(directionName, uriPath, filterType, filterTitleList[filterIndex], pageIndex)
            if (cacheFile.exists()) {
                var bitmap: Bitmap? = BitmapFactory.decodeFile(cacheFile.absolutePath)
                if (bitmap != null) {
                    callBack.enhanceImage(true, bitmap)
                    return
                }
            }
        }
        activity?.let { it.lifecycleScope.launch { withContext(Dispatchers.IO) { if (isNativeFilterProcess) doNativeProcess(filterType, callBack) else doNetProcess(filterType, callBack, needShowPoint) } } }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun formatUpdate(event: PageSelectedEvent) {
        throw NullPointerException()
    }

    fun getFilterIndexByType(mFilterType: Int): Int {
        return filterTypeList.indexOf(mFilterType)
    }

    /**
     * Builds the list first if needed, then returns the entry whose type equals mFilterType. Types
     * outside the listed four fall back to the first entry: with mFilterType 6 the list holds
     * types 0, 1, 3 and 5, so the original image item is returned.
     */
    fun getSelectedItem(): FilterItem {
        if (filterList.isEmpty()) {
            filterIndex = getFilterIndexByType(mFilterType)
            initFilters(directionName, pageIndex, uriPath, filterTypeList[filterIndex], filterTitleList[filterIndex])
        }

        // 查找匹配filterType的元素，如果没找到就返回索引0的元素
        var selectedItem: FilterItem? = null
        selectedItem = filterList.firstOrNull { it.type == mFilterType }

// 如果没找到，则返回索引0的元素
        if (selectedItem == null) {
            selectedItem = filterList[0]
        }

        return selectedItem
    }

    /**
     * Rebuilds filterList with four entries in the fixed order 0, 1, 3, 5, each marked selected
     * when it matches the chosen type; a null type or path keeps the current field value. Entries
     * point at files that may not exist yet, because missing files are generated asynchronously
     * after their paths are listed.
     */
    fun initFilters(dirName: String, pageIndex: Int, uriPath: String?, mFilterType: Int?, title: String?) {
        val type = mFilterType ?: this.mFilterType
        this.uriPath = if (uriPath != null) uriPath else this.uriPath

        filterList.clear()
        // Only the original image can be produced without an ImageFilter, so the other variants
        // are skipped while it is null and stay missing until a later call.
        val doFilter = imageFilter != null

        val itemfile0 = FileStore.getFilterFile(dirName, this.uriPath, 0, "原图", pageIndex)
        filterList.add(FilterItem(0, itemfile0.absolutePath, "原图", type == 0, false))
        //向filterList中添加对应色彩文件的filterItem
        if (!itemfile0.exists())
            doProcess(0, SaveToFileCallBack(itemfile0), true, false)

        val itemFile1 = FileStore.getFilterFile(dirName, this.uriPath, 1, "增亮", pageIndex)

        if (!itemFile1.exists() && doFilter)
            // Besides saving the file, the brightened result is cached in ApiConfig under the
            // source path.
            doProcess(1, object : CropEnhanceImageCallBack {
                override fun cropImage(isSuccess: Boolean, b: CropFragment.CropResult?) {}

                override fun enhanceImage(isSuccess: Boolean, bitmap: Bitmap?) {
                    if (bitmap == null) return
                    ApiConfig.getInstance().cacheEnhancedBitmap(this@FilterViewPagerFragment.uriPath, bitmap)
                    FileStore.saveBitmap(bitmap, itemFile1)
                }
            }, true, false)


        filterList.add(FilterItem(1, itemFile1.absolutePath, "增亮", type == 1, false))

        //向filterList中添加对应色彩文件的filterItem
        val itemFile3 = FileStore.getFilterFile(dirName, this.uriPath, 3, "黑白", pageIndex)
        if (!itemFile3.exists() && doFilter)
            doProcess(3, SaveToFileCallBack(itemFile3), true, false)

        filterList.add(FilterItem(3, itemFile3.absolutePath, "黑白", type == 3, false))

        //向filterList中添加对应色彩文件的filterItem
        val itemFile5 = FileStore.getFilterFile(dirName, this.uriPath, 5, "去阴影增强", pageIndex)
        if (!itemFile5.exists() && doFilter)
            doProcess(5, SaveToFileCallBack(itemFile5), true, false)

        filterList.add(FilterItem(5, itemFile5.absolutePath, "去阴影增强", type == 5, false))

        // filterIndex is a position in filterTypeList; for the first four types that order matches
        // filterList, so the same index addresses both.
        this.mFilterType = type
        filterIndex = filterTypeList.indexOf(mFilterType)
    }

    /**
     * Returns the live list itself, so later rebuilds by initFilters are seen by anyone holding
     * it.
     */
    val allFilterItem: ArrayList<FilterItem>
        get() = filterList


    /**
     * Last bitmap returned by the enhance service, set by NetEnhanceResultHandler.
     */
    var bitmap: Bitmap? = null
    /**
     * Positions returned by the service for type 1 requests.
     */
    var cropPoints: List<Int>? = null

    /**
     * When arguments are present each string must be set, or the !! check throws; an empty source
     * path closes the activity. The ImageFilter is built from the decoded source on the IO
     * dispatcher, and only after that does initFilters run on the UI thread, so the variants can
     * be generated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        if (arguments != null) {
            uriPath = requireArguments().getString(ARG_ORIGIN_PATH)!!
            this.savePath = requireArguments().getString(ARG_SAVE_PATH)!!
            this.directionName = requireArguments().getString(ARG_DIR_NAME)!!
            pageIndex = requireArguments().getInt(ARG_PAGE_INDEX)
        }
        if (uriPath.isEmpty()) {
            activity?.finish()
            return
        }
        val uri: Uri = if (!uriPath.startsWith("content://") && !uriPath.startsWith("file://")) {
            Uri.parse("file://$uriPath")
        } else {
            Uri.parse(uriPath)
        }
        activity?.let {
            it.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    this@FilterViewPagerFragment.imageFilter = ImageFilter(BitmapLoader.getBitmapFormUri(uri))
                }

                activity?.runOnUiThread {
                    initFilters(directionName, pageIndex, uriPath, mFilterType, title)
                }
            }
        }

    }

    /**
     * The inflated root is kept and reused when the view is recreated. The delete button takes
     * whatever listener is set before this call, so setOnDeleteButtonClickListener must come
     * first. The preview of the current type goes through the remote service here, with no cache
     * shortcut.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_filter_fragment, container, false)
        }

        loadingView = rootView?.findViewById(R.id.loading)

        deleteBtn = rootView?.findViewById(R.id.btnDelete)
        deleteBtn?.setOnClickListener(onClickListener)

        imageViewPreview = rootView!!.findViewById(R.id.imageViewPreview)
        //这里进行预览滤镜样式
        doProcess(mFilterType, object : CropEnhanceImageCallBack {
            override fun cropImage(isSuccess: Boolean, b: CropFragment.CropResult?) {}

            override fun enhanceImage(isSuccess: Boolean, bitmap: Bitmap?) {
                bitmap?.let { activity?.runOnUiThread { imageViewPreview!!.setImageBitmap(it) } }
            }
        }, false, false)

        return rootView!!
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
        }
    }

    /**
     * Each call turns the preview by a further -90 degrees, giving -90, -180 and so on without
     * wrapping; the view must already be created.
     */
    fun rotate() {
        angle -= 90
        imageViewPreview!!.setRotationTo(angle.toFloat())
    }

    /**
     * The index is also used as a position in filterList, so an index of 4 or more, such as 4 for
     * type 6, leaves no entry selected.
     */
    fun selectFilterType(filterIndex: Int) {
        this.filterIndex = filterIndex
        mFilterType = filterTypeList[this.filterIndex]
        title = filterTitleList[this.filterIndex]
        if (filterList.isEmpty())
            initFilters(directionName, pageIndex, uriPath, mFilterType, title)

        for (i in filterList.indices) {
            filterList[i].selected = i == filterIndex
        }
    }


    private var rootView: View? = null

    var loadingView: View? = null
    fun setDeleteButtonVisible(visible: Boolean) {
        deleteBtn?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnDeleteButtonClickListener(l: View.OnClickListener) {
        this.onClickListener = l
    }

    private var onClickListener: View.OnClickListener? = null
    private var deleteBtn: ImageView? = null
    private var imageViewPreview: PhotoView? = null
    var imageFilter: ImageFilter? = null

    /**
     * Resets to the original type, whose position in filterTypeList is also 0; the selected flags
     * in filterList are left unchanged.
     */
    fun setImageURI(uri: Uri) {
        mFilterType = 0
        filterIndex = mFilterType
        if (imageViewPreview != null) imageViewPreview!!.setImageURI(uri)
    }

    fun setImageBitmap(bm: Bitmap) {
        if (imageViewPreview != null) imageViewPreview!!.setImageBitmap(bm)
    }

    var isFirstLoad = true
    var angle = 0
    var uriPath = ""
    var savePath = ""
    var directionName = ""
    var pageIndex = 0

    val filterList = arrayListOf<FilterItem>()
    /**
     * Parallel to filterTitleList, so one index gives a type and its title; for example index 2 is
     * type 3 with the third title.
     */
    val filterTypeList = arrayListOf(0,1, 3, 5, 6,2,4)
    val filterTitleList = arrayListOf("原图","增亮", "黑白", "去阴影增强", "增亮并锐化","灰度","点阵图")

    /**
     * The defaults point at index 1, type 1 and its title, which agree with the two lists.
     */
    var filterIndex = 1
    var mFilterType = 1
    var title = "增亮"
    companion object {
        private const val ARG_ORIGIN_PATH = "ARG_ORIGIN_PATH"
        private const val ARG_PAGE_INDEX = "ARG_PAGE_INDEX"
        private const val ARG_SAVE_PATH = "ARG_SAVE_PATH"
        private const val ARG_DIR_NAME = "ARG_DIR_NAME"
        /**
         * Null strings are stored as given and make onCreate fail at its !! checks.
         */
        fun newInstance(index: Int, origin_pat: String?, save_path: String?, dir_name: String?) =
            FilterViewPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_ORIGIN_PATH, origin_pat)
                    putString(ARG_SAVE_PATH, save_path)
                    putString(ARG_DIR_NAME, dir_name)
                    putInt(ARG_PAGE_INDEX, index)
                }
            }
    }
}
