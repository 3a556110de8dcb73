/*
 * Maps a Topic JSON object with "slug" and "title" onto NewsArticleResponse.Data.Topic and back
 * through Moshi's streaming API. Both fields are strings, so a single String adapter from the
 * Moshi instance serves both of them.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class NewsArticleResponse_Data_TopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsArticleResponse.Data.Topic>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("slug", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slug")

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(NewsArticleResponse.Data.Topic)") }

    override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Topic {
        var slug: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is slug and index 1 is title, following the order given to Options.of.
            // Unknown names return -1 and are skipped.
            when (reader.selectName(options)) {
                0 -> slug = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the input {"title":"x"}, slug stays null and the result is Topic(slug = null, title
        // = "x").
        return NewsArticleResponse.Data.Topic(
            slug = slug,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsArticleResponse.Data.Topic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Fields are always written in the order slug then title, whatever order they had in the
        // input.
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
