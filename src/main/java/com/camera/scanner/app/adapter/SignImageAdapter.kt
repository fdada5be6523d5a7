/*
 * Shows a list of signature image files, loading each one asynchronously into the item's image
 * view through Glide.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.camera.scanner.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import java.io.File

class SignImageAdapter : BaseQuickAdapter<File?, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: java.io.File?) {
		// Glide.with(view) ties the request to the view's host lifecycle, and into() replaces any
		// earlier request on this view when a row is reused.
		Glide.with(holder.itemView).load(item).into(holder.itemView.findViewById<ImageView>(R.id.image))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
			LayoutInflater.from(context)
				.inflate(R.layout.adapter_sign_image_item, parent, false)
		)
    }
}
