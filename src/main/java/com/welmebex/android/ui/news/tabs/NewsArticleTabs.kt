package com.welmebex.android.ui.news.tabs

import com.welmebex.android.models.NewsTab

/**
 * The news context of a feed tab, handed to the popup campaigns: the tab's name.
 */
object NewsArticleTabs {
    fun getContext(tab: NewsTab): String = tab.name
}
