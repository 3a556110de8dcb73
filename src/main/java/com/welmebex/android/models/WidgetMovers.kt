/*
 * Serializable mover items plus their update time; missing fields decode as empty and zero.
 */
package com.welmebex.android.models

import kotlinx.serialization.Serializable

@Serializable
data class WidgetMovers(
    val list: List<WidgetMoversItem> = emptyList(),
    val updateTime: Long = 0L
)
