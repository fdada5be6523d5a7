/*
 * Shows privilege banners with a cover image and a title. The cover comes from a drawable looked
 * up by the name in resIdName when that name is present, and from url otherwise.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.camera.scanner.app.R
import com.camera.scanner.app.data.PrivilegeBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import android.widget.TextView

class VipDesAdapter : BaseQuickAdapter<PrivilegeBanner?, BaseViewHolder>() {

	override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: PrivilegeBanner?) {
        val view = holder.itemView.findViewById<ImageView>(R.id.ivCover)
		// A null item also takes this branch, loading a null url.
		if (item?.resIdName.isNullOrEmpty()) {
			Glide.with(view).load(item?.url).into(view)
		} else {
			// getIdentifier resolves the name among this package's drawables and returns 0 when no
			// drawable has that name.
			val resId = holder.itemView.resources.getIdentifier(
				item?.resIdName,
				"drawable",
				holder.itemView.context.packageName
			)
			Glide.with(view).load(resId).into(view)
		}
    	// A null item or title leaves the name empty.
    	holder.itemView.findViewById<TextView>(R.id.tvName).text = item?.title
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.adapter_vip_des_item, parent, false)
        )
    }
}
