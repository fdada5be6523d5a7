/*
 * Wraps an ArrayList of type strings; the list stays mutable after construction.
 */
package com.camera.scanner.app.data

data class UserInfoBody(val types: ArrayList<String>)
