package com.welmebex.android.models

import com.welmebex.android.network.responses.NewsArticleResponse

/**
 * As a data class, equality and hash use title and slug together.
 */
data class NewsTopic(
    val title: String,
    val slug: String
){
    companion object {
        /** The topic of an article response; null when it lacks a title or a slug. */
        fun fromTopic(topic: NewsArticleResponse.Data.Topic): NewsTopic? =
            if (topic.title != null && topic.slug != null) NewsTopic(topic.title, topic.slug) else null
    }
}
