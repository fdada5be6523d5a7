/*
 * Wraps a single non-null order id, kept as a String rather than an Int.
 */
package com.camera.scanner.app.data

data class GetOrderStatusBody(
    val orderId: String
)
