/*
 * Pairs an orderId with an integer status, compared by value.
 */
package com.camera.scanner.app.data

data class OrderStatusResponse(val orderId: String, val status: Int)
