/*
 * Builds a TabBar for a TabBarFragment in which the second tab works as a button: choosing it runs
 * entryClick instead of switching pages. The provider keeps the bar and the fragment between
 * callbacks. onCreateTabBar styles the bar, then initialise attaches the listener, adds the items
 * and selects the fragment's current index. A flag set by tab 1 makes the next unselect event
 * select that unselected position again. onDestroyTabBar detaches the listener.
 */
package com.camera.scanner.app

import android.os.Bundle
import android.view.View

import com.navigation.androidx.DefaultTabBarProvider
import com.navigation.androidx.TabBar
import com.navigation.androidx.TabBarFragment
import com.navigation.androidx.TabBarItem

/**
 * entryClick is shared by the iv_home view and tab 1.
 */
class CustomTabBarProvider(val entryClick: () -> Unit) : DefaultTabBarProvider() {

    private var tabBar: TabBar? = null
    private var tabBarFragment: TabBarFragment? = null

    /**
     * Set only when tab 1 is chosen and cleared by the next unselect event.
     */
    private var restorePreviousTab = false

    override fun onCreateTabBar(
        tabBarItems: MutableList<TabBarItem>,
        tabBarFragment: TabBarFragment,
        savedInstanceState: Bundle?
    ): View {
        tabBar = TabBar(tabBarFragment.requireContext())
        this.tabBarFragment = tabBarFragment

        tabBar?.setBarBackgroundColor(R.color.translate)
        tabBar?.setShadowDrawable(null)
        tabBar?.setSelectedItemColor(R.color.color_4472E6)
        tabBar?.setUnselectedItemColor(R.color.color_5C5F66)
        // If the bar has no iv_home view, no listener is set.
        tabBar?.findViewById<View>(R.id.iv_home)?.setOnClickListener {
            entryClick.invoke()
        }
        initialise(tabBarItems)
        // Non-null here because it was assigned at the start of this call.
        return tabBar!!
    }

    private fun initialise(tabBarItems: MutableList<TabBarItem>) {
        tabBar?.setTabSelectedListener(object : TabBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                // The second tab is the capture entry: run the callback instead of switching pages
                if (position == 1) {
                    restorePreviousTab = true
                    entryClick.invoke()
                } else {
                    tabBarFragment?.setSelectedIndex(position)
                }
            }

            override fun onTabUnselected(position: Int) {
                // The flag is consumed once, and the unselected position is selected again in both
                // the fragment and the bar.
                if (restorePreviousTab) {
                    restorePreviousTab = false
                    tabBarFragment?.setSelectedIndex(position)
                    tabBar?.initialise(position)
                }
            }

            override fun onTabReselected(position: Int) {
                // Reselecting a tab re-applies its index to the fragment.
                tabBarFragment?.setSelectedIndex(position)
            }
        })
        for (i in tabBarItems.indices) {
            tabBar?.addTabBarItem(tabBarItems[i])
        }
        // Starts the bar on whatever index the fragment already holds.
        tabBarFragment?.let {
            val selectedIndex = it.selectedIndex
            tabBar?.initialise(selectedIndex)
        }
    }

    override fun onDestroyTabBar() {
        tabBar?.setTabSelectedListener(null)
    }
}
