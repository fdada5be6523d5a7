/*
 * Pages in a ViewPager2 are served from a fixed list of already-built fragments, so the page count
 * equals the list size.
 */
package com.camera.scanner.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(
	activity: FragmentActivity,
    private val list: List<Fragment>
) : FragmentStateAdapter(activity) {

	override fun getItemCount() = list.size

	/**
	 * Returns the instance stored at that index rather than building a new one.
	 */
	override fun createFragment(position: Int): Fragment = list[position]

    fun getFragments(): List<Fragment> = list
}
