/*
 * Names the screens a link can target, each paired with the string key that identifies it.
 */
package com.welmebex.android.ui.main

enum class LinkDest(val key: String) {
    PORTFOLIO("portfolio"),
    PLANS("plans"),
    SETTINGS("settings"),
    NOTIFICATIONS("notifications"),
    MANAGE_NOTIFICATIONS("manage_notifications"),
    NEWS("news"),
    NEWS_ARTICLE("news_article"),
    TRENDING("trending"),
    EXPERT_CENTER("expert_center"),
}
