/*
 * Kinds of news list a tab shows: by category, by topic, or neither.
 */
package com.welmebex.android.models

enum class NewsListType {
    CATEGORY,
    TOPIC,
    NONE
}
