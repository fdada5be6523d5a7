/*
 * Tests the membership pages against the BackendTest backend. MemberV2Activity loads its plan into
 * the private mVipConfigData, and a charge click creates an order whose id lands in mOrderId. A
 * paid order leads to VIP being stored in SortRuleStore. Private fields and one private method are
 * reached by reflection, so renaming them in the activities breaks these tests at run time, not at
 * compile time. Other tests cover MemberActivity after it is destroyed, and MemberDetailActivity
 * showing the expiry and opening the plan list.
 */
package com.camera.scanner.app.account

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.camera.scanner.app.MemberActivity
import com.camera.scanner.app.R
import com.camera.scanner.app.adapter.VipConfigAdapter
import com.camera.scanner.app.data.CreateOrderBody
import com.camera.scanner.app.data.GetOrderStatusBody
import com.camera.scanner.app.data.VipConfigData
import com.camera.scanner.app.data.VipInfo
import com.camera.scanner.app.member.MemberDetailActivity
import com.camera.scanner.app.member.MemberV2Activity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
class MemberTest : BackendTest() {

    /**
     * Only fields declared on the activity's own class are found, because getDeclaredField throws
     * NoSuchFieldException for inherited or renamed fields.
     */
    private fun field(activity: Activity, name: String): Any? =
        activity.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(activity)

    private fun openWithPlan(): MemberV2Activity {
        val activity = Robolectric.buildActivity(MemberV2Activity::class.java).setup().get()
        // The plan field stays null until the plan request answers, so this polls for it.
        waitFor("the plans") { field(activity, "mVipConfigData") != null }
        return activity
    }

    @Test
    fun membershipPageKeepsTheFirstPlan() {
        val plan = field(openWithPlan(), "mVipConfigData") as VipConfigData
        assertEquals(1, plan.id)
        assertEquals("月度会员", plan.title)
    }

    @Test
    fun unpaidChargeLeavesTheUserNonVip() {
        val activity = openWithPlan()
        activity.findViewById<View>(R.id.tv_charge).performClick()
        waitFor("the payment answer") { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The cast to a non-null String fails the test if the page never set an order id.
        val orderId = field(activity, "mOrderId") as String
        // The test asks the API directly about the order the page created, and expects status 1
        // for an order nobody marked paid.
        assertEquals(1, api.getOrderStatus(body = GetOrderStatusBody(orderId)).blockingFirst().data.status)
        assertFalse(SortRuleStore.isVip() == true)
    }

    @Test
    fun paidOrderRefreshesAndStoresVip() {
        val activity = openWithPlan()
        // This is set before the click, so the pay call made by the charge returns this result.
        PayTask.nextResultForTest = "9000"
        activity.findViewById<View>(R.id.tv_charge).performClick()
        // The test waits for a non-empty order id, then marks exactly that order paid at the
        // backend, so the page's status check can find it paid.
        waitFor("the order") { (field(activity, "mOrderId") as String).isNotEmpty() }
        backend.markPaid(field(activity, "mOrderId") as String)
        waitFor("VIP") { SortRuleStore.isVip() == true }
        // Both !! fail the test if the stored VIP info or its effectiveDays is missing.
        assertTrue(SortRuleStore.loadVipInfo()!!.effectiveDays!! >= 30)
        waitFor("the page to close") { activity.isFinishing }
    }

    @Test
    fun anUnpaidAnswerAfterClosingQueuesNoPoll() {
        // The order is created directly through the API, so no page click is needed to get an id.
        val orderId = api.createOrder(body = CreateOrderBody(1, 1)).blockingFirst().data.orderId
        // The controller is kept rather than the activity, so the page can be destroyed later in
        // the test.
        val page = Robolectric.buildActivity(MemberActivity::class.java).setup()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() } // the answer then waits on the main looper
        try {
            // Calls the private getOrderStatus by reflection while IO work runs on the calling
            // thread.
            MemberActivity::class.java.getDeclaredMethod("getOrderStatus", String::class.java)
                .apply { isAccessible = true }.invoke(page.get(), orderId)
        } finally {
            // This is reset in finally, so later tests get the normal IO scheduler even if the
            // reflective call throws.
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        // The page is destroyed before the looper runs, so the queued answer is handled only after
        // destruction.
        page.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // After that late answer, no message with what 3 may be waiting on the page's handler.
        assertFalse((field(page.get(), "mHandler") as Handler).hasMessages(3))
    }

    @Test
    fun detailsShowExpiryAndOpenThePlans() {
        // The tip text below is expected to contain the last date passed here as the expiry.
        SortRuleStore.saveVipInfo(0, VipInfo(0, "2024-01-01", 30, 1, "2030-01-31"))
        val details = Robolectric.buildActivity(MemberDetailActivity::class.java).setup().get()
        assertEquals("您已开通高级会员，有效期至2030-01-31", details.findViewById<TextView>(R.id.tv_tip).text.toString())
        details.findViewById<View>(R.id.tvBtn).performClick()
        val intent = shadowOf(details).nextStartedActivity
        assertEquals(MemberActivity::class.java.name, intent.component?.className)
        // MemberActivity is built from the captured intent, so any extras the details page set
        // carry over.
        val plans = Robolectric.buildActivity(MemberActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.recyclerView)
        // The test waits until all three plans are in the adapter, then expects the first to carry
        // the same title as the plan in the V2 test.
        waitFor("the plans") { plans.adapter?.itemCount == 3 }
        assertEquals("月度会员", (plans.adapter as VipConfigAdapter).items[0]?.title)
    }
}
