/*
 * Wraps a single Int count in a data class with value equality.
 */
package com.welmebex.android

data class SendScreenerTotalCountEvent(
    val count: Int
)
