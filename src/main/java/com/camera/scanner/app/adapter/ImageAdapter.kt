/*
 * Feeds a banner carousel with full-size, center-cropped ImageViews. Each ScrollBanner is loaded
 * either from a bundled drawable named by resIdName or from its url.
 */
package com.camera.scanner.app.adapter

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.camera.scanner.app.data.ScrollBanner
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(private val list: List<ScrollBanner>?) : BannerAdapter<ScrollBanner, ImageAdapter.BannerViewHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        // parent is assumed to be non-null, and the item view is built in code instead of from a
        // layout file.
        val context = parent!!.context
        val view = ImageView(context)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.layoutParams = params
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        data: ScrollBanner?,
        position: Int,
        size: Int
    ) {
        holder?.itemView?.let {
            // A null or empty resIdName selects the url. Otherwise the name is resolved to a
            // drawable id in this app's package at bind time, and getIdentifier yields 0 when no
            // drawable has that name.
            if (data?.resIdName.isNullOrEmpty()) {
                Glide.with(it).load(data?.url).into(holder.imageView)
            } else {
                Glide.with(it).load(
                    holder.imageView.resources.getIdentifier(
                        data?.resIdName,
                        "drawable",
                        holder.imageView.context.packageName
                    )
                ).into(holder.imageView)
            }
        }
    }

    /**
     * Keeps the ImageView under its concrete type, so onBindView can pass it to Glide without a
     * cast.
     */
    class BannerViewHolder(view: ImageView): RecyclerView.ViewHolder(view) {
        var imageView: ImageView = view
    }
}
