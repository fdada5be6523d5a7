/*
 * A callback handed to the settings screen's notice dialog. When invoked with the dialog fragment,
 * it hides that dialog and then asks the system for the phone-call permission.
 */
package com.camera.scanner.app

import android.Manifest
import androidx.core.app.ActivityCompat

class PermissionRequestCallback(private val activity: SettingActivity) : (com.navigation.androidx.AwesomeFragment) -> Unit {

    private fun hideDialogAndRequestCallPermission(awesomeFragment: com.navigation.androidx.AwesomeFragment) {
        activity.hideAsDialog(awesomeFragment)
        // Request code 1 identifies this request in any permission-result callback of the
        // activity.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), 1)
    }
    override fun invoke(awesomeFragment: com.navigation.androidx.AwesomeFragment) {
        hideDialogAndRequestCallPermission(awesomeFragment)
    }
}
