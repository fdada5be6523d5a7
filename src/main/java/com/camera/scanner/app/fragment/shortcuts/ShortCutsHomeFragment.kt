/*
 * Hosts a two-page ViewPager2, with the Scan page first and the Edit page second, under a top bar
 * with two tab labels and a settings button. initView moves the bar below the status bar and fills
 * the pager. It keeps the labels in step with the page: tapping a label sets the current item, and
 * the page-change callback then updates each label's selected state. The settings button opens
 * SettingActivity.
 */
package com.camera.scanner.app.fragment.shortcuts

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.camera.scanner.app.R
import com.camera.scanner.app.SettingActivity
import com.camera.scanner.app.adapter.ViewPager2Adapter
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.databinding.FragmentShortCutsBinding
import com.gyf.immersionbar.ImmersionBar
import com.navigation.androidx.AwesomeFragment

class ShortCutsHomeFragment : BaseFragment<FragmentShortCutsBinding>() {

    override fun bind(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentShortCutsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun getContentLayout(): Int = R.layout.fragment_short_cuts

    override fun initView() {
        // bind must have set binding, and rlTopNav must sit inside a ConstraintLayout, or this
        // cast throws.
        val paramsTopNav = binding?.rlTopNav?.layoutParams as ConstraintLayout.LayoutParams
        // Top margin is the status bar height, pushing the nav bar down by that amount.
        paramsTopNav.topMargin = ImmersionBar.getStatusBarHeight(this)

        // Marks Scan selected up front to match the pager's first page.
        binding?.tvScan?.isSelected = true

        // List order fixes the page indexes: Scan is 0 and Edit is 1, the numbers used by the
        // callback and the tab clicks.
        val fragments = ArrayList<AwesomeFragment>().apply {
            add(ShortCutsScanFragment())
            add(ShortCutsEditFragment())
        }

        // With no attached activity, the adapter stays null and the pager shows nothing.
        val viewPager2Adapter =   activity?.let { ViewPager2Adapter(it, fragments) }
        binding?.viewpager?.adapter = viewPager2Adapter
        binding?.viewpager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // For example, selecting page 1 sets tvScan false and tvEdit true, so exactly one
                // label is highlighted.
                binding?.tvScan?.isSelected = position == 0
                binding?.tvEdit?.isSelected = position == 1
            }

        })

        binding?.ivSetting?.setOnClickListener {
            val intent = Intent(activity,SettingActivity::class.java)
            startActivity(intent)
        }

        binding?.tvScan?.setOnClickListener {
            binding?.viewpager?.currentItem = 0
        }

        binding?.tvEdit?.setOnClickListener {
            binding?.viewpager?.currentItem = 1
        }
    }

}
