/*
 * Finishes an enhance request whose reply arrived on the main thread, either by triggering a
 * credential refresh and reporting failure, or by saving the returned image as the page's filter
 * file and reporting success.
 */
package com.camera.scanner.app.camera.func.filter

import android.view.View
import com.camera.scanner.app.camera.entity.CropEnhanceImageCallBack
import com.camera.scanner.app.camera.entity.CropEnhanceImageResponseData
import unnamed.ApiConfig
import unnamed.BitmapLoader
import unnamed.Analytics
import unnamed.FileStore
import unnamed.BitmapSavedEvent
import unnamed.EventKeys
import com.camera.scanner.app.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class NetEnhanceResultHandler(private val imageBytes: ByteArray,private val startTime: Long, private val fragment: FilterViewPagerFragment,private val pageType: Int,private val callBack: CropEnhanceImageCallBack) :
    (CropEnhanceImageResponseData) -> Unit {
    override fun invoke(result: CropEnhanceImageResponseData) {
        if (result.result != null) {
            // These two codes cause a refresh of the credentials, and this request ends as failed,
            // so the caller's progress closes and a later try uses the new key.
            if (40003 == result.code || 40102 == result.code) {
                Analytics.log(EventKeys.enhanceEvent(), imageBytes.size.toString(), false,
                    java.lang.String.valueOf(System.currentTimeMillis() - startTime), result.toString()
                )
                fragment.refreshKey(result.code)
                ToastUtils.shortToast("请求失败，请稍后重试")
                fragment.loadingView?.visibility = View.GONE
                callBack.enhanceImage(false, null)
                return
            }
            // The page type must be in the fragment's filterTypeList, since -1 breaks the title
            // lookup, and the reply's image list must not be empty because its first entry is
            // used.
            val titleIndex = fragment.filterTypeList.indexOf(pageType)
            val file = FileStore.getFilterFile(fragment.directionName, fragment.uriPath, pageType, fragment.filterTitleList[titleIndex], fragment.pageIndex)
            val bitmap = BitmapLoader.stringToBitmap(result.result.imageList[0].image)
            if (bitmap != null) {
                fragment.bitmap = bitmap
                ApiConfig.getInstance().cacheEnhancedBitmap(fragment.uriPath, bitmap)
                FileStore.saveBitmap(bitmap, file)
                EventBus.getDefault().post(BitmapSavedEvent())
            }
            if (pageType == 1) fragment.cropPoints = result.result.imageList[0].position
            // The processed flag goes to the currently selected item, and success is reported even
            // when the image string does not decode, in which case the bitmap passed on is null.
            fragment.getSelectedItem().processed = true
            callBack.enhanceImage(true, bitmap)
        } else callBack.enhanceImage(false, null)
        // Reached by both the normal path and the null-result path.
        fragment.loadingView?.visibility = View.GONE
    }
}
