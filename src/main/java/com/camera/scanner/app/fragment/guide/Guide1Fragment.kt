/*
 * Shows the first onboarding page with light status-bar content over transparent system bars, logs
 * that page's start and end events when its view is set up, and logs how many milliseconds have
 * passed since the stored "time" value.
 */
package com.camera.scanner.app.fragment.guide

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.scanner.app.R
import com.camera.scanner.app.base.BaseFragment
import com.camera.scanner.app.databinding.FragmentGuide1Binding
import com.navigation.androidx.BarStyle
import com.navigation.androidx.Style
import unnamed.Analytics
import unnamed.EventKeys
import unnamed.SortRuleStore

class Guide1Fragment : BaseFragment<FragmentGuide1Binding>() {
    override fun bind(inflater: LayoutInflater, group: ViewGroup?): View {
        binding = FragmentGuide1Binding.inflate(inflater, group, false)
        return binding?.root!!
    }

    override fun getContentLayout(): Int = R.layout.fragment_guide1

    override fun initView() {
        Analytics.logEvent(EventKeys.guide1Start(), EventKeys.guide1End())
        val end = System.currentTimeMillis()
        // A missing "time" entry falls back to 0, so the logged gap is then the whole current
        // epoch time in milliseconds.
        var start = SortRuleStore.getLong("time") ?: 0L
        // For example, a stored 1000 read at 4000 logs "3000".
        Analytics.logTime((end - start).toString())
    }

    override fun onCustomStyle(style: Style) {
        style.setStatusBarStyle(BarStyle.LightContent)
        style.setStatusBarColor(Color.TRANSPARENT)
        style.setNavigationBarColor(Color.TRANSPARENT)
    }
}
