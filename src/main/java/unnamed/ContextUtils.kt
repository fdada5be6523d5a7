package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface

/** Camera settings and media look-ups. */
object ContextUtils {
    const val PERMISSION_CAMERA = 3

    class Config(context: Context) {
        private val prefs = context.getSharedPreferences("camera_config", Context.MODE_PRIVATE)

        fun isSoundEnabled() = prefs.getBoolean("sound", true)

        fun isVolumeButtonsAsShutter() = prefs.getBoolean("volume_buttons_as_shutter", true)

        fun setFlashlightState(state: Int) = prefs.edit().putInt("flashlight_state", state).apply()

        fun setLastUsedCamera(lensFacing: Int) = prefs.edit().putInt("last_used_camera", lensFacing).apply()
    }

    fun getConfig(context: Context) = Config(context)

    fun hasPermission(context: Context, permId: Int): Boolean = permId == PERMISSION_CAMERA &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /** Rotation in degrees stored in the image's EXIF data. */
    fun getImageOrientation(context: Context, uri: Uri): Int =
        context.contentResolver.openInputStream(uri)?.use { ExifInterface(it).rotationDegrees } ?: 0

    /** Id of the newest item in [uri], 0 when there is none. */
    fun getLatestMediaId(context: Context, uri: Uri): Long {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns._ID), null, null,
            "${MediaStore.MediaColumns.DATE_ADDED} DESC")?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        return 0L
    }

    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }
}
