/*
 * Shows one scanned page inside a filter pager and produces its filtered versions. The arguments
 * set the image path, directory name and page index, which together with a filter type and title
 * name the file each result is saved in. onCreate decodes the page on a background thread for
 * local filters, and the first view asks a network service to enhance it with the current type.
 * doProcess is the single entry point: it may reuse a saved file, run a local filter through
 * ImageFilter, or upload the page, falling back to the local filter when the request fails.
 * Page-format events from EventBus rescale the latest result, keeping the unscaled image so that
 * formats never stack.
 */
package com.camera.scanner.app.camera.filter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.adapter.CropFragment
import com.camera.scanner.app.camera.entity.CropEnhanceImageCallBack
import com.camera.scanner.app.data.RefreshTokenBody
import com.dorrora.cropperlib.ImageFilter
import com.github.chrisbanes.photoview.PhotoView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApiConfig
import unnamed.BitmapLoader
import unnamed.FileStore
import unnamed.FilterItem
import unnamed.PageSelectedEvent
import unnamed.RefreshEvent
import unnamed.ApiClient
import com.camera.scanner.app.util.ToastUtils
import unnamed.EventKeys
import unnamed.Analytics

/**
 * 单页滤镜预览
 */
class FilterViewPagerFragment : Fragment() {

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    companion object {
        private const val ARG_ORIGIN_PATH = "ARG_ORIGIN_PATH"
        private const val ARG_SAVE_PATH = "ARG_SAVE_PATH"

        private const val ARG_DIR_NAME = "ARG_DIR_NAME"

        private const val ARG_PAGE_INDEX = "ARG_PAGE_INDEX"

        /**
         * Each string may be null here, but onCreate reads all three strings with !!, so a
         * fragment made with a null path, save path or directory name throws when it is created.
         */
        fun newInstance(pageIndex: Int, originPath: String?, savePath: String?, dirName: String?): FilterViewPagerFragment {
            val fragment = FilterViewPagerFragment()
            val args = Bundle()
            args.putString(ARG_ORIGIN_PATH, originPath)
            args.putString(ARG_SAVE_PATH, savePath)
            args.putString(ARG_DIR_NAME, dirName)
            args.putInt(ARG_PAGE_INDEX, pageIndex)
            fragment.arguments = args
            return fragment
        }
    }

    // 待处理的图片
    var uriPath: String = ""

    var savePath: String = ""

    //作为存在的文件夹名称
    var directionName: String = ""

    /**
     * Passed to FileStore.getFilterFile, so each page of the same directory gets its own filter
     * files.
     */
    var pageIndex = 0

    /**
     * Kept across onCreateView calls, so the layout is inflated only once per fragment instance.
     */
    private var rootView: View? = null

    /**
     * Null until onCreateView runs. setImageBitmap and setImageURI skip the call while it is null,
     * but rotate and the first-view callback dereference it with !!.
     */
    private var imageViewPreview: PhotoView? = null

    /**
     * Running total in degrees that grows by 90 on each rotate call without wrapping, so four
     * calls give 360.
     */
    var angle = 0

    //滤镜中间类，用于调用某些滤镜功能
    private var imageFilter: ImageFilter? = null

    //最近一次网络增强得到的图片
    internal var bitmap: Bitmap? = null

    //纸张格式缩放前的图片，以及最近一次缩放得到的图片
    private var unscaledBitmap: Bitmap? = null
    private var zoomedBitmap: Bitmap? = null

    internal var loadingView: View? = null

    // 出现在界面上的滤镜配置
    val filterList = ArrayList<FilterItem>()

    // 滤镜类型
    val filterTittleList = arrayListOf("原图","增亮","增亮并锐化","黑白","灰度","去阴影增强","点阵图")
    /**
     * Parallel to filterTittleList: type 6 sits at index 2 as 增亮并锐化, and type 2 sits at index 3 as
     * 黑白. Titles are looked up with indexOf(type), so a type outside this list gives -1 and the
     * title lookup throws.
     */
    val filterTypeList = arrayListOf(0,1,6,2,3,4,5)

    /**
     * Index 1 matches the default filterType 1 and title 增亮. selectFilterType changes all three
     * together.
     */
    var filterIndex = 1

    var filterType = 1

    var title = "增亮"

    var isFirstLoad = true

