/*
 * Converts WelmebexStockScore between JSON and its Kotlin class using two shared value adapters:
 * one for the seven Double fields and one for the two Int fields. fromJson walks the object's
 * keys, sends each value to the adapter for its field, and builds the object after the closing
 * brace. toJson writes all nine keys in the same order as the name table. Both adapters come from
 * the Moshi instance passed to the constructor and are reused on every call.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes WelmebexStockScore. A missing key leaves its field null, and nothing here
 * rejects an incomplete object.
 */
class StockDataResponse_WelmebexStockScoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.WelmebexStockScore>() {
    /**
     * selectName returns the position of a name in this list, and that number picks the branch in
     * fromJson. Adding a field needs a new name here and a matching branch number there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetGrowth", "returnOnAssets",
            "returnOnEquity", "score", "simpleMovingAverage", "sixMonthsMomentum",
            "twelveMonthsMomentum", "volatilityLevel", "volatilityLevelRating")

    /**
     * A whole JSON number also reads here as a Double, so a value of 3 becomes 3.0. The field name
     * passed is only the first one that uses this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "assetGrowth")

    /**
     * Used for score and volatilityLevelRating. A fractional value such as 4.5 cannot be read as
     * an int and makes reading fail instead of being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "score")

    /**
     * 58 is a capacity hint: 21 characters of prefix, 36 of type name and 1 closing bracket.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.WelmebexStockScore")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.WelmebexStockScore {
        var assetGrowth: Double? = null
        var returnOnAssets: Double? = null
        var returnOnEquity: Double? = null
        var score: Int? = null
        var simpleMovingAverage: Double? = null
        var sixMonthsMomentum: Double? = null
        var twelveMonthsMomentum: Double? = null
        var volatilityLevel: Double? = null
        var volatilityLevelRating: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assetGrowth = nullableDoubleAdapter.fromJson(reader)
                1 -> returnOnAssets = nullableDoubleAdapter.fromJson(reader)
                2 -> returnOnEquity = nullableDoubleAdapter.fromJson(reader)
                3 -> score = nullableIntAdapter.fromJson(reader)
                4 -> simpleMovingAverage = nullableDoubleAdapter.fromJson(reader)
                5 -> sixMonthsMomentum = nullableDoubleAdapter.fromJson(reader)
                6 -> twelveMonthsMomentum = nullableDoubleAdapter.fromJson(reader)
                7 -> volatilityLevel = nullableDoubleAdapter.fromJson(reader)
                8 -> volatilityLevelRating = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace here lets an enclosing reader continue with the next key or
        // element.
        reader.endObject()
        return StockDataResponse.WelmebexStockScore(
            assetGrowth = assetGrowth,
            returnOnAssets = returnOnAssets,
            returnOnEquity = returnOnEquity,
            score = score,
            simpleMovingAverage = simpleMovingAverage,
            sixMonthsMomentum = sixMonthsMomentum,
            twelveMonthsMomentum = twelveMonthsMomentum,
            volatilityLevel = volatilityLevel,
            volatilityLevelRating = volatilityLevelRating
        )
    }

    override fun toJson(writer: JsonWriter, value: StockDataResponse.WelmebexStockScore?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its field is null. The writer's serializeNulls setting
        // decides whether such a key appears with null or is dropped.
        writer.beginObject()
        writer.name("assetGrowth")
        nullableDoubleAdapter.toJson(writer, value.assetGrowth)

        writer.name("returnOnAssets")
        nullableDoubleAdapter.toJson(writer, value.returnOnAssets)

        writer.name("returnOnEquity")
        nullableDoubleAdapter.toJson(writer, value.returnOnEquity)

        writer.name("score")
        nullableIntAdapter.toJson(writer, value.score)

        writer.name("simpleMovingAverage")
        nullableDoubleAdapter.toJson(writer, value.simpleMovingAverage)

        writer.name("sixMonthsMomentum")
        nullableDoubleAdapter.toJson(writer, value.sixMonthsMomentum)

        writer.name("twelveMonthsMomentum")
        nullableDoubleAdapter.toJson(writer, value.twelveMonthsMomentum)

        writer.name("volatilityLevel")
        nullableDoubleAdapter.toJson(writer, value.volatilityLevel)

        writer.name("volatilityLevelRating")
        nullableIntAdapter.toJson(writer, value.volatilityLevelRating)

        writer.endObject()
    }
}
