/*
 * Renders membership plan rows with a styled monthly price, an optional total price and a
 * highlighted selected row. The selected index is the only state and is shared by every bind.
 * Calling setSelect stores the index and rebinds all rows, and each bind then compares its own
 * position against that index.
 */
package com.camera.scanner.app.adapter

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.camera.scanner.app.R
import com.camera.scanner.app.data.VipConfigData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import android.widget.TextView

class VipConfigAdapter : BaseQuickAdapter<VipConfigData?, BaseViewHolder>() {

	/**
	 * Defaults to 0, so the first plan appears selected until setSelect is called.
	 */
	private var selectPos = 0

	fun setSelect(selectPos: Int) {
		this.selectPos = selectPos
		// A full refresh rebinds both the previously selected row and the newly selected one, so
		// their colours swap.
		notifyDataSetChanged()
	}

	override fun onBindViewHolder(holder: BaseViewHolder, position: Int, item: VipConfigData?) {
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item?.title
		//会员价格
		val priceBuilder = SpannableStringBuilder()
		val priceIcon = SpannableString("¥")
		val priceUnit = SpannableString("/月")
		// Both the currency sign and the unit render at half size; for monthPrice "12" the text
		// reads ¥12/月 with only the 12 at full size, and a null price gives ¥/月.
		priceUnit.setSpan(RelativeSizeSpan(0.5f), 0, priceUnit.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		priceIcon.setSpan(RelativeSizeSpan(0.5f), 0, priceIcon.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		priceBuilder.append(priceIcon)
		priceBuilder.append(item?.monthPrice ?: "")
		priceBuilder.append(priceUnit)
		holder.itemView.findViewById<TextView>(R.id.tvPrice).text = priceBuilder
		//总价
		if (item?.totalPrice.isNullOrEmpty()) {
			holder.itemView.findViewById<TextView>(R.id.tvMonthPrice).visibility = View.GONE
		} else {
			holder.itemView.findViewById<TextView>(R.id.tvMonthPrice).visibility = View.VISIBLE
			holder.itemView.findViewById<TextView>(R.id.tvMonthPrice).text = "￥${item?.totalPrice}"
		}
		// Both branches set all three colours and the selected state, so a reused row never keeps
		// the styling of a previous position.
		if (selectPos == position) {
			holder.itemView.isSelected = true
			holder.itemView.findViewById<TextView>(R.id.tvPrice).setTextColor(context.resources.getColor(R.color.color_ffbd79))
			holder.itemView.findViewById<TextView>(R.id.tvMonthPrice).setTextColor(context.resources.getColor(R.color.color_ffbd79))
			holder.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(context.resources.getColor(R.color.color_050000))
		} else {
			holder.itemView.isSelected = false
			holder.itemView.findViewById<TextView>(R.id.tvPrice).setTextColor(context.resources.getColor(R.color.color_050000_80))
			holder.itemView.findViewById<TextView>(R.id.tvMonthPrice).setTextColor(context.resources.getColor(R.color.color_707070))
			holder.itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(context.resources.getColor(R.color.color_050000_70))
		}
    	// The tip marker shows only on position 0.
    	holder.itemView.findViewById<View>(R.id.ivTip).visibility = if (position < 1) View.VISIBLE else View.GONE
    }

	override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder {
		return BaseViewHolder(
			LayoutInflater.from(context)
				.inflate(R.layout.adapter_vip_config_item, parent, false)
		)
	}
}
