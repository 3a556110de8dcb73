package com.welmebex.android.models

import com.welmebex.android.network.responses.NewsArticleResponse

/**
 * Any of these fields may be missing.
 */
data class AuthorDetails(
    val authorName: String?,
    val authorBio: String?,
    val avatarUrl: String?
) {
    /** The author a list item names (no bio or picture yet). */
    constructor(item: BaseNewsListModel.NewsListItemModel) : this(item.author, null, null)

    /** The author of an article response. */
    constructor(response: NewsArticleResponse) : this(
        response.data?.author?.name,
        response.data?.author?.bio,
        response.data?.author?.image?.src
    )
}
