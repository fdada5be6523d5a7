package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.camera.scanner.app.R
import com.camera.scanner.app.data.ShortCutsEntryData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import kotlinx.android.synthetic.main.layout_shortcuts_item.view.*

class ShortCutsEntryAdapter : BaseQuickAdapter<ShortCutsEntryData?, BaseViewHolder>() {

    // A null src leaves the recycled icon unchanged, while a null title or des clears the text.
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ShortCutsEntryData?) {
	    item?.src?.let {
		    holder.itemView.ivIcon.setImageResource(it)
	    }
    	holder.itemView.tvTitle.text = item?.title
        holder.itemView.tvDes.text= item?.des
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_shortcuts_item, parent, false)
        )
    }
}
