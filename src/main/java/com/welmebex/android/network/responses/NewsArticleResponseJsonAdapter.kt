/*
 * Converts NewsArticleResponse, a wrapper around a single data field, to and from JSON. Only the
 * outer object is scanned here. The nested value is passed whole to whatever adapter Moshi
 * resolves for NewsArticleResponse.Data, so the shape of that value is defined there.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsArticleResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsArticleResponse>() {

    private val options: Options = Options.of("data")

    /**
     * This adapter is resolved once in the constructor; if Moshi cannot build an adapter for Data,
     * creating this adapter fails.
     */
    private val nullableDataAdapter: JsonAdapter<NewsArticleResponse.Data?> = moshi.adapter(NewsArticleResponse.Data::class.java,
        emptySet(), "data")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("NewsArticleResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): NewsArticleResponse {
        var data: NewsArticleResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An object without a data key, such as {}, yields a response whose data is null,
                // and any other keys are skipped.
                0 -> data = nullableDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsArticleResponse(data = data)
    }

    /**
     * The data key is always written, even when its value is null, and the writer's serializeNulls
     * setting decides whether it appears in the output.
     */
    override fun toJson(writer: JsonWriter, value_: NewsArticleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
