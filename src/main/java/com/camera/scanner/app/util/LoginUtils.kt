/*
 * Declares an empty singleton object with no state and no functions.
 */
package com.camera.scanner.app.util

object LoginUtils
