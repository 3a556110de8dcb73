/*
 * Converts a Blogger to and from a JSON object with the keys name, sentiment and ticker, each of
 * which may be null. Moshi supplies a String adapter and a Sentiment adapter once, at
 * construction. fromJson sends each known key through the matching adapter, and toJson writes the
 * same keys in a fixed order; name and ticker share the one String adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_TalneVoBySector_BloggerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.TalneVoBySector.Blogger>() {

    /**
     * The position of each key here is the number selectName returns, so the when branches in
     * fromJson depend on this order. Reordering the keys without renumbering the branches would
     * put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "sentiment", "ticker")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "name")

    private val nullableSentimentAdapter: JsonAdapter<StockDataResponse.TalneVoBySector.Blogger.Sentiment?> =
        moshi.adapter(
            StockDataResponse.TalneVoBySector.Blogger.Sentiment::class.java,
            setOf(),
            "sentiment"
        )

    override fun fromJson(reader: JsonReader): StockDataResponse.TalneVoBySector.Blogger {
        var name: String? = null
        var sentiment: StockDataResponse.TalneVoBySector.Blogger.Sentiment? = null
        var ticker: String? = null

        reader.beginObject()
        // Keys may arrive in any order. A key seen twice keeps its last value, and a missing key
        // leaves its field null. For example, {"ticker":"A","x":1,"name":"B"} selects 2, then -1,
        // then 0, and produces name B and ticker A.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> sentiment = nullableSentimentAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key and its whole value, nested objects included, are consumed,
                    // so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.TalneVoBySector.Blogger(
            name = name,
            sentiment = sentiment,
            ticker = ticker,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.TalneVoBySector.Blogger?) {
        // A null Blogger is rejected here rather than written as JSON null; callers that may hold
        // null go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sentiment")
        nullableSentimentAdapter.toJson(writer, value_.sentiment)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(StockDataResponse.TalneVoBySector.Blogger)"
}
