/*
 * Maps a sentiment JSON object to StockDataResponse.TalneVoBySector.Blogger.Sentiment and back. It
 * uses three shared adapters: Double for avg, String for the three labels and Int for the three
 * counts and score. fromJson collects values in any order and builds the object at the end. toJson
 * writes the eight keys in the order of the options table.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JsonAdapter for [StockDataResponse.TalneVoBySector.Blogger.Sentiment]
 */
public class StockDataResponse_TalneVoBySector_Blogger_SentimentJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockDataResponse.TalneVoBySector.Blogger.Sentiment>() {
    /**
     * Each arm in fromJson is tied to a name's index here. For example, "bullishCount" is fifth,
     * so selectName returns 4. Reordering this list without updating the arms would store values
     * in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avg",
        "bearish",
        "bearishCount",
        "bullish",
        "bullishCount",
        "neutral",
        "neutralCount",
        "score",
    )

    /**
     * Only avg goes through this adapter, so it is the one numeric field that keeps a fraction.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "avg")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bearish")

    /**
     * The counts and score all share this adapter. A fractional value for any of them stops the
     * read with an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bearishCount")

    public override fun toString(): String = buildString(75) {
            append("GeneratedJsonAdapter(").append("StockDataResponse.TalneVoBySector.Blogger.Sentiment").append(')') }

    public override fun fromJson(reader: JsonReader):
            StockDataResponse.TalneVoBySector.Blogger.Sentiment {
        var avg: Double? = null
        var bearish: String? = null
        var bearishCount: Int? = null
        var bullish: String? = null
        var bullishCount: Int? = null
        var neutral: String? = null
        var neutralCount: Int? = null
        var score: Int? = null
        reader.beginObject()
        // A key that appears twice overwrites its earlier value. An unknown key is skipped
        // together with its value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avg = nullableDoubleAdapter.fromJson(reader)
                1 -> bearish = nullableStringAdapter.fromJson(reader)
                2 -> bearishCount = nullableIntAdapter.fromJson(reader)
                3 -> bullish = nullableStringAdapter.fromJson(reader)
                4 -> bullishCount = nullableIntAdapter.fromJson(reader)
                5 -> neutral = nullableStringAdapter.fromJson(reader)
                6 -> neutralCount = nullableIntAdapter.fromJson(reader)
                7 -> score = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON stay null. For example, {"score":3} yields score 3 and the
        // other seven properties null.
        return StockDataResponse.TalneVoBySector.Blogger.Sentiment(
            avg = avg,
            bearish = bearish,
            bearishCount = bearishCount,
            bullish = bullish,
            bullishCount = bullishCount,
            neutral = neutral,
            neutralCount = neutralCount,
            score = score,
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: StockDataResponse.TalneVoBySector.Blogger.Sentiment?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Values are written from the object's current properties with no checks. Null ones follow
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("avg")
        nullableDoubleAdapter.toJson(writer, value_.avg)
        writer.name("bearish")
        nullableStringAdapter.toJson(writer, value_.bearish)
        writer.name("bearishCount")
        nullableIntAdapter.toJson(writer, value_.bearishCount)
        writer.name("bullish")
        nullableStringAdapter.toJson(writer, value_.bullish)
        writer.name("bullishCount")
        nullableIntAdapter.toJson(writer, value_.bullishCount)
        writer.name("neutral")
        nullableStringAdapter.toJson(writer, value_.neutral)
        writer.name("neutralCount")
        nullableIntAdapter.toJson(writer, value_.neutralCount)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
