/*
 * Shows a strip of image-file thumbnails with Glide, capped at three items; FilesAdapter uses it
 * as the nested preview grid inside a list row.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.camera.scanner.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import java.io.File

import com.bumptech.glide.signature.ObjectKey

class FileImagesAdapter: BaseQuickAdapter<File, BaseViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_file_images_item, parent, false)
        return BaseViewHolder(view)
    }

    /**
     * Caps the count at three whatever the list size: five files give 3 thumbnails, and two files
     * give 2.
     */
    override fun getItemCount(items: List<File>): Int {
        return if (items.size > 3) {
            3
        } else {
            super.getItemCount(items)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: File?) {
        // The file's last-modified time is the Glide cache signature, so an image rewritten in
        // place loads again instead of being served stale from the cache.
        Glide.with(holder.itemView)
            .load(item)
            .signature(ObjectKey(FileUtils.getFileLastModified(item).toString()))
            .apply {
                this.into(holder.itemView.findViewById<ImageView>(R.id.iv_image))
            }
    }
}
