/*
 * Tests SortRuleStore's VIP state, its free-check rule and logout, all kept in MMKV, which setUp
 * initialises for each test's Application.
 */
package com.camera.scanner.app.net

import android.app.Application
import com.camera.scanner.app.data.UserInfo
import com.camera.scanner.app.data.VipInfo
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.SortRuleStore

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SortRuleStoreTest {

    @Before
    fun setUp() {
        // MMKV must be initialised before any SortRuleStore call reads or writes.
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun vipNeedsCodeZeroAndDaysLeft() {
        // Code 0 with all-zero info is neither VIP nor watermark-free.
        SortRuleStore.saveVipInfo(0, VipInfo(0, null, 0, 0, null))
        assertFalse(SortRuleStore.isVip())
        assertFalse(SortRuleStore.isWatermarkFree())
        // A non-zero response code (500) is not VIP, even with 30 and an end date in the info.
        SortRuleStore.saveVipInfo(500, VipInfo(0, null, 30, 1, "2030-01-01"))
        assertFalse(SortRuleStore.isVip())
        // Code 0 with the second field set makes the info watermark-free and purchased, and the
        // end date is read back unchanged.
        SortRuleStore.saveVipInfo(0, VipInfo(0, "2024-01-01", 30, 1, "2030-01-01"))
        assertTrue(SortRuleStore.isWatermarkFree())
        assertTrue(SortRuleStore.isPurchased())
        assertEquals("2030-01-01", SortRuleStore.loadVipInfo()?.stopTime)
        // Saving null data makes the VIP check false and makes loadVipInfo return null.
        SortRuleStore.saveVipInfo(0, null)
        assertFalse(SortRuleStore.isVip())
        assertNull(SortRuleStore.loadVipInfo())
    }

    @Test
    fun serverCheckOnlyWithFreeUsesLeft() {
        // A null count blocks the server check, while a count of 2 allows it.
        SortRuleStore.saveVipCount(null)
        assertFalse(SortRuleStore.canCheckVip())
        SortRuleStore.saveVipCount(2)
        assertTrue(SortRuleStore.canCheckVip())
    }

    @Test
    fun clearLoginForgetsUserAndToken() {
        // A UserInfo object is stored under user_info_key, which getUserInfo reads back.
        SortRuleStore.put("user_info_key", UserInfo(7, "13800138000", "n", "u"))
        SortRuleStore.put("key_token", "t")
        assertEquals("13800138000", SortRuleStore.getUserInfo()?.mobile)
        SortRuleStore.clearLogin()
        assertNull(SortRuleStore.getUserInfo())
        // After clearLogin the token reads as an empty string, not null.
        assertEquals("", SortRuleStore.getString("key_token"))
    }
}
