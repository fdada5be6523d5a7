/*
 * Wraps a single integer score in an immutable value with structural equality.
 */
package com.camera.scanner.app.data

data class EvaluationBody(
    val score: Int
)
