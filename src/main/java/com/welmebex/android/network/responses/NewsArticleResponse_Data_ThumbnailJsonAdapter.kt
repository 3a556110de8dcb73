/*
 * Reads and writes a Thumbnail JSON object, whose only known field is "src", as
 * NewsArticleResponse.Data.Thumbnail. It uses a String adapter that it takes from the Moshi
 * instance when the adapter is built.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class NewsArticleResponse_Data_ThumbnailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsArticleResponse.Data.Thumbnail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("src")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "src")

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(NewsArticleResponse.Data.Thumbnail)") }

    override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Thumbnail {
        var src: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any name other than src gives -1 and is skipped along with its value, so extra
            // fields in the response don't break parsing.
            when (reader.selectName(options)) {
                0 -> src = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks src, such as {}, yields a Thumbnail whose src is null.
        return NewsArticleResponse.Data.Thumbnail(
            src = src
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsArticleResponse.Data.Thumbnail?) {
        // A null Thumbnail can't be written here; this method throws instead of emitting a JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        nullableStringAdapter.toJson(writer, value_.src)
        writer.endObject()
    }
}
