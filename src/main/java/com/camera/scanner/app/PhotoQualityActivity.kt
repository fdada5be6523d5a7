/*
 * Shows the photo quality choices from a string resource as a selectable list, marks the choice
 * stored in SortRuleStore, and writes the selected position back under "photo_quality" when the
 * title bar's back button is tapped. initView fills the adapter first, and the adapter's selectPos
 * is the value read when leaving.
 */
package com.camera.scanner.app

import android.view.View

import com.camera.scanner.app.adapter.PhotoQualityAdapter
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.data.PhotoQualityData
import com.camera.scanner.app.databinding.ActivityPhotoQualityBinding

import unnamed.SortRuleStore

class PhotoQualityActivity : BaseActivity<ActivityPhotoQualityBinding>() {
    val adapter = PhotoQualityAdapter()

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).titleBar(viewBinding?.titleBar)
        super.initImmersionBar()
    }

    override fun initView() {
        viewBinding?.recyclerView?.adapter = adapter
        val items = arrayListOf<PhotoQualityData>()
        var index = 0
        // Each option gets its position in the array, so the stored setting is an array index; for
        // example, the third string is saved as 2.
        resources.getStringArray(R.array.photo_quality).forEach {
            items.add(PhotoQualityData(it, index))
            index++
        }
        adapter.items = items
        adapter.setSelect(SortRuleStore.getPhotoQuality())
        // Saves the chosen quality and closes when the title bar's back button is pressed
        viewBinding?.titleBar?.findViewById<View>(R.id.ivBack)?.setOnClickListener {
            // Stores the adapter's current position before closing, so the next setSelect call
            // restores it.
            SortRuleStore.put("photo_quality", adapter.selectPos)
            finish()
        }
    }

    override fun layoutId() = R.layout.activity_photo_quality

    override fun viewBind(): View {
        viewBinding = ActivityPhotoQualityBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

}
