/*
 * Binds shortcut entries for the edit screen, with an icon and a name, inflating one item layout
 * for every view type.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.camera.scanner.app.R
import com.camera.scanner.app.data.ShortCutsEntryData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class ShortCutsEditEntryAdapter : BaseQuickAdapter<ShortCutsEntryData?, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ShortCutsEntryData?) {
	    // The icon is set only when src is non-null, so otherwise the image view keeps whatever it
	    // last showed.
	    item?.src?.let {
		    holder.itemView.findViewById<ImageView>(R.id.iv_cover).setImageResource(it)
	    }
    	// A null item or title sets null text, which leaves the name empty.
    	holder.itemView.findViewById<TextView>(R.id.tv_name).text = item?.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
		return BaseViewHolder(
			LayoutInflater.from(context)
				.inflate(R.layout.adapter_short_cuts_edit_entry_item, parent, false)
		)
    }
}
