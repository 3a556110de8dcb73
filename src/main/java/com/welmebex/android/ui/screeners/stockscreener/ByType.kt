package com.welmebex.android.ui.screeners.stockscreener

/** The stock screener's tabs. */
enum class ByType {
    ALL,
    RENOVATE
}
