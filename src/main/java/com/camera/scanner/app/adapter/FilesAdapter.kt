/*
 * Lists folders in a list or a grid layout and decides, folder by folder, whether each one acts as
 * a document or as a plain directory. A folder with at least one entry and no subdirectory is a
 * document: its row shows image previews, and a tap opens PreviewActivity (unless fromAllFunc is
 * true) and then calls afterJumpEdit. Every other folder shows a folder icon, and a tap goes to
 * openFile. The grid and fromAllFunc flags are fixed at construction.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.camera.scanner.app.R
import com.camera.scanner.app.camera.func.preview.PreviewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import java.io.File
import java.text.SimpleDateFormat

import com.bumptech.glide.signature.ObjectKey

class FilesAdapter(
    private val activity: FragmentActivity?,
    private val grid: Boolean? = false,
    private val fromAllFunc: Boolean? = false,
    private val callback: FilesAdapter.FilesActionCallback,
) : BaseQuickAdapter<File, BaseViewHolder>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // A grid value of true picks the grid cell; false or null picks the list row. Binding then
        // uses iv_image in grid mode and iv_icon plus recyclerView in list mode.
        val view = LayoutInflater.from(context)
            .inflate(if (grid == true) R.layout.adapter_files_gride_item else R.layout.adapter_files_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: File?) {
        if (data?.isDirectory == true) {
            // Because fromAllFunc is fixed for the adapter, the share and more buttons never need
            // to be made visible again.
            if (fromAllFunc == true) {
                holder.itemView.findViewById<View>(R.id.iv_share).visibility = View.GONE
                holder.itemView.findViewById<View>(R.id.iv_more).visibility = View.GONE
            }
            val files = FileUtils.listFilesInDir(data)
            val dir = files?.firstOrNull { it.isDirectory }

            holder.itemView.findViewById<TextView>(R.id.tv_file_name).text = data.name
            holder.itemView.findViewById<TextView>(R.id.tv_file_time).text = TimeUtils.millis2String(
                data.lastModified(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
            holder.itemView.findViewById<TextView>(R.id.tv_file_num).text = files.size.toString()

            holder.itemView.findViewById<View>(R.id.iv_share).setOnClickListener {
                callback.shareFile(data)
            }

            holder.itemView.findViewById<View>(R.id.iv_more).setOnClickListener {
                callback.dealFile(data)
            }

            // Example: a folder holding four images and no subfolder takes this document branch.
            // An empty folder, or one that contains a subfolder, falls to the else branch and
            // behaves as a directory.
            if (files.isNotEmpty() && dir?.exists() != true) {
                holder.itemView.setOnClickListener {
                    if (fromAllFunc != true) {
                        val uris = arrayListOf<Uri>()
                        files.forEach {
                            uris.add(Uri.fromFile(it))
                        }

                        val intent = Intent(activity, PreviewActivity::class.java)
                        intent.putExtra("file", data.absolutePath)
                        activity?.startActivity(intent)
                    }
                    // Runs on every tap of a document row, whether or not the preview was opened.
                    callback.afterJumpEdit(data)
                }

                if (grid == true) {
                    // Grid cells show only the first entry as a cover, keyed by its last-modified
                    // time.
                    Glide.with(holder.itemView)
                        .load(files[0])
                        .signature(ObjectKey(FileUtils.getFileLastModified(files[0]).toString()))
                        .apply {
                            this.into(holder.itemView.findViewById<ImageView>(R.id.iv_image))
                        }
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_icon)
                        .setImageResource(R.drawable.ic_file_blue)

                    // Visibility is set in both branches because recycled rows can move between
                    // document folders and directory folders.
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility =
                        View.VISIBLE
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                        GridLayoutManager(holder.itemView.context, 3, GridLayoutManager.VERTICAL, false)
                    // A fresh nested adapter is created on every bind, and FileImagesAdapter shows
                    // at most three of the files.
                    val adapter = FileImagesAdapter()
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
                    adapter.items = files

                    // Tapping a thumbnail triggers the row's own click listener, so the nested
                    // grid acts like the rest of the row.
                    adapter.setOnItemClickListener { _, _, _ ->
                        holder.itemView.performClick()
                    }
                }
            } else {
                if (grid == true) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_image)
                        .setImageResource(R.drawable.ic_file_dir_big)
                } else {
                    holder.itemView.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                    holder.itemView.findViewById<ImageView>(R.id.iv_icon)
                        .setImageResource(R.drawable.ic_file_dir)
                }
                holder.itemView.setOnClickListener { callback.openFile(data) }
            }
        }
    }

    /**
     * Every method has an empty default body, so a caller overrides only the actions it handles.
     */
    interface FilesActionCallback {
        fun openFile(file: File) {}
        fun shareFile(file: File) {}
        fun dealFile(file: File) {}
        fun afterJumpEdit(file: File) {}
    }
}
