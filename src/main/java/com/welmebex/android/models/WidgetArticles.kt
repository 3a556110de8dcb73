/*
 * Serializable widget article items plus their update time; missing fields decode as empty and
 * zero.
 */
package com.welmebex.android.models

import kotlinx.serialization.Serializable

@Serializable
data class WidgetArticles(
    val list: List<WidgetArticleItem> = emptyList(),
    val updateTime: Long = 0
)
