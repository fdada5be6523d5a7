/*
 * Pairs an integer VIP id with an integer payment type code.
 */
package com.camera.scanner.app.data

data class CreateOrderBody(
    val vipId: Int,
    val paymentType: Int//支付方式
)
