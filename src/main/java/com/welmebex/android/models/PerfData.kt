package com.welmebex.android.models

/**
 * Ordinals follow CURRENT, AVERAGE, SNP; reordering changes ordinal and compareTo results.
 */
enum class PerfData {
    CURRENT, AVERAGE, SNP
}
