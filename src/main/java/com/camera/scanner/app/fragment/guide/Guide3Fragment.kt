/*
 * Shows the third onboarding page with light status-bar content over transparent system bars, and
 * logs that page's start and end events when its view is set up.
 */
package com.camera.scanner.app.fragment.guide

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.databinding.FragmentGuide3Binding
import com.navigation.androidx.BarStyle
import com.navigation.androidx.Style
import unnamed.Analytics
import unnamed.EventKeys

class Guide3Fragment : BaseFragment<FragmentGuide3Binding>() {
    override fun bind(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = FragmentGuide3Binding.inflate(inflater, group, false)
        return binding?.root!!
    }

    override fun getContentLayout() = R.layout.fragment_guide_3

    override fun initView() {
        // Both keys go in one call each time the view is set up, so each setup logs the pair
        // again.
        Analytics.logEvent(EventKeys.guide3Start(), EventKeys.guide3End())
    }

    override fun onCustomStyle(style: Style) {
        // Light content with transparent status and navigation bars lets the page draw behind both
        // bars.
        style.setStatusBarStyle(BarStyle.LightContent)
        style.setStatusBarColor(Color.TRANSPARENT)
        style.setNavigationBarColor(Color.TRANSPARENT)
    }
}