    //加载原生滤镜效果
    private fun doNativeProcess(type: Int, callBack: CropEnhanceImageCallBack) {
        // An empty list means initFilters has not run. Building it here also makes type the
        // selected filter, because initFilters marks and stores the type it is given.
        if (filterList.isEmpty()) {
            filterIndex = filterTypeList.indexOf(type)
            initFilters(directionName, pageIndex, uriPath, filterTypeList[filterIndex], filterTittleList[filterIndex])
        }
        // The decode started in onCreate may not have finished, or this page's fragment may not
        // be created yet (the filter list is built first): the page is decoded here then.
        if (imageFilter == null) {
            imageFilter = ImageFilter(BitmapLoader.getBitmapFormUri(Uri.parse(if (uriPath.startsWith("content://") || uriPath.startsWith("file://")) uriPath else "file://$uriPath")))
        }

        // Types 4 and 5 both use blackWhite with different arguments. Type 0 gives null, which is
        // reported as a failure with nothing saved.
        val bmp = when (type) {
            1 -> imageFilter?.enhanceLight()
            2 -> imageFilter?.brightness()
            3 -> imageFilter?.gray()
            4 -> imageFilter?.blackWhite(60.0, 10.0, 0.2)
            5 -> imageFilter?.blackWhite(40.0, 30.0, 0.2)
            6 -> imageFilter?.sharpen()
            else -> null
        }
        // The file name uses the type and its title; for example, type 6 takes title index 2,
        // 增亮并锐化.
        val titleIndex: Int = filterTypeList.indexOf(type)
        val file = FileStore.getFilterFile(directionName, uriPath, type, filterTittleList[titleIndex], pageIndex)
        if (bmp != null) {
            FileStore.saveBitmap(bmp, file)
        }
        // Hidden here because doNetProcess falls back to this method on error and relies on it to
        // clear the loading view it showed.
        loadingView?.visibility = View.GONE
        callBack.enhanceImage(bmp != null, bmp)
    }

