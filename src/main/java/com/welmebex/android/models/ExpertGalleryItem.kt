/*
 * Holds what a gallery card shows about one expert; every field but isFollowing may be null and
 * defaults to null, so an item can be built empty.
 */
package com.welmebex.android.models

data class ExpertGalleryItem(
    val uid: Int? = null,
    val expertId: Int? = null,
    val imageUrl: String? = null,
    val name: String? = null,
    val firm: String? = null,
    val type: AnalystTypeEnum? = null,
    val rank: String? = null,
    val stars: Int? = null,
    val isFollowing: Boolean = false,
    val expertSlug: String? = null,
    val expertPortfolioId: Int? = null
)
