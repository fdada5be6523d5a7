/*
 * Holds one purchasable VIP option: identifiers, display title, price strings and optional benefit
 * text.
 */
package com.camera.scanner.app.data

data class VipConfigData(
    val id: Int,
    val paySignType: Int,
    val purchaseType: Int,
    val title: String,//会员类型
    val totalPrice: String,//VIP价格
    val deletePrice: String?,//原始价格
    val monthPrice: String?,//平均每月
    val desc: String?//会员权益
)
