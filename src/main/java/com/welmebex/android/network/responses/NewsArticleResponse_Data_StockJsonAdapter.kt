/*
 * Converts a Stock JSON object with optional "market" and "ticker" fields to and from
 * NewsArticleResponse.Data.Stock through Moshi's streaming reader and writer. fromJson matches
 * each name against a prebuilt options table and hands the value to a nested adapter taken from
 * the Moshi instance at construction. It skips any other field. toJson writes both fields back in
 * a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class NewsArticleResponse_Data_StockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsArticleResponse.Data.Stock>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("market", "ticker")

    /**
     * market goes through Moshi's adapter for Any, so it keeps whatever JSON shape arrives, such
     * as a map, list, string or number.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "market")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticker")

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(NewsArticleResponse.Data.Stock)") }

    override fun fromJson(reader: JsonReader): NewsArticleResponse.Data.Stock {
        var market: Any? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options: 0 is market, 1 is ticker, and -1
            // means no match.
            when (reader.selectName(options)) {
                0 -> market = nullableAnyAdapter.fromJson(reader)
                1 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field missing from the input stays null, and a repeated name keeps its last value.
        return NewsArticleResponse.Data.Stock(
            market = market,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewsArticleResponse.Data.Stock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("market")
        nullableAnyAdapter.toJson(writer, value_.market)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
