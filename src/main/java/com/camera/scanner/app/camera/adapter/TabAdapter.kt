/*
 * Shows a fixed row of four mode titles and reports which one was tapped. onCreateViewHolder
 * inflates layout_mode_tab_item, and onBindViewHolder writes the title and attaches a click
 * handler. That handler passes the bound position to the TabClickListener.
 */
package com.camera.scanner.app.camera.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.camera.scanner.app.R
import unnamed.TabClickListener

class TabAdapter(val context: Context) : RecyclerView.Adapter<TabAdapter.TabViewHolder>() {
    private var mClickListener: TabClickListener? = null
    private var datas: List<String> = listOf("文档扫描", "证件扫描", "驾驶证扫描", "拍图识字")

    fun setOnTabItemClickListener(listener: TabClickListener) {
        this.mClickListener = listener
    }

    class TabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null if the inflated layout has no tvName; the title is then silently left unset.
         */
        var tvName: TextView? = itemView.findViewById(R.id.tvName)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        holder.tvName?.text = datas[position]
        holder.itemView.setOnClickListener {
            // The listener is read when the click happens, so setOnTabItemClickListener may be
            // called before or after binding. With none set, clicks do nothing.
            mClickListener?.onTabItemClick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        return TabViewHolder(LayoutInflater.from(this.context).inflate(R.layout.layout_mode_tab_item, parent, false))
    }

}
