/*
 * Runs a three-page onboarding pager and sends the user to MainActivity when they tap beyond or
 * drag past the final page. initView records the guide as shown in SortRuleStore, fills the
 * ViewPager2 with fragments, and registers a callback that tracks drag and settle states in
 * mSettled and keeps the indicator dots matched to the selected page. Both exit routes go through
 * showMainActivity, which also finishes this activity.
 */
package com.camera.scanner.app

import android.content.Intent
import android.view.View
import com.navigation.androidx.AwesomeFragment
import androidx.viewpager2.widget.ViewPager2
import com.camera.scanner.app.adapter.ViewPager2Adapter
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.databinding.ActivityGuideBinding
import com.camera.scanner.app.fragment.guide.Guide1Fragment
import com.camera.scanner.app.fragment.guide.Guide2Fragment
import com.camera.scanner.app.fragment.guide.Guide3Fragment
import com.gyf.immersionbar.ImmersionBar
import unnamed.SortRuleStore

class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    /**
     * Becomes true once a drag makes the pager settle and is reset at each new drag, so an idle
     * state with it still false means the drag changed no page.
     */
    private var mSettled = false

    override fun initImmersionBar() {
        ImmersionBar.with(this).fullScreen(true).init()
    }

    override fun initView() {
        SortRuleStore.put("show_guide_page", true)
        val fragmentList: MutableList<AwesomeFragment> = ArrayList()
        fragmentList.add(Guide1Fragment())
        fragmentList.add(Guide2Fragment())
        fragmentList.add(Guide3Fragment())
        val guideAdapter = ViewPager2Adapter(this, fragmentList)
        viewBinding?.viewpager?.adapter = guideAdapter
        viewBinding?.viewpager?.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_SETTLING -> {
                        mSettled = true
                    }
                    ViewPager2.SCROLL_STATE_DRAGGING -> mSettled = false
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // Swiping past the last page without settling leaves the guide
                        val isLastPage = viewBinding?.viewpager?.let {
                            // With three pages itemCount is 3, so only index 2 counts as last; a
                            // missing adapter gives -1, which no index matches.
                            it.currentItem == (it.adapter?.itemCount ?: 0) - 1
                        } ?: false
                        if (isLastPage && !mSettled) {
                            showMainActivity()
                        }
                        // Set so a later idle event without a fresh drag cannot trigger the exit.
                        mSettled = true
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                for (i in 0 until (viewBinding?.llIndicator?.childCount ?: 0)) {
                    // Only the child whose index equals the page is selected; any extra dots stay
                    // unselected.
                    viewBinding?.llIndicator?.getChildAt(i)?.isSelected = position == i
                }
            }
        })
        viewBinding?.tvNext?.setOnClickListener {
            // On index 0 or 1 this moves ahead one page; on index 2, which is not less than 2, it
            // leaves the guide.
            if ((viewBinding?.viewpager?.currentItem ?: 0) < fragmentList.size - 1) {
                viewBinding?.viewpager?.currentItem = (viewBinding?.viewpager?.currentItem ?: 0) + 1
            } else { //最后一页
                showMainActivity()
            }
        }
    }

    private fun showMainActivity() {
        val jumpToMain = Intent(this, MainActivity::class.java)
        // Only non-VIP users get the from_splash extra.
        if (!SortRuleStore.isVip()) {
            jumpToMain.putExtra("from_splash", true)
        }
        startActivity(jumpToMain)
        finish()
    }

    override fun viewBind(): View {
        viewBinding = ActivityGuideBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }

    override fun layoutId(): Int {
        return R.layout.activity_guide
    }

}
