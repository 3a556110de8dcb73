/*
 * Reads and writes NewsResponse by hand in the style of Moshi's generated adapters, handing the
 * data array to a list adapter obtained from the supplied Moshi instance.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NewsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NewsResponse>() {
    /**
     * selectName returns 0 for data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Moshi uses the newsItems name only in its error messages.
     */
    private val nullableListOfNewsItemAdapter: JsonAdapter<List<NewsResponse.NewsItem>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewsResponse.NewsItem::class.java),
        emptySet(), "newsItems")
    override fun fromJson(reader: JsonReader): NewsResponse {
        var newsItems: List<NewsResponse.NewsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values, so {"data":[],"meta":{}} yields
            // an empty list; a repeated data key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> newsItems = nullableListOfNewsItemAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return NewsResponse(
            newsItems = newsItems
        )
    }
    override fun toJson(writer: JsonWriter, value_: NewsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfNewsItemAdapter.toJson(writer, value_.newsItems)
        writer.endObject()
    }
    override fun toString(): String = "GeneratedJsonAdapter(NewsResponse)"
}
