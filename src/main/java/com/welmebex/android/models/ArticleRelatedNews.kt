/*
 * Groups news items with the optional topic and tickers they relate to.
 */
package com.welmebex.android.models

data class ArticleRelatedNews(
    val category: NewsTopic?,
    val tickers: List<String>?,
    val news: List<BaseNewsListModel.NewsListItemModel>,
)
