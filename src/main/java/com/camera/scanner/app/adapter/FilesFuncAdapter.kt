/*
 * Renders FilesFuncData options, each with an icon, an optional divider and a check mark. The
 * checked state comes from a selection passed to setSelect and is matched per type, so one choice
 * can be held for each type at the same time.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.camera.scanner.app.R
import com.camera.scanner.app.data.FilesFuncData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class FilesFuncAdapter : BaseQuickAdapter<FilesFuncData, BaseViewHolder>() {
    private var selectList: ArrayList<FilesFuncData> = arrayListOf()

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * have no effect until the next call. It then rebinds every row.
     */
    fun setSelect(selectList: ArrayList<FilesFuncData>) {
        this.selectList.clear()
        this.selectList.addAll(selectList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_files_func_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: FilesFuncData?) {
        holder.setText(R.id.tv_title, data?.title)
        data?.src?.let {
            val drawable = holder.itemView.context.getDrawable(it)
            drawable?.let {
                it.setBounds(
                    0,
                    0,
                    it.intrinsicWidth,
                    it.intrinsicHeight
                )
            }
            (holder.get(R.id.tv_title) as TextView).setCompoundDrawables(
                drawable,
                null,
                null,
                null
            )
        }
        holder.get<View>(R.id.line)
            .visibility = if (data?.bottomLine == true) View.VISIBLE else View.GONE

        // Example: with a selected entry of type 1 and id 2, a type 1 row with id 2 is checked and
        // a type 1 row with id 3 is unchecked. If several selected entries share a type, the last
        // one decides.
        selectList.forEach {
            if (data?.type == it.type) {
                holder.get<View>(R.id.iv_check).isSelected = data?.id == it.id
            }
        }
    }
}
