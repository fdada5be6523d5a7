/*
 * Shows a list of file options (multi-select, view mode, sort field, sort order) and reports the
 * chosen combination to FilesFuncCallback. The current selection is read from SortRuleStore when
 * the view is built and marked in the adapter. A tap on a view, sort or order item merges that one
 * choice with the other two held in selectItems. It then passes the three values to onViewChanged
 * and writes them back under the same key. Every tap, whatever its type, then closes the dialog.
 */
package com.camera.scanner.app.dialog

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.FilesFuncAdapter
import com.camera.scanner.app.base.BaseFragmentDialog
import com.camera.scanner.app.data.FilesFuncData
import com.camera.scanner.app.data.FilesSortRuleData
import unnamed.FilesFuncCallback
import unnamed.SortRuleStore

class FilesFuncDialog(private val callback: FilesFuncCallback) : BaseFragmentDialog() {

    override fun getContentLayout() = R.layout.dialog_file_func

    override fun initView() {
        val rvFuncList = mRootView?.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = FilesFuncAdapter()
        rvFuncList?.adapter = adapter
        // type 1: multi select, 2: view mode, 3: sort field, 4: sort order
        val items = arrayListOf(
            FilesFuncData(
                1, R.drawable.ic_select_more,
                "多选", 1, true
            ),
            FilesFuncData(
                2, R.drawable.ic_gride_layout,
                "网格视图", 2, false
            ),
            FilesFuncData(
                3, R.drawable.ic_linear_layout,
                "列表视图", 2, true
            ),
            FilesFuncData(
                4, R.drawable.ic_sort_time,
                "按时间排序", 3, false
            ),
            FilesFuncData(
                5, R.drawable.ic_sort_name,
                "按名字排序", 3, false
            ),
            FilesFuncData(
                6, R.drawable.ic_sort_size,
                "按大小排序", 3, true
            ),
            FilesFuncData(7, R.drawable.ic_sort_up, "升序", 4, false),
            FilesFuncData(
                8, R.drawable.ic_sort_down,
                "降序", 4, true
            ),
        )
        adapter.items = items

        val sortRule = SortRuleStore.load()
        val selectItems = arrayListOf<FilesFuncData>()
        // A missing or non-grid stored rule selects the list item (id 3); only grid == true
        // selects id 2.
        val viewId = if (sortRule?.grid == true) 2 else 3
        selectItems.add(FilesFuncData(id = viewId, type = 2))
        // With no stored rule, the sort field falls back to id 4, the time item.
        val sortId = sortRule?.sortType ?: 4
        selectItems.add(FilesFuncData(id = sortId, type = 3))
        // Order defaults to descending (id 8) unless sortUp is true, which gives ascending (id 7).
        val orderId = if (sortRule?.sortUp == true) 7 else 8
        selectItems.add(FilesFuncData(id = orderId, type = 4))
        adapter.setSelect(selectItems)
        // The lambda's adapter parameter shadows the outer one; a null item falls through the
        // when, and the dialog still closes.
        adapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position)
            when (data?.type) {
                1 -> {
                    callback.onMultiSelect()
                }
                2 -> {
                    // Example: tapping the grid item (id 2) while selectItems holds sort 5 and
                    // order 8 sends onViewChanged(true, 5, false) and stores the same values.
                    val sortType = selectItems.firstOrNull { it.type == 3 }?.id
                    val orderUp = selectItems.firstOrNull { it.type == 4 }?.id == 7
                    callback.onViewChanged(data.id == 2, sortType
                        ?: 4, orderUp)
                    SortRuleStore.put(
                        "key_files_sort_rule", FilesSortRuleData(data.id == 2,
                        sortType ?: 4, orderUp)
                    )
                }
                3 -> {
                    val gridView = selectItems.firstOrNull { it.type == 2 }?.id == 2
                    val orderUp = selectItems.firstOrNull { it.type == 4 }?.id == 7
                    // The tapped item's id becomes the sort type directly, so ids 4 to 6 are what
                    // callers receive.
                    callback.onViewChanged(gridView, data.id, orderUp)
                    SortRuleStore.put(
                        "key_files_sort_rule", FilesSortRuleData(gridView, data.id, orderUp)
                    )
                }
                4 -> {
                    val gridView = selectItems.firstOrNull { it.type == 2 }?.id == 2
                    val sortType = selectItems.firstOrNull { it.type == 3 }?.id
                    callback.onViewChanged(
                        gridView, sortType
                            ?: 4, data.id == 7
                    )
                    SortRuleStore.put(
                        "key_files_sort_rule", FilesSortRuleData(gridView,
                        sortType ?: 4, data.id == 7)
                    )
                }
            }
            hideAsDialog()
        }
    }

}
