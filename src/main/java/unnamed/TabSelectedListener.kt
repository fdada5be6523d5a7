package unnamed

import com.google.android.material.tabs.TabLayout

/**
 * The empty defaults mean implementers override only onTabSelected.
 */
interface TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
