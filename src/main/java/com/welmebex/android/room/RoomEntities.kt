/*
 * Declares the compile-time constant WATCHLIST_ID as 0, which is inlined wherever it is used.
 */
package com.welmebex.android.room

const val WATCHLIST_ID = 0
