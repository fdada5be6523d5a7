/*
 * Shows member privilege entries, each as an image plus a description taken from the entry's
 * title.
 */
package com.camera.scanner.app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.camera.scanner.app.R
import com.camera.scanner.app.data.PrivilegeBanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class MemberDetailAdapter: BaseQuickAdapter<PrivilegeBanner, BaseViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_member_detail, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        @SuppressLint("RecyclerView") position: Int,
        data: PrivilegeBanner?
    ) {
        // The image is looked up by name as a drawable in this app's package, so resIdName must
        // match a drawable's resource name. A name with no match resolves to id 0.
        holder.setImageResource(
            R.id.iv_img,
            holder.itemView.resources.getIdentifier(
                data?.resIdName,
                "drawable",
                holder.itemView.context.packageName
            )
        )
        holder.setText(R.id.tv_des, data?.title)
    }
}
