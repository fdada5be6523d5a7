package unnamed

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect

object ScreenUtils {

    fun getScreenSize(activity: Activity): Point =
        Point(activity.resources.displayMetrics.widthPixels, activity.resources.displayMetrics.heightPixels)

    /** The ID-card frame: [margins] in dp (left, top, right, bottom) around a card-shaped rect centred between them. */
    fun getCenterRect(activity: Activity, margins: Rect): Rect {
        val density = activity.resources.displayMetrics.density
        val size = getScreenSize(activity)
        val left = (margins.left * density).toInt()
        val right = size.x - (margins.right * density).toInt()
        val height = (right - left) * 54 / 86
        val centerY = ((margins.top * density).toInt() + size.y - (margins.bottom * density).toInt()) / 2
        return Rect(left, centerY - height / 2, right, centerY + height / 2)
    }
}
