package com.welmebex.android.models

/**
 * Sealed, so a `when` over its subtypes can be exhaustive.
 */
sealed interface CapitalOrVolume
