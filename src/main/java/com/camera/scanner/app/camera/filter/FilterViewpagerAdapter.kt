/*
 * Feeds a ViewPager2 from a fragment list supplied by the caller and forwards per-page filter work
 * to the FilterViewPagerFragment at a given position. Most methods cast the page to
 * FilterViewPagerFragment, so the list is expected to hold only that type. Page ids come from
 * fragment hash codes, which lets removeFragment drop one page while the others keep their
 * fragments.
 */
package com.camera.scanner.app.camera.filter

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
    private val listFragment:ArrayList<Fragment>,
    fm:FragmentManager,
    lf:Lifecycle,
) : FragmentStateAdapter(fm, lf) {

    override fun getItemCount(): Int {
        return listFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance held in the list rather than building one, so calls made through
        // this adapter reach the fragment that is shown.
        return listFragment[position]!!
    }

    // Pages are keyed by their fragment, not their position, so removing a page drops that page's
    // fragment and keeps the others where they move to.
    override fun getItemId(position: Int): Long = listFragment[position].hashCode().toLong()

    /**
     * Must agree with getItemId. FragmentStateAdapter uses it to discard fragments whose id is no
     * longer present, such as one removed by removeFragment.
     */
    override fun containsItem(itemId: Long): Boolean = listFragment.any { it.hashCode().toLong() == itemId }

    /**
     * A null bitmap throws at the non-null assertion. notifyItemChanged rebinds only this page.
     */
    fun setImageBitmap(position: Int, bitmap: Bitmap?){
        val tempFragment = listFragment[position] as FilterViewPagerFragment
        tempFragment.setImageBitmap(bitmap!!)
        notifyItemChanged(position)
    }

    fun setImageURI(position: Int, uri: Uri){
        val tempFragment = listFragment[position] as FilterViewPagerFragment
        tempFragment.setImageURI(uri)
        notifyItemChanged(position)
    }

    /**
     * Unlike the image setters, this does not notify the adapter; the fragment handles its own
     * redraw.
     */
    fun rotate(position: Int){
        val tempFragment = listFragment[position] as FilterViewPagerFragment
        tempFragment.rotate()
    }

    fun selectFilterType(position: Int,type:Int) {
        val fragment = listFragment[position] as FilterViewPagerFragment
        fragment.selectFilterType(type)
    }

    fun initFilters(dirName:String,position: Int,uriString:String,filterType: Int?, title:String?) {
        val fragment = listFragment[position] as FilterViewPagerFragment
        fragment.initFilters(dirName,position,uriString, filterType,title)
        // Refreshes every page, not just the initialised one.
        notifyDataSetChanged()
    }

    fun getFilterList(position: Int): ArrayList<FilterItem> {
        val fragment = listFragment[position] as FilterViewPagerFragment
        return fragment.filterList
    }

    fun getSelectedItem(position: Int): FilterItem {
        val fragment = listFragment[position] as FilterViewPagerFragment
        return fragment.getSelectedItem()
    }

    fun getSelectedItemIndex(position: Int): Int {
        val fragment = listFragment[position] as FilterViewPagerFragment
        return fragment.filterIndex
    }

    /**
     * Gives one item per page in page order, taking each fragment's current selection.
     */
    fun getSelectedItems(): List<FilterItem> {
        val list = arrayListOf<FilterItem>()
        for (item in listFragment) {
            val fragment = item as FilterViewPagerFragment
            list.add(fragment.getSelectedItem())
        }
        return list
    }

    fun doProcess(position: Int, filterType:Int, callBack: CropEnhanceImageCallBack,useCache: Boolean) {
        val fragment = listFragment[position] as FilterViewPagerFragment
        // isNative is always false here; only the cache flag comes from the caller.
        fragment.doProcess(filterType,callBack, false,useCache)
    }

    /**
     * Later pages shift down by one. The hash-based ids keep their fragments attached through the
     * refresh.
     */
    fun removeFragment(position: Int){
        listFragment.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * Touches no fragment; it only clears the filter results that FileStore keeps for this
     * directory and URI string.
     */
    fun deleteFilterCache(dirName: String, uriContent: String) {
        FileStore.delete(dirName,uriContent)
    }

}
