/*
 * Carries one untyped, optional distribution value that defaults to null.
 */
package com.welmebex.android.models

data class FirmRemainingData(
    val distribution: Any? = null,
)
