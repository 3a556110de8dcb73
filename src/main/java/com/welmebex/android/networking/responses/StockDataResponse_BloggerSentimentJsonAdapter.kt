/*
 * Converts one JSON object to and from a StockDataResponse.BloggerSentiment with eight nullable
 * fields: an average, three string labels with their three counts, and a SentimentRating score.
 * Four delegate adapters are looked up once from the Moshi instance, and each is shared by every
 * field of its type. fromJson fills locals that start null and builds the object after the closing
 * brace. toJson writes all eight keys in options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.SentimentRating

class StockDataResponse_BloggerSentimentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.BloggerSentiment>() {

    /**
     * Position in this list is the index that selectName returns, so entry 7, score, feeds branch
     * 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avg",
            "bearish",
            "bearishCount",
            "bullish",
            "bullishCount",
            "neutral",
            "neutralCount",
            "score")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "avg")

    /**
     * Shared by bearish, bullish and neutral, which are read as text, not numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bearish")

    /**
     * Shared by the three count fields; a JSON number that is not an integer, such as 2.5, makes
     * the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "bearishCount")

    /**
     * How score appears in JSON depends entirely on the SentimentRating adapter that the Moshi
     * instance supplies.
     */
    private val nullableSentimentRatingAdapter: JsonAdapter<SentimentRating?> =
            moshi.adapter(SentimentRating::class.java, emptySet(), "score")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.BloggerSentiment").append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.BloggerSentiment {
        var avg: Double? = null
        var bearish: String? = null
        var bearishCount: Int? = null
        var bullish: String? = null
        var bullishCount: Int? = null
        var neutral: String? = null
        var neutralCount: Int? = null
        var score: SentimentRating? = null
        // Throws if the next token is not an object, including JSON null; nullSafe() is the way to
        // accept null.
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
                    // Skips the whole value, including nested objects or arrays, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; keys that never appeared leave their fields null in the
        // result.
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

    override fun toJson(writer: JsonWriter, value: StockDataResponse.BloggerSentiment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avg")
        nullableDoubleAdapter.toJson(writer, value.avg)

        writer.name("bearish")
        nullableStringAdapter.toJson(writer, value.bearish)

        writer.name("bearishCount")
        nullableIntAdapter.toJson(writer, value.bearishCount)

        writer.name("bullish")
        nullableStringAdapter.toJson(writer, value.bullish)

        writer.name("bullishCount")
        nullableIntAdapter.toJson(writer, value.bullishCount)

        writer.name("neutral")
        nullableStringAdapter.toJson(writer, value.neutral)

        writer.name("neutralCount")
        nullableIntAdapter.toJson(writer, value.neutralCount)

        writer.name("score")
        nullableSentimentRatingAdapter.toJson(writer, value.score)

        writer.endObject()
    }
}
