/*
 * Holds paySignType, orderId and a form string that may be null.
 */
package com.camera.scanner.app.data

data class OrderResponse(val paySignType: Int, val orderId: String, val form: String?)
