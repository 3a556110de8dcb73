/*
 * Pairs a news article with whether it is unlocked; either value may be null.
 */
package com.welmebex.android.models

data class LockableArticleModel(
    val article: NewsArticleModel?,
    val isUnlocked: Boolean?
)
