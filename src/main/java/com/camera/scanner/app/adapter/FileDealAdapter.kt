/*
 * Binds FileDealData items to rows of adapter_file_deal_item. Each row shows its title in
 * tv_title, with the optional src drawable drawn to the left of the text, and each holder is
 * inflated once and then rebound as the list scrolls.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.camera.scanner.app.R
import com.camera.scanner.app.data.FileDealData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class FileDealAdapter: BaseQuickAdapter<FileDealData, BaseViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_file_deal_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: FileDealData?) {
        holder.setText(R.id.tv_title, data?.title)
        // The drawable's bounds are set to its own intrinsic size because setCompoundDrawables
        // draws with the bounds it is given, and a drawable without bounds would not show beside
        // the title.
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
    }
}
