/*
 * Describes the JSON of a news list reply for Moshi's generated adapters: a top-level object whose
 * data array holds news items, each with nested author, image and thumbnail objects and stocks
 * reused from NewsArticleResponse. Every property is nullable, so absent or null keys give null
 * instead of failing the parse. The LocalDateTime fields need a LocalDateTime adapter registered
 * on the Moshi instance, because Moshi has none built in.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.LockType
import com.welmebex.android.network.adapters.NewsAuthorImage
import java.time.LocalDateTime

/**
 * newsItems is null when the reply has no data key or data is null.
 */
@JsonClass(generateAdapter = true)
data class NewsResponse(
    @Json(name = "data")
    val newsItems: List<NewsItem>?
) {
    /**
     * Moshi ignores Transient properties when reading and writing, so they keep their null
     * defaults; lockType is read from JSON but falls back to null when the key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class NewsItem(
        @Json(name = "id")
        val id: Int?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "author")
        val author: Author?,
        @Json(name = "date")
        val date: LocalDateTime?,
        @Json(name = "image")
        val image: Image?,
        @Json(name = "link")
        val link: String?,
        @Json(name = "thumbnail")
        val thumbnail: Thumbnail?,
        @Json(name = "category")
        @Transient
        private val category: NewsArticleResponse.Data.Topic? = null,


        @Transient
        @Json(name = "description")
        private val description: String? = null,

        @Json(name = "slug")
        val slug: String?,
        @Json(name = "sticky")
        @Transient
        private val sticky: Boolean? = null,
        @Json(name = "stocks")
        val stocks: List<NewsArticleResponse.Data.Stock>?,
        @Json(name = "topics")
        @Transient
        private val topics: List<NewsArticleResponse.Data.Topic>? = null,
        @Json(name = "lockType")
        val lockType: LockType? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "bio")
            val bio: String?,
            @Json(name = "created")
            val created: LocalDateTime?,
            @Json(name = "image")
            @NewsAuthorImage
            val image: String?,
            @Json(name = "name")
            val name: String?,
            @Json(name = "slug")
            val slug: String?,
            @Json(name = "type")
            val type: String?
        )

        /**
         * width and height must be JSON whole numbers; a value like 640.5 fails the Int
         * conversion.
         */
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "height")
            val height: Int?,
            @Json(name = "src")
            val src: String?,
            @Json(name = "width")
            val width: Int?
        )

        /**
         * Only src is kept; any other keys in a thumbnail object are skipped.
         */
        @JsonClass(generateAdapter = true)
        data class Thumbnail(
            @Json(name = "src")
            val src: String?
        )
    }
}
