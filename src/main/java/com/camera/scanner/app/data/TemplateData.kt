/*
 * Value holder for a cover, nullable tag and type, with equality and copying generated from all
 * three.
 */
package com.camera.scanner.app.data

data class TemplateData(val cover: String, val tag: String?, val type: String)
