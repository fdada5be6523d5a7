package unnamed

import android.app.Activity
import com.camera.scanner.app.data.EvaluationCountData
import com.camera.scanner.app.util.MMKVUtils
import org.greenrobot.eventbus.EventBus

/**
 * Asks for a rating until the user has given one, as the evaluation count fetched at launch says.
 */
object RateHelper {

    fun show(activity: Activity, checkCount: Boolean) {
        val count = MMKVUtils.getParcelable<EvaluationCountData>("evaluate_count_key")
        if (checkCount && (count == null || count.evaluationCount > 0)) {
            return
        }
        // Posted once the window is up, after the activity has registered for the event
        activity.window.decorView.post {
            EventBus.getDefault().post(EvaluateEvent())
        }
    }
}
