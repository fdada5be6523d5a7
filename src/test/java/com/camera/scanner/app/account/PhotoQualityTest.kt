/*
 * Checks that tapping the second row on PhotoQualityActivity and leaving with the back button
 * stores quality 1 in SortRuleStore and finishes the page.
 */
package com.camera.scanner.app.account

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.PhotoQualityActivity
import com.camera.scanner.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
class PhotoQualityTest {

    @Test
    fun theChosenQualityIsStored() {
        val activity = Robolectric.buildActivity(PhotoQualityActivity::class.java).setup().get()
        // Idling runs the posted work so the list is laid out; without it,
        // findViewHolderForAdapterPosition can return null.
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.findViewById<View>(R.id.ivBack).performClick()
        // Adapter position 1 is expected to be stored as quality 1.
        assertEquals(1, SortRuleStore.getPhotoQuality())
        assertTrue(activity.isFinishing)
    }
}
