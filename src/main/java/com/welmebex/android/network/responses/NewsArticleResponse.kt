/*
 * A news-article response, with the article under the "data" key. Every field is nullable, so a
 * missing or null key gives null instead of failing the parse. Nested types hold the author, the
 * images, the SEO data, the linked stocks and the topics. The category and the topic list share
 * one Topic type.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.welmebex.android.entities.LockType
import java.time.LocalDateTime

// One news article, as its generated adapters read it.
@JsonClass(generateAdapter = true)
data class NewsArticleResponse(
    @Json(name = "data") val data: Data?
) {
    /**
     * The article itself. Its lists can be null, and each can also hold null entries. The date
     * needs a LocalDateTime adapter registered on the Moshi instance. lockType is the only field
     * with a default.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "author") val author: Author?,
        @Json(name = "category") val category: Topic?,
        @Json(name = "content") val content: String?,
        @Json(name = "date") val date: LocalDateTime?,
        @Json(name = "description") val description: String?,
        @Json(name = "id") val id: Int?,
        @Json(name = "image") val image: Image?,
        @Json(name = "link") val link: String?,
        @Json(name = "seo") val seo: Seo?,
        @Json(name = "slug") val slug: String?,
        @Json(name = "sticky") val sticky: Boolean?,
        @Json(name = "stocks") val stocks: List<Stock?>?,
        @Json(name = "thumbnail") val thumbnail: Thumbnail?,
        @Json(name = "title") val title: String?,
        @Json(name = "topics") val topics: List<Topic?>?,
        @Json(name = "lockType") val lockType: LockType? = null,
        @Json(name = "storyHighlights") val storyHighlights: String?,
        @Json(name = "linkToVideo") val linkToVideo: String?
    ) {
        /**
         * created is Any?, so it takes whatever JSON value arrives: a map, a list, a string, a
         * double or a boolean.
         */
        @JsonClass(generateAdapter = true)
        data class Author(
            @Json(name = "bio") val bio: String?,
            @Json(name = "created") val created: Any?,
            @Json(name = "image") val image: Image?,
            @Json(name = "name") val name: String?,
            @Json(name = "slug") val slug: String?,
            @Json(name = "type") val type: String?
        )

        /**
         * Used for both the article's image and the author's image.
         */
        @JsonClass(generateAdapter = true)
        data class Image(
            @Json(name = "height") val height: Int?,
            @Json(name = "src") val src: String?,
            @Json(name = "width") val width: Int?
        )

        /**
         * Both fields are Any? and keep the raw JSON value.
         */
        @JsonClass(generateAdapter = true)
        data class Seo(
            @Json(name = "description") val description: Any?,
            @Json(name = "title") val title: Any?
        )

        /**
         * A stock linked to the article; market keeps the raw JSON value.
         */
        @JsonClass(generateAdapter = true)
        data class Stock(
            @Json(name = "market") val market: Any?,
            @Json(name = "ticker") val ticker: String?
        )

        @JsonClass(generateAdapter = true)
        data class Thumbnail(
            @Json(name = "src") val src: String?
        )

        /**
         * Used for the single category and for each entry of topics.
         */
        @JsonClass(generateAdapter = true)
        data class Topic(
            @Json(name = "slug") val slug: String?,
            @Json(name = "title") val title: String?
        )
    }
}