    // 请求网络增强效果图
    private fun doNetProcess(type: Int, callBack: CropEnhanceImageCallBack) {
        // doNetProcess is called from onCreateView on the main thread, so this block runs at once.
        // The decode and compression below also run on the calling thread; only the request itself
        // goes to the io scheduler.
        activity?.runOnUiThread {
            loadingView?.visibility = View.VISIBLE
        }

        // 打印日志
        val beginTime = System.currentTimeMillis()

        val bpm = BitmapLoader.getBitmapFormUri(Uri.parse(uriPath))
        val bos = ByteArrayOutputStream()
        // The size of this upload is logged when a credential failure comes back.
        bpm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val bytes = bos.toByteArray()
        try {
            bos.close()
        } catch (e: IOException) {
            e.toString()
        }
        val requestBody = RequestBody.create("image".toMediaTypeOrNull(), bytes)
        // The credentials are read from ApiConfig at call time, so values stored by an earlier
        // refreshKey are the ones sent.
        val request = ApiClient.getInstance().apiService.cropEnhanceImage(
            ApiConfig.getInstance().appId,
            ApiConfig.getInstance().secretCode,
            toEnhanceServiceType(type),
            0,
            0,
            0,
            0,
            100,
            requestBody
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Because of observeOn, this handler runs on the main thread and can touch views and show
        // toasts directly.
        request.subscribe({ response ->
            if (response.result != null) {
                // These two codes are handled as credential failures: the call is logged with the
                // upload size and elapsed time, new credentials are requested, and this page shows
                // a failure toast instead of a result and reports no bitmap to the caller.
                if (40003 == response.code || 40102 == response.code) {
                    //打印日志
                    val requestTime = System.currentTimeMillis() - beginTime
                    Analytics.log(EventKeys.enhanceEvent(), bytes.size.toString(), false, requestTime.toString(), response.toString())

                    //token过期刷新
                    refreshKey(response.code)
                    ToastUtils.shortToast("请求失败，请稍后重试")
                    callBack.enhanceImage(false, null)
                } else {
                    val titleIndex: Int = filterTypeList.indexOf(type)
                    // This is the same file that doProcess reads when useCache is set, so a later
                    // cached call returns this result.
                    val file = FileStore.getFilterFile(directionName, uriPath, type, filterTittleList[titleIndex], pageIndex)
                    // Only the first image in the result list is used.
                    val bitmap = BitmapLoader.stringToBitmap(response.result.imageList[0].image)
                    if (bitmap != null) {
                        this.bitmap = bitmap
                        // formatUpdate reads this cache entry, so a new filter result becomes the
                        // unscaled image for later page-format changes.
                        ApiConfig.getInstance().cacheBitmap(uriPath, bitmap)
                        FileStore.saveBitmap(bitmap, file)
                        EventBus.getDefault().post(RefreshEvent())
                    }
                    // This runs even when decoding gave null, and the callback still reports
                    // success. getSelectedItem works from the current filterType, so for types 2,
                    // 4 or 6 the original item is the one marked.
                    getSelectedItem().processed = true
                    callBack.enhanceImage(true, bitmap)
                }
            } else {
                // A response without a result reports failure; the loading view is hidden below
                // either way.
                callBack.enhanceImage(false, null)
            }
            loadingView?.visibility = View.GONE
        }, {
            // After a failed request, the local filter of the same type runs instead; it saves its
            // result and hides the loading view.
            ToastUtils.shortToast("请求失败")
            //原生滤镜效果
            doNativeProcess(type, callBack)
        })
    }

    /**
     * The fragment is registered in onCreate, so this receives events until onDestroy. MAIN
     * delivery lets it set the image view directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun formatUpdate(event: PageSelectedEvent) {
        val p = event.position
        val path = event.path
        // Every page's fragment gets the event; only the page it names changes.
        if (path != uriPath) return
        val config = ApiConfig.getInstance()
        // At this point path equals uriPath, which is non-null, so !! cannot fail.
        var cacheB = config.getCachedBitmap(path!!)
        // A cached bitmap other than the last zoomed one is a newer unscaled result (a filter was
        // applied since). Formats always start from the unscaled image, never from a zoomed one.
        if (cacheB !== zoomedBitmap) unscaledBitmap = cacheB
        cacheB = unscaledBitmap

            // Position 0 shows the unscaled image, preferring the cached bitmap and otherwise the
            // last network result, and puts the unscaled bitmap back in the cache. Every other
            // position zooms the unscaled image by a fixed factor and stores the zoomed bitmap under
            // the same path. With neither bitmap there is nothing to show or zoom.
            val scale: Double = if (p == 0) {
                if (cacheB == null) {
                    bitmap?.let { setImageBitmap(it) }
                } else {
                    setImageBitmap(cacheB)
                }
                // Storing the unscaled bitmap back means the cache no longer holds a zoomed one.
                config.cacheBitmap(path, cacheB)
                // This return leaves the whole method; the if expression yields a scale only for
                // the other positions.
                return
            } else if (p == 2) {
                // Position 2 uses 1.291214, position 3 uses 1.648075, and position 1 or any
                // position above 3 uses 1.414286.
                1.291214
            } else if (p == 3) {
                1.648075
            } else {
                1.414286
            }

            // Without an unscaled bitmap, the last network result is zoomed instead. It is never
            // stored as unscaledBitmap, so each later event zooms it afresh.
            if (cacheB == null) {
                cacheB = BitmapLoader.zoom(scale.toFloat(), bitmap ?: return)
            } else {
                // Because zooming starts from the unscaled image, choosing position 2 and then
                // position 3 applies 1.648075 once, not 1.291214 times 1.648075.
                cacheB = BitmapLoader.zoom(scale.toFloat(), cacheB)
            }
            setImageBitmap(cacheB)
            config.cacheBitmap(path, cacheB)
            // Remembering this output lets the next event tell its own zoomed entry apart from a
            // newer filter result.
            zoomedBitmap = cacheB
    }

    //获取滤镜的序列
    fun getFilterIndexByType(type: Int): Int {
        // Returns -1 for a type that is not in filterTypeList.
        return filterTypeList.indexOf(type)
    }

    /**
     * The list is built on first use from the current filterType. filterList holds only types 0,
     * 1, 3 and 5, so for filterType 2, 4 or 6 the find fails and the original item is returned.
     */
    fun getSelectedItem(): FilterItem {
         if (filterList.isEmpty()) {
             filterIndex = filterTypeList.indexOf(filterType)
             initFilters(directionName, pageIndex, uriPath, filterTypeList[filterIndex], filterTittleList[filterIndex])
        }
        return filterList.find {
            return@find it.type == filterType
        } ?: filterList[0]
    }

    /**
     *  重建滤镜列表，缺少的效果图用本地滤镜生成
     */
    fun initFilters(dirName: String, page: Int, uri: String?, filterType: Int?, tittle: String?) {
        // A null type keeps the current selection, and a null uri keeps the current path.
        val type = filterType ?: this.filterType
        uriPath = uri ?: uriPath
        // The original item is added right after clearing, so the local processing below sees a
        // non-empty list and does not call back into this method.
        filterList.clear()
        filterList.add(
            FilterItem(
                0,
                uriPath,
                "原图",
                type == 0,
                false
            )
        )

        if (true) {
            // Each missing file is rendered synchronously by the local filter. The callback writes
            // it to the file named from dirName and page, and doNativeProcess also saves under
            // directionName and pageIndex.
            var file = FileStore.getFilterFile(dirName, uriPath, 1, "增亮", page)
            if (!file.exists()) {
                doProcess(1, object : CropEnhanceImageCallBack {
                    override fun cropImage(isSuccess: Boolean, bitmap: CropFragment.CropResult?) {

                    }

                    override fun enhanceImage(isSuccess: Boolean, bitmap: Bitmap?) {
                        if (bitmap != null) {
                            // Only the 增亮 result also goes into ApiConfig's enhanced-bitmap cache.
                            ApiConfig.getInstance().cacheEnhancedBitmap(uriPath, bitmap)
                            FileStore.saveBitmap(bitmap, file)
                        }
                    }
                }, true, false)
            }

            // The item points at the file path even when rendering gave no bitmap and no file was
            // written.
            filterList.add(
                FilterItem(
                    1,
                    file.absolutePath,
                    "增亮",
                    type == 1,
                    false
                )
            )
        }

        if (true) {
            // Same steps for 灰度 (type 3), without the enhanced-bitmap cache.
            var file = FileStore.getFilterFile(dirName, uriPath, 3, "灰度", page)
            if (!file.exists()) {
                doProcess(3, object : CropEnhanceImageCallBack {
                    override fun cropImage(isSuccess: Boolean, bitmap: CropFragment.CropResult?) {

                    }

                    override fun enhanceImage(isSuccess: Boolean, bitmap: Bitmap?) {
                        if (bitmap != null) {
                            FileStore.saveBitmap(bitmap, file)
                        }
                    }
                }, true, false)
            }
            filterList.add(
                FilterItem(
                    3,
                    file.absolutePath,
                    "灰度",
                    type == 3,
                    false
                )
            )
        }

        if (true) {
            // 点阵图 is type 5, which doNativeProcess renders with its second blackWhite setting.
            var file = FileStore.getFilterFile(dirName, uriPath, 5, "点阵图", page)
            if (!file.exists()) {
                doProcess(5, object : CropEnhanceImageCallBack {
                    override fun cropImage(isSuccess: Boolean, bitmap: CropFragment.CropResult?) {

                    }

                    override fun enhanceImage(isSuccess: Boolean, bitmap: Bitmap?) {
                        if (bitmap != null) {
                            FileStore.saveBitmap(bitmap, file)
                        }
                    }
                }, true, false)
            }

            filterList.add(
                FilterItem(
                    5,
                    file.absolutePath,
                    "点阵图",
                    type == 5,
                    false
                )
            )
        }
        // Stored last, after each item's selected flag was set from type. filterIndex is the
        // position in filterTypeList; for example, type 5 gives 6.
        this.filterType = type
        filterIndex = filterTypeList.indexOf(filterType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this)
        if (arguments != null) {
            uriPath = requireArguments().getString(ARG_ORIGIN_PATH)!!
            savePath = requireArguments().getString(ARG_SAVE_PATH)!!
            directionName = requireArguments().getString(ARG_DIR_NAME)!!
            pageIndex = requireArguments().getInt(ARG_PAGE_INDEX)
        }

        // With no image there is nothing to show, so the hosting activity is closed and the
        // background decode is skipped.
        if (uriPath.isEmpty()) {
            activity?.finish()
            return
        }

        val uri = if (uriPath.startsWith("content://") || uriPath.startsWith("file://")) {
            Uri.parse(uriPath)
        } else {
            Uri.parse("file://${uriPath}")
        }
        //初始化滤镜调节器
        Thread(Runnable {
            val bitmap = BitmapLoader.getBitmapFormUri(uri)
            // Only local filters use this decoded image; the network path decodes the page again.
            imageFilter = ImageFilter(bitmap)
        }).start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.layout_filter_fragment, container, false)
        }
        loadingView = rootView?.findViewById(R.id.loading)
        imageViewPreview = rootView!!.findViewById(R.id.imageViewPreview)
        // Because the default filterType is 1, the first view requests a network enhancement and
        // skips any saved file. Only type 0 shows the source image directly.
        if (filterType != 0) {
            doProcess(filterType, object : CropEnhanceImageCallBack {
                override fun cropImage(isSuccess: Boolean, bitmap: CropFragment.CropResult?) {

                }

                override fun enhanceImage(isSuccess: Boolean, bitmap: Bitmap?) {
                    if (bitmap != null) {
                        imageViewPreview!!.setImageBitmap(bitmap)
                    }
                }
            }, false, false)
        } else {
            imageViewPreview!!.setImageURI(Uri.parse(uriPath))
        }
        return rootView!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, formatUpdate no longer receives events.
        EventBus.getDefault().unregister(this@FilterViewPagerFragment)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
        }
    }

    /**
     * 发起图像加载
     * @param type  目标图片筛选
     * @param callBack 处理结果
     * @param isNative 是否启用本地滤镜处理
     * @param useCache 是否判断缓存
     */
    fun doProcess(type: Int, callBack: CropEnhanceImageCallBack, isNative: Boolean, useCache: Boolean) {
        // With useCache, a saved file that decodes is returned at once as a success and no
        // processing runs. A missing or undecodable file falls through to processing.
        if (useCache) {
            val titleIndex: Int = filterTypeList.indexOf(type)
            val file = FileStore.getFilterFile(directionName, uriPath, type, filterTittleList[titleIndex], pageIndex)
            if (file.exists()) {
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                if (bitmap != null) {
                    callBack.enhanceImage(true, bitmap)
                    return
                }
            }
        }

        // Local processing calls back before this method returns. The network path returns at once
        // and calls back later on the main thread.
        if (isNative) {
            doNativeProcess(type, callBack)
        } else {
            doNetProcess(type, callBack)
        }
    }

    fun rotate() {
        angle += 90
        // setRotationTo takes an absolute angle, which is why angle keeps a running total.
        imageViewPreview!!.setRotationTo(angle.toFloat())
    }

    /**
     * index must be within 0..6. For example, index 2 gives type 6 and title 增亮并锐化, and since no
     * item in filterList has type 6, none stays marked.
     */
    fun selectFilterType(index: Int) {
        filterIndex = index
        filterType = filterTypeList[filterIndex]
        title = filterTittleList[filterIndex]
        if (filterList.isEmpty()) {
            initFilters(directionName, pageIndex, uriPath, filterType, title)
        }
        // index is a position in filterTypeList; filterList holds only some of those types, in
        // another order, so the item of the chosen type is the one marked.
        filterList.forEachIndexed { i, filterItem ->
            filterItem.selected = filterItem.type == filterType
        }
    }

    fun setImageBitmap(bm: Bitmap) {
        // Does nothing until onCreateView has set the view.
        imageViewPreview?.setImageBitmap(bm)
    }

    fun setImageURI(uri: Uri) {
        // Index 0 of filterTypeList is type 0, the original, so these two values stay consistent.
        filterType = 0
        filterIndex = 0
        imageViewPreview?.setImageURI(uri)
    }

    internal fun refreshKey(code: Int) {
        // The failure code from the enhance response is sent along with the app id.
        val request = ApiClient.getInstance().apiService.refreshToken(
            body = RefreshTokenBody(ApiConfig.getInstance().appId, code)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        request.subscribe({ response ->
            Analytics.log(EventKeys.refreshKey(), "0", true, "0", response.toString())
            val data = response.data
            if (data != null) {
                val appId = data.appId
                val secretCode = data.secretCode
                // The new values go to the ApiConfig singleton, which doNetProcess reads on each
                // request.
                ApiConfig.getInstance().appId = appId
                ApiConfig.getInstance().secretCode = secretCode
            }
        }, {
            // A failed refresh keeps the old credentials; the next request tries again.
        })
    }

    private fun toEnhanceServiceType(type: Int): Int {
        // Maps local types to the service's numbering; for example, 1 becomes 2 and 2 becomes 1.
        // Types 4 and 5 share service type 3, and type 0 or an unknown type gives -1.
        return when (type) {
            1 -> 2 //增亮
            2 -> 1
            3 -> 4 //灰度
            4,5 -> 3
            6 -> 5
            else -> -1
        }
    }

}
