/*
 * Lists directories as move targets. Each row shows a folder's name, modification time and entry
 * count, and tapping the row hands that folder to the FileOpenCallback supplied by the caller.
 * Only directory items are bound.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.camera.scanner.app.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

import java.io.File
import java.text.SimpleDateFormat

class FileMoveAdapter(private val activity: FragmentActivity?, private val callback: FileMoveAdapter.FileOpenCallback): BaseQuickAdapter<File, BaseViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_file_move_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, data: File?) {
        if (data?.isDirectory == true) {
            // The number shown in tv_file_num is the size of the list FileUtils.listFilesInDir
            // returns for this folder.
            val entries = FileUtils.listFilesInDir(data)
            holder.itemView.findViewById<TextView>(R.id.tv_file_name).text = data.name
            // The pattern gives year-month-day and a 24-hour time to the second, so five past two
            // in the afternoon ends in 14:05:00.
            holder.itemView.findViewById<TextView>(R.id.tv_file_time).text = TimeUtils.millis2String(
                data.lastModified(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
            holder.itemView.findViewById<TextView>(R.id.tv_file_num).text = entries.size.toString()

            holder.itemView.setOnClickListener {
                callback.openFile(data)
            }
        }
    }

    /**
     * Receives the directory of the tapped row.
     */
    interface FileOpenCallback {
        fun openFile(file: File)
    }
}
