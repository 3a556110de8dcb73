/*
 * Serializable item holding an article's title, date, slug and optional image links.
 */
package com.welmebex.android.models

import kotlinx.serialization.Serializable

@Serializable
data class WidgetArticleItem(
    val title: String,
    val date: String,
    val slug: String,
    val thumbnailUrl: String?,
    val imageUrl: String?
)
