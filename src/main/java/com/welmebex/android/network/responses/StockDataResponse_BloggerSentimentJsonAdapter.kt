/*
 * Maps a JSON object of blogger sentiment figures to StockDataResponse.BloggerSentiment and back.
 * Eight known keys are matched by index against the options table and decoded by four delegates:
 * Double for avg, String for the three labels, Int for the three counts, and a SentimentRating
 * adapter for score. fromJson collects values into nullable locals and constructs the value only
 * after endObject. toJson writes all eight keys in the same order. Both directions rely on the
 * Moshi instance passed in to supply every delegate.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.SentimentRating

class StockDataResponse_BloggerSentimentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDataResponse.BloggerSentiment>() {
    /**
     * The indices run from 0 ("avg") to 7 ("score"), and fromJson branches on them. For example,
     * "neutral" returns 5, so inserting a name here without renumbering the when would send values
     * to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avg", "bearish",
            "bearishCount", "bullish", "bullishCount", "neutral", "neutralCount", "score")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "avg")

    /**
     * bearish, bullish and neutral are read as strings, while their Count companions use the Int
     * delegate; each is read on its own and nothing here checks that they agree.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bearish")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "bearishCount")

    /**
     * The SentimentRating adapter resolved by Moshi decides how score text maps to a rating and
     * what happens with an unrecognised value.
     */
    private val nullableSentimentRatingAdapter: JsonAdapter<SentimentRating?> =
            moshi.adapter(SentimentRating::class.java, emptySet(), "score")

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(StockDataResponse.BloggerSentiment)") }

    /**
     * For example, {"bullishCount":4,"extra":{"a":1}} sets bullishCount to 4 through index 4,
     * skips "extra" with its whole nested object through -1, and leaves the other seven fields
     * null.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.BloggerSentiment {
        var avg: Double? = null
        var bearish: String? = null
        var bearishCount: Int? = null
        var bullish: String? = null
        var bullishCount: Int? = null
        var neutral: String? = null
        var neutralCount: Int? = null
        var score: SentimentRating? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> avg = nullableDoubleAdapter.fromJson(reader)
                1 -> bearish = nullableStringAdapter.fromJson(reader)
                2 -> bearishCount = nullableIntAdapter.fromJson(reader)
                3 -> bullish = nullableStringAdapter.fromJson(reader)
                4 -> bullishCount = nullableIntAdapter.fromJson(reader)
                5 -> neutral = nullableStringAdapter.fromJson(reader)
                6 -> neutralCount = nullableIntAdapter.fromJson(reader)
                7 -> score = nullableSentimentRatingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.BloggerSentiment(
                avg = avg,
                bearish = bearish,
                bearishCount = bearishCount,
                bullish = bullish,
                bullishCount = bullishCount,
                neutral = neutral,
                neutralCount = neutralCount,
                score = score
        )
    }

    /**
     * Writing requires a name before each value inside the object, so each writer.name call must
     * stay directly ahead of its delegate's toJson.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.BloggerSentiment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        nullableSentimentRatingAdapter.toJson(writer, value_.score)
        writer.endObject()
    }
}
