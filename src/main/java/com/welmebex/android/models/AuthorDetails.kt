package com.welmebex.android.models

/**
 * Any of these fields may be missing.
 */
data class AuthorDetails(
    val authorName: String?,
    val authorBio: String?,
    val avatarUrl: String?
)
