/*
 * EventBus event posted on an expired-token response, carrying the text to show.
 */
package com.camera.scanner.app.event

class TokenExpireEvent(val msg: String = "")
