package com.camera.scanner.app.camera.activity

import com.google.android.material.tabs.TabLayout

/** A tab listener that only needs onTabSelected. */
interface TabScrollListener : TabLayout.OnTabSelectedListener {
    /**
     * Empty defaults so implementers override only onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
