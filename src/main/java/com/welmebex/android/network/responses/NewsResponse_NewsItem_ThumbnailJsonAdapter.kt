/*
 * Converts a thumbnail JSON object, whose only recognised key is src, to
 * NewsResponse.NewsItem.Thumbnail and back with Moshi.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ClassName")
class NewsResponse_NewsItem_ThumbnailJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewsResponse.NewsItem.Thumbnail>() {
    /**
     * With a single name, selectName yields 0 for src and -1 for any other key.
     */
    private val options: JsonReader.Options =
         JsonReader.Options.of("src")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "src")

    override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Thumbnail {
        reader.beginObject()

        // Stays null if src is missing; a repeated src keeps the last value.
        var src: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    src = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Other keys are skipped together with their value, however deeply nested, so
                    // the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsResponse.NewsItem.Thumbnail(
            src = src
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: NewsResponse.NewsItem.Thumbnail?
    ) {
        // Rejects a null Thumbnail; otherwise it always writes the src key, handing a null src to
        // the String adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("src")
        nullableStringAdapter.toJson(writer, value.src)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(NewsResponse.NewsItem.Thumbnail)"
    }
}
