/*
 * Shows a membership screen with four privilege banners in a two-column grid, plus a tip and a
 * button whose text depends on the VIP state read from SortRuleStore. viewBind inflates and stores
 * the binding that initView reads through null-safe calls, and the button opens MemberActivity and
 * closes this screen.
 */
package com.camera.scanner.app.member

import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.camera.scanner.app.MemberActivity
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.MemberDetailAdapter
import com.camera.scanner.app.base.BaseActivity
import com.camera.scanner.app.data.PrivilegeBanner
import com.camera.scanner.app.databinding.ActivityMemberDetailBinding
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.ArrayUtils
import unnamed.SortRuleStore

class MemberDetailActivity : BaseActivity<ActivityMemberDetailBinding>(){
    override fun initImmersionBar() {
        ImmersionBar.with(this).fullScreen(true).titleBar(viewBinding?.titleBar).navigationBarColor(R.color.white).init()
    }

    override fun initView() {
        (viewBinding?.ivTitle?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The screen is drawn full screen, so the status bar height is added to the 30dp
            // margin to keep the title below the status bar.
            it.topMargin =  SizeUtils.dp2px(30f)+ ImmersionBar.getStatusBarHeight(this)
        }
        (viewBinding?.tvBtn?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The navigation bar height is added in the same way so the button sits above that
            // bar.
            it.bottomMargin = SizeUtils.dp2px(10f) + ImmersionBar.getNavigationBarHeight(this)
        }
        //去开通会员
        viewBinding?.tvBtn?.setOnClickListener {
            startActivity(Intent(this, MemberActivity::class.java))
            // Finishing here means pressing back in MemberActivity does not come back to this
            // screen.
            finish()
        }

        val adapter = MemberDetailAdapter()
        viewBinding?.recyclerView?.layoutManager = GridLayoutManager(this, 2)
        viewBinding?.recyclerView?.adapter = adapter
        adapter.items = ArrayUtils.asList(
            PrivilegeBanner(null,"member_1","高清文档扫描"),
            PrivilegeBanner(null,"member_2","多种格式导出"),
            PrivilegeBanner(null,"member_3","多种证件模式"),
            PrivilegeBanner(null,"member_4","添加签名"),
        )
        //显示VIP  效期时间
        val info = SortRuleStore.loadVipInfo()
        // Both checks must pass, so a VIP with no stored info gets the non-member text.
        if(SortRuleStore.isVip() && info!=null) {
            // A null effectiveDays counts as 0. For example, 365 takes the else branch and shows
            // stopTime with the upgrade text, while 20000 shows no date and keeps the button text
            // from the layout.
            if ((info.effectiveDays?:0) > 10000) {
                viewBinding?.tvBtn?.isVisible
                viewBinding?.tvTip?.text = "您已开通高级会员"
            } else {
                viewBinding?.tvTip?.text = "您已开通高级会员，有效期至${info.stopTime}"
                viewBinding?.tvBtn?.text = "升级为终身会员"
            }
        }else{
            viewBinding?.tvTip?.text = "您还不是高级会员，请点击开通"
            viewBinding?.tvBtn?.text = "开通高级会员"
        }

    }

    override fun viewBind(): View {
        viewBinding = ActivityMemberDetailBinding.inflate(layoutInflater)
        return viewBinding!!.root
    }
}
