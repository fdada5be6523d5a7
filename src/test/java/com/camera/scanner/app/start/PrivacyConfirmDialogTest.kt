/*
 * Checks that the privacy dialog, shown over a bare AwesomeActivity, fills its title, body and
 * disagree texts, and that tapping agree runs the constructor's callback once and removes the
 * dialog.
 */
package com.camera.scanner.app.start

import android.os.Looper
import android.widget.TextView
import com.camera.scanner.app.R
import com.camera.scanner.app.dialog.PrivacyConfirmDialog
import com.navigation.androidx.AwesomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyConfirmDialogTest {

    @Test
    fun agreeRunsTheCallbackAndCloses() {
        val activity = Robolectric.buildActivity(AwesomeActivity::class.java).setup().get()
        // Counting calls lets the assertion catch a callback that runs twice as well as one that
        // never runs.
        var agreed = 0
        val dialog = PrivacyConfirmDialog { agreed++ }
        activity.showAsDialog(dialog, 0)
        val view = dialog.requireView()
        for (id in listOf(R.id.tv_title, R.id.tv_content, R.id.tv_content1, R.id.tv_disagree)) {
            assertTrue(view.findViewById<TextView>(id).text.isNotEmpty())
        }
        view.findViewById<TextView>(R.id.tv_agree).performClick()
        // Drains work the tap posted, such as removing the dialog, before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, agreed)
        assertFalse(dialog.isAdded)
    }
}
