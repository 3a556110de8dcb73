/*
 * Translates the blogger sentiment section of AssetsData between JSON and its Kotlin type; the
 * section holds bearish and bullish counts, a rating text and a numeric ratingId. fromJson walks
 * the object once, using each key's index in options to pick the local to fill and skipping keys
 * it does not know, then builds the result. toJson emits the four keys in the same order.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EtfHoldingsResponse_EtfHolding_AssetsData_BloggerSentimentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.BloggerSentimentData>() {
    /**
     * The index order here must match the numbered branches in fromJson, from 0 for bearishCount
     * through 3 for ratingId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bearishCount", "bullishCount",
            "rating", "ratingId")

    /**
     * One Int adapter reads bearishCount, bullishCount and ratingId. A JSON number with a
     * fraction, such as 2.5, cannot become an Int and fails the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "bearishCount")

    /**
     * rating is kept as text, while ratingId is parsed separately as an Int; nothing here checks
     * that the two agree.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rating")


    public override fun fromJson(reader: JsonReader): EtfHoldingsResponse.EtfHolding.AssetsData.BloggerSentimentData {
        var bearishCount: Int? = null
        var bullishCount: Int? = null
        var rating: String? = null
        var ratingId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, and a missing key keeps null.
            when (reader.selectName(options)) {
                0 -> bearishCount = nullableIntAdapter.fromJson(reader)
                1 -> bullishCount = nullableIntAdapter.fromJson(reader)
                2 -> rating = nullableStringAdapter.fromJson(reader)
                3 -> ratingId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter accepts null, so the object is built without checking which keys were
        // present.
        return EtfHoldingsResponse.EtfHolding.AssetsData.BloggerSentimentData(
                bearishCount = bearishCount,
                bullishCount = bullishCount,
                rating = rating,
                ratingId = ratingId
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: EtfHoldingsResponse.EtfHolding.AssetsData.BloggerSentimentData?) {
        // Null members are allowed; only a null object is refused, because the reads of value_'s
        // fields below need an instance.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written on every call, in options order; whether a null value appears
        // in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("bearishCount")
        nullableIntAdapter.toJson(writer, value_.bearishCount)
        writer.name("bullishCount")
        nullableIntAdapter.toJson(writer, value_.bullishCount)
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("ratingId")
        nullableIntAdapter.toJson(writer, value_.ratingId)
        writer.endObject()
    }

    /**
     * The capacity 84 equals the exact length of the result: 21 + 62 + 1 characters.
     */
    public override fun toString(): String = buildString(84) {
        append("GeneratedJsonAdapter(").append("EtfHoldingsResponse.EtfHolding.AssetsData.BloggerSentimentData").append(')')
    }
}
