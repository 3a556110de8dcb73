/*
 * News tabs, each tagged with the kind of list it shows. HOME is the only tab with NONE, and the
 * rest list either a category or a topic.
 */
package com.welmebex.android.models

enum class NewsTab(val type: NewsListType)  {
    HOME(NewsListType.NONE),
    MARKET_NEWS(NewsListType.CATEGORY),
    IDEAS_N_INSIGTS(NewsListType.CATEGORY),
    TR_LABS(NewsListType.CATEGORY),
    DIVIDEND_STOCKS(NewsListType.TOPIC),
    PENNY_STOCKS(NewsListType.TOPIC),
    FAANG_STOCKS(NewsListType.TOPIC),
    CRYPTO_STOCKS(NewsListType.TOPIC),
    CORONAVIRUS(NewsListType.CATEGORY);
}
