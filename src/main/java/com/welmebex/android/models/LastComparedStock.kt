package com.welmebex.android.models

import kotlinx.serialization.Serializable

/**
 * Serializable because LastEvvaVioModel, which is serialized, holds a list of these.
 */
@Serializable
data class LastComparedStock(
    val ticker: String,
    val companyName: String,
)
