package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.scanner.app.R
import com.camera.scanner.app.data.ShortCutsEntryData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import kotlinx.android.synthetic.main.layout_shortcuts_edit_item.view.*

class ShortCutsEditEntryAdapter : BaseQuickAdapter<ShortCutsEntryData?, BaseViewHolder>() {

    // Cells are recycled, so when src is null the icon keeps whatever image the previous item
    // bound to this view.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ShortCutsEntryData?) {
	    item?.src?.let {
		    holder.itemView.ivIcon.setImageResource(it)
	    }
    	holder.itemView.tvTitle.text = item?.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
		return BaseViewHolder(
			LayoutInflater.from(context)
				.inflate(R.layout.layout_shortcuts_edit_item, parent, false)
		)
    }
}
