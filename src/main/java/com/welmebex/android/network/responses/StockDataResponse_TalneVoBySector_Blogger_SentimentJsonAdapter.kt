/*
 * Converts a Sentiment to and from a JSON object with eight keys, none of them required. The keys
 * are avg as a Double; bearish, bullish and neutral as Strings; and bearishCount, bullishCount,
 * neutralCount and score as Ints. Three adapters are fetched from Moshi once and shared across
 * fields of the same type, so the key index chosen in fromJson alone decides which adapter reads a
 * value and which local it fills before the constructor call. toJson writes the keys back in the
 * same order as options.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_TalneVoBySector_Blogger_SentimentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.TalneVoBySector.Blogger.Sentiment>() {

    /**
     * Each index here must match the number of its when branch in fromJson. Inserting a key in the
     * middle shifts every later index.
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
     * Only avg uses this Double adapter, so JSON such as 3.75 keeps its fraction here.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, setOf(), "avg")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "bearish")

    /**
     * Four fields share this Int adapter, which reads through nextInt. For example, 2.0 becomes 2,
     * but 2.5, or a number beyond the Int range such as 3000000000, fails with a JsonDataException
     * instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "bearishCount")

    override fun fromJson(
        reader: JsonReader
    ): StockDataResponse.TalneVoBySector.Blogger.Sentiment {
        var avg: Double? = null
        var bearish: String? = null
        var bearishCount: Int? = null
        var bullish: String? = null
        var bullishCount: Int? = null
        var neutral: String? = null
        var neutralCount: Int? = null
        var score: Int? = null

        reader.beginObject()
        // Absent keys leave their locals null, and the last occurrence of a repeated key wins. A
        // JSON null for any key is passed to the field's adapter, which yields null.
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
                    // Unknown keys are consumed with their values, so extra fields from the server
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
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

    override fun toJson(
        writer: JsonWriter,
        value_: StockDataResponse.TalneVoBySector.Blogger.Sentiment?
    ) {
        // A null Sentiment must be handled by a nullSafe() wrapper before reaching this method.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each field's adapter writes JSON null for a null value. Under Moshi's default
        // serializeNulls=false the writer then drops that key, so a Sentiment with only score set
        // is written as {"score":n}.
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

    override fun toString(): String =
        "GeneratedJsonAdapter(StockDataResponse.TalneVoBySector.Blogger.Sentiment)"
}
