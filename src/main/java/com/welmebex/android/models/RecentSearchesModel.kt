package com.welmebex.android.models

import kotlinx.serialization.Serializable

/**
 * The recent searches kept on the device, oldest first.
 */
@Serializable
data class RecentSearchesModel(@JvmField val items: List<SearchItem>)
