/*
 * Feeds a caller-owned list of fragments to a ViewPager2 and forwards per-page requests to the
 * fragment at a given index. Every forwarding method casts its entry to FilterViewPagerFragment,
 * so every element must be one. Item ids come from each fragment's hashCode. pageIds keeps a
 * snapshot of those ids so that containsItem can tell FragmentStateAdapter which pages still exist
 * after removeFragment.
 */
package com.camera.scanner.app.camera.func.filter

import android.graphics.Bitmap
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.camera.scanner.app.camera.entity.CropEnhanceImageCallBack
import unnamed.FileStore
import unnamed.FilterItem

class FilterViewpagerAdapter(
    private val listFragment: ArrayList<Fragment>,
    fm: FragmentManager,
    lf: Lifecycle
) : FragmentStateAdapter(fm, lf) {

    /**
     * Must be rebuilt whenever listFragment changes, otherwise containsItem would keep reporting
     * removed pages and the pager would keep their state.
     */
    private var pageIds: List<Long> = listFragment.map { it.hashCode().toLong() }

    /**
     * Refreshes the id snapshot before notifying, so the full refresh sees current ids. The list
     * is the caller's own ArrayList, so the caller sees the removal as well.
     */
    fun removeFragment(fragmentToRemove: Int) {
        listFragment.removeAt(fragmentToRemove)
        pageIds = listFragment.map { it.hashCode().toLong() }
        notifyDataSetChanged()
    }

    fun initFilters(dirName: String, position: Int, uriString: String, filterType: Int?, title: String?) {
    }

    fun getCropPoints(viewPagerIndex: Int): List<Int>? {
        return (listFragment[viewPagerIndex] as FilterViewPagerFragment).cropPoints
    }

    /**
     * Only the page whose index matches shows the delete button; every other page hides it.
     */
    fun setDeleteButtonVisible(showViewPagerIndex: Int) {
        for(index in listFragment.indices) {
            (listFragment[index] as FilterViewPagerFragment).setDeleteButtonVisible(showViewPagerIndex==index)
        }
    }

    fun getSelectedItem(viewPagerIndex: Int): FilterItem {
        return (listFragment[viewPagerIndex] as FilterViewPagerFragment).getSelectedItem()
    }

    fun selectFilterType(viewPagerIndex: Int, filterIndex: Int) {
        return (listFragment[viewPagerIndex] as FilterViewPagerFragment).selectFilterType(filterIndex)
    }

    fun getSelectedItemIndex(viewPagerIndex: Int): Int {
        return (listFragment[viewPagerIndex] as FilterViewPagerFragment).filterIndex
    }

    fun getAllFilterItem(viewPagerIndex: Int): ArrayList<FilterItem> {
        return (listFragment[viewPagerIndex] as FilterViewPagerFragment).allFilterItem
    }

    fun getFilterList(viewPagerIndex: Int): ArrayList<FilterItem> {
        return (listFragment[viewPagerIndex] as FilterViewPagerFragment).filterList
    }

    fun deleteFilterCache(dirName: String, uriContent: String) {
        FileStore.delete(dirName, uriContent)
    }

    fun rotate(rotateViewPager: Int) {
        (listFragment[rotateViewPager] as FilterViewPagerFragment).rotate()
    }

    /**
     * Returns one item per page, in page order, so its size always equals getItemCount.
     */
    fun getSelectedItems(): List<FilterItem> {
        val items: MutableList<FilterItem> = mutableListOf()
        for(fragment in listFragment) {
            items.add((fragment as FilterViewPagerFragment).getSelectedItem())
        }
        return items
    }

    /**
     * Passes false as the fragment's third argument on every call.
     */
    fun doProcess(page: Int, scanType: Int, callBack: CropEnhanceImageCallBack, isSaveFilter: Boolean, isDefault: Boolean = true) {
        (listFragment[page] as FilterViewPagerFragment).doProcess(scanType, callBack, false, isSaveFilter, isDefault)
    }

    fun updateUriPath(page: Int, uri: String) {
        (listFragment[page] as FilterViewPagerFragment).uriPath = uri
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    /**
     * Returns the existing instance rather than creating one, so state set through the forwarding
     * methods is what the pager shows.
     */
    override fun createFragment(position: Int): Fragment {
        return listFragment[position]
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    /**
     * Uses the same hashCode scheme as pageIds so that containsItem recognises these ids.
     */
    override fun getItemId(position: Int): Long {
        return listFragment[position].hashCode().toLong()
    }

    /**
     * The bitmap must be non-null. After it is set, notifyItemChanged rebinds only that page.
     */
    fun setImageBitmap(viewPagerIndex: Int, bitmap: Bitmap?) {
        (listFragment[viewPagerIndex] as FilterViewPagerFragment).setImageBitmap(bitmap!!)
        notifyItemChanged(viewPagerIndex)
    }

    fun setImageURI(viewPagerIndex: Int, uri: Uri) {
        (listFragment[viewPagerIndex] as FilterViewPagerFragment).setImageURI(uri)
        notifyItemChanged(viewPagerIndex)
    }
}
