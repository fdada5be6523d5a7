/*
 * A single-choice list of photo quality options; the chosen row is tracked by selectPos and marked
 * through iv_check.
 */
package com.camera.scanner.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.camera.scanner.app.R
import com.camera.scanner.app.data.PhotoQualityData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class PhotoQualityAdapter: BaseQuickAdapter<PhotoQualityData, BaseViewHolder>() {
    /**
     * Defaults to 0, so the first row is checked until setSelect or a tap changes it. Only this
     * class can assign it.
     */
    var selectPos = 0
        private set

    fun setSelect(selectPos: Int) {
        this.selectPos = selectPos
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_photo_quality_item, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        @SuppressLint("RecyclerView") position: Int,
        data: PhotoQualityData?
    ) {
        holder.setText(R.id.tv_type, data?.title)
        holder.get<View>(R.id.iv_check).isSelected = position == selectPos
        // Each tap stores the position captured at bind time and rebinds all rows, so the previous
        // check clears. For example, tapping row 2 of 3 leaves only row 2 selected.
        holder.itemView.setOnClickListener {
            selectPos = position
            notifyDataSetChanged()
        }
    }
}
