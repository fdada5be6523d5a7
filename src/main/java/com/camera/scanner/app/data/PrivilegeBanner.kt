/*
 * url defaults to an empty string but may be null, like resIdName and title.
 */
package com.camera.scanner.app.data

data class PrivilegeBanner(val url: String? = "", val resIdName: String?, val title: String?)
