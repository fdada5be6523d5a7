/*
 * Binds shortcut entries with an icon, a name and a description, inflating one item layout for
 * every view type.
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

class ShortCutsEntryAdapter : BaseQuickAdapter<ShortCutsEntryData?, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ShortCutsEntryData?) {
	    // The cover is set only when src is non-null; otherwise a reused row keeps its previous
	    // image.
	    item?.src?.let {
		    holder.itemView.findViewById<ImageView>(R.id.iv_cover).setImageResource(it)
	    }
    	holder.itemView.findViewById<TextView>(R.id.tv_name).text = item?.title
        // A null item or des sets null text, so the description shows empty rather than keeping
        // old text.
        holder.itemView.findViewById<TextView>(R.id.tv_des).text= item?.des
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_short_cuts_entry_item, parent, false)
        )
    }
}
