package com.camera.scanner.app

import android.Manifest
import androidx.core.app.ActivityCompat
import com.navigation.androidx.AwesomeActivity

/**
 * Runs when the permission notice dialog is confirmed: it closes the dialog and then asks for
 * CALL_PHONE.
 */
class PermissionRequestCallback(private val activity: SettingActivity) : (com.navigation.androidx.AwesomeFragment) -> Unit {

    private fun hideDialogAndRequestCallPermission(awesomeFragment: com.navigation.androidx.AwesomeFragment) {
        // The dialog is hidden only if the activity is an AwesomeActivity; the permission request
        // is made in every case.
        val awesomeActivity = activity as? AwesomeActivity
        awesomeActivity?.hideAsDialog(awesomeFragment)
        // Request code 1 tags this CALL_PHONE request in the permission result.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), 1)
    }
    override fun invoke(awesomeFragment: com.navigation.androidx.AwesomeFragment) {
        hideDialogAndRequestCallPermission(awesomeFragment)
    }
}
