package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.io.File

object ActivityUtils {
    /** Opens [path] (a file path or a content uri) in another app; [applicationId] names the app in the chooser. */
    fun openPathIntent(activity: Activity, path: String, forceChooser: Boolean, applicationId: String) {
        val uri = if (path.startsWith("content://")) Uri.parse(path) else Uri.fromFile(File(path))
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, activity.contentResolver.getType(uri) ?: "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(if (forceChooser) Intent.createChooser(intent, applicationId) else intent)
    }
}
