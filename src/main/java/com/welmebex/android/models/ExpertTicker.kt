/*
 * A ticker with a profile flag and expert role, all defaulted.
 */
package com.welmebex.android.models

data class ExpertTicker(
    val ticker: String? = null,
    val hasProfile: Boolean = false,
    val expertRole: String? = null,
)
