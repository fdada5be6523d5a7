/*
 * Shows full-page previews of image files and, while waterMark is on, overlays a logo and a remove
 * button on each page. Tapping that button calls the removeWater lambda supplied by the caller.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.camera.scanner.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import java.io.File

import com.bumptech.glide.signature.ObjectKey

class PreviewAdapter(val removeWater: () -> Unit) : BaseQuickAdapter<File, BaseViewHolder>() {
    /**
     * Every assignment rebinds all rows, which makes the logo and the button appear or vanish
     * together on every page.
     */
    var waterMark = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_preview_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, file: File?) {
        // Caching is keyed on the file's last-modified time, so a page rewritten after editing
        // shows its new content instead of a cached image.
        Glide.with(holder.itemView)
            .load(file)
            .signature(ObjectKey(FileUtils.getFileLastModified(file).toString()))
            .apply {
                this.into(holder.itemView.findViewById<ImageView>(R.id.iv_image))
            }
        holder.setVisible(R.id.tv_logo, waterMark)
        holder.setVisible(R.id.iv_removeWater, waterMark)
        holder.itemView.findViewById<View>(R.id.iv_removeWater).setOnClickListener {
            removeWater.invoke()
        }
    }
}
