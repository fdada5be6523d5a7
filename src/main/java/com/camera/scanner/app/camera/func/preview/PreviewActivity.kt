/*
 * Hosts a two-page preview of a file that the launching intent names. The first page is a
 * PreviewFragment of the file, and the second is a FormatFragment named after the file. Swiping is
 * turned off, so the tab bar is the only way to switch pages.
 */
package com.camera.scanner.app.camera.func.preview

import android.view.View
import android.widget.LinearLayout
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.ViewPager2Adapter
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.camera.func.format.FormatFragment
import com.camera.scanner.app.databinding.ActivityPreviewBinding
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.navigation.androidx.AwesomeFragment
import java.io.File
import unnamed.TabSelectedListener

class PreviewActivity : BaseActivity<ActivityPreviewBinding>() {
    private var mPagerAdapter: ViewPager2Adapter? = null
    private var fragments = ArrayList<AwesomeFragment>()
    private var mPreviewFragment:PreviewFragment? = null

    /**
     * Pushes the toolbar below the status bar before the base setup. Because of the as? cast,
     * nothing changes when the toolbar's params are not LinearLayout ones.
     */
    override fun initImmersionBar() {
        (viewBinding?.toolbar?.layoutParams as? LinearLayout.LayoutParams)?.topMargin = ImmersionBar.getStatusBarHeight(this)
        super.initImmersionBar()
    }

    override fun viewBind():View {
        viewBinding = ActivityPreviewBinding.inflate(layoutInflater)
        return  viewBinding!!.root
    }

    override fun initView() {
        val fromEdit = intent.getBooleanExtra("fromEdit",false)
        val addPage = intent.getBooleanExtra("addPage",false)
        val selectWord = intent.getBooleanExtra("selectWord",false)
        // The file extra may be a file URI; stripping the scheme leaves a plain path for File.
        val path = intent.getStringExtra("file")?.replace("file://", "")
        viewBinding?.tvTitle?.text = File(path).name
        // With fromEdit the back button shows a delete icon, but either way it only finishes the
        // activity.
        viewBinding?.ivBack?.setImageResource(if (fromEdit) R.mipmap.detail_delete else R.drawable.ic_back)
        viewBinding?.ivBack?.setOnClickListener { finish() }

        mPreviewFragment = PreviewFragment(File(path), fromEdit, addPage)
        fragments.add(mPreviewFragment!!)

        // Page order must match the tab order, since the selected tab's position is used directly
        // as the page index.
        fragments.add(FormatFragment(File(path).name))
        mPagerAdapter = ViewPager2Adapter(this, fragments)
        viewBinding?.viewPager?.adapter = mPagerAdapter
        // With two pages and a limit of 1, both pages stay created, so FormatFragment starts its
        // export before its tab is chosen.
        viewBinding?.viewPager?.offscreenPageLimit = 1
        viewBinding?.viewPager?.isUserInputEnabled = false
        viewBinding?.llTab?.addOnTabSelectedListener(object: TabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab) {
                val index = p0.position
                // false switches pages without the scroll animation.
                viewBinding?.viewPager?.setCurrentItem(index,false)
            }
        })
    }


}
