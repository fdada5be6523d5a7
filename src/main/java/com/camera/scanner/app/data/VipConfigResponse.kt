/*
 * Bundles the banner lists, the VIP options and a recharge reminder text into one object.
 */
package com.camera.scanner.app.data

data class VipConfigResponse(
    val scrollBanner: List<ScrollBanner>,
    val privilegeBanner: List<PrivilegeBanner>,
    val list: List<VipConfigData>,
    val rechargeReminder: String
)
