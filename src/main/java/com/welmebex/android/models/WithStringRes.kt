/*
 * Requires implementers to expose an Int value named stringRes.
 */
package com.welmebex.android.models

interface WithStringRes {
    val stringRes: Int
}
