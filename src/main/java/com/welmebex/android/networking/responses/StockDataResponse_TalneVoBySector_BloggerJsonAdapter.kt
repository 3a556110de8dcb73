/*
 * Reads and writes StockDataResponse.TalneVoBySector.Blogger, made of two strings and a nested
 * sentiment object. That nested object goes through whatever adapter the supplied Moshi instance
 * gives for the Sentiment type. All three properties may be absent or null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [StockDataResponse.TalneVoBySector.Blogger]
 */
public class StockDataResponse_TalneVoBySector_BloggerJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.TalneVoBySector.Blogger>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "sentiment",
        "ticker",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The nested object is read and written whole by this delegate. A failure inside it surfaces
     * from this adapter's fromJson or toJson.
     */
    private val nullableSentimentAdapter: JsonAdapter<StockDataResponse.TalneVoBySector.Blogger.Sentiment?> =
        moshi.adapter(StockDataResponse.TalneVoBySector.Blogger.Sentiment::class.java, emptySet(),
            "sentiment")

    public override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.TalneVoBySector.Blogger").append(')') }

    public override fun fromJson(reader: JsonReader):
            StockDataResponse.TalneVoBySector.Blogger {
        var name: String? = null
        var sentiment: StockDataResponse.TalneVoBySector.Blogger.Sentiment? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A match returns 0 to 2 in options order, so "ticker" lands in slot 2. Any other key
            // returns -1.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> sentiment = nullableSentimentAdapter.fromJson(reader)
                2 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gives a Blogger whose name, sentiment and ticker are all null.
        return StockDataResponse.TalneVoBySector.Blogger(
            name = name,
            sentiment = sentiment,
            ticker = ticker,
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: StockDataResponse.TalneVoBySector.Blogger?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are always written in the fixed order name, sentiment, ticker, whatever order
        // they were read in.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sentiment")
        nullableSentimentAdapter.toJson(writer, value_.sentiment)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
