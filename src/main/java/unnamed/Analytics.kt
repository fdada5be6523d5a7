/*
 * Sends Umeng events through MobclickAgent with the application context, packing each call's
 * values into a string map. logEvent and logPage differ only in the map key, logTime always uses
 * the event guide_time, and log turns success into "true" or "false".
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

object Analytics {

    fun logEvent(id: String, name: String) {
        MobclickAgent.onEvent(Utils.getApp(), id, mapOf("name" to name))
    }

    fun logPage(id: String, name: String) {
        MobclickAgent.onEvent(Utils.getApp(), id, mapOf("page" to name))
    }

    fun logTime(time: String) {
        MobclickAgent.onEvent(Utils.getApp(), "guide_time", mapOf("time" to time))
    }

    fun log(event: String, size: String, success: Boolean, time: String, response: String) {
        MobclickAgent.onEvent(
            Utils.getApp(), event,
            mapOf("size" to size, "success" to success.toString(), "time" to time, "response" to response)
        )
    }
}
