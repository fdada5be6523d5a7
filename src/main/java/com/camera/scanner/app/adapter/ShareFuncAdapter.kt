/*
 * Binds share-function items into cells that each take an equal fraction of the screen width and
 * show a title, an icon and a VIP badge.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.camera.scanner.app.R
import com.camera.scanner.app.data.ShareFuncData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder

class ShareFuncAdapter(private val count: Int? = 5) :
    BaseQuickAdapter<ShareFuncData?, BaseViewHolder>() {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: ShareFuncData?) {
		// Cell width is the screen width divided by count, or by 5 when count is null; for
		// example, 1080 px over 5 gives 216 px per cell.
		holder.itemView.layoutParams.width = ScreenUtils.getScreenWidth() / (count ?: 5)
        holder.setText(R.id.tv_title, item?.title)
        // src holds a drawable id as text and is parsed with toInt; a null src leaves the icon as
        // it was.
        item?.src?.let {
			holder.setImageResource(R.id.iv_icon, it.toInt())
        }
        // The badge shows only when vipFunc is exactly true, so a null item or flag hides it.
        holder.setVisible(R.id.iv_vip, item?.vipFunc == true)
	}

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context)
				.inflate(R.layout.adapter_share_func_item, parent, false)
		)
	}
}
