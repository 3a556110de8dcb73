/*
 * Describes one news entry with its title, site, link, time and sentiment. All five fields are
 * read-only and start as null, so an instance created through the constructor has every field null
 * and equals any other such instance.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.SentimentRating
import java.time.LocalDateTime
import java.util.Objects

class NewsSentimentItem {
    val title: String? = null
    val siteName: String? = null
    val url: String? = null
    val dateTime: LocalDateTime? = null
    val sentiment: SentimentRating? = null

    /**
     * Compares the five fields in declaration order. A null field equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewsSentimentItem) return false

        if (title != other.title) return false
        if (siteName != other.siteName) return false
        if (url != other.url) return false
        if (dateTime != other.dateTime) return false
        if (sentiment != other.sentiment) return false

        return true
    }

    // Hashes the same five fields that equals compares
    override fun hashCode(): Int {
        return Objects.hash(title, siteName, url, dateTime, sentiment)
    }

    override fun toString(): String {
        return "NewsSentimentItem(title=$title, siteName=$siteName, url=$url, dateTime=$dateTime, sentiment=$sentiment)"
    }
}
