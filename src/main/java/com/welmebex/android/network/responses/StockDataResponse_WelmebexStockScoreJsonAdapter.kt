/*
 * Serialises the stock score object, which mixes seven floating-point metrics with two integer
 * ratings, score and volatilityLevelRating. Reading sends each key through a fixed option table to
 * the double or integer adapter and assembles the result after the object ends. Writing emits all
 * nine keys in table order. Each adapter is created once in the constructor and reused for every
 * key of its type.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Adapter for WelmebexStockScore. Keys may come in any order, and any key that is absent stays
 * null.
 */
class StockDataResponse_WelmebexStockScoreJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.WelmebexStockScore>() {
    /**
     * selectName returns the position in this list, and the branches 0 to 8 in fromJson rely on
     * it: score is 3 and volatilityLevelRating is 8. Changing the order means renumbering those
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetGrowth", "returnOnAssets", "returnOnEquity",
        "score", "simpleMovingAverage", "sixMonthsMomentum", "twelveMonthsMomentum", "volatilityLevel",
        "volatilityLevelRating")

    /**
     * This adapter reads the seven floating-point keys. An integer in the JSON such as 12 comes
     * back as 12.0, and a JSON null gives null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "assetGrowth")

    /**
     * This adapter reads score and volatilityLevelRating. A value with a fractional part such as
     * 4.5 fails the read with JsonDataException instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "score")

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.WelmebexStockScore)"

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
                    // The unmatched name is skipped before its value, because selectName leaves it
                    // unconsumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"score":7,"extra":1,"score":8}, score ends as 8 because the later duplicate
        // overwrites the earlier one. extra is skipped, and the other seven properties stay null.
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

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.WelmebexStockScore?) {
        if (value_ == null) {
            // Null input throws instead of writing a JSON null, so nullable values must go through
            // a nullSafe() wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in table order even when its property is null. With Moshi's
        // default writer settings a null value drops its name, so null metrics are omitted unless
        // serializeNulls is enabled.
        writer.beginObject()
        writer.name("assetGrowth")
        nullableDoubleAdapter.toJson(writer, value_.assetGrowth)
        writer.name("returnOnAssets")
        nullableDoubleAdapter.toJson(writer, value_.returnOnAssets)
        writer.name("returnOnEquity")
        nullableDoubleAdapter.toJson(writer, value_.returnOnEquity)
        writer.name("score")
        nullableIntAdapter.toJson(writer, value_.score)
        writer.name("simpleMovingAverage")
        nullableDoubleAdapter.toJson(writer, value_.simpleMovingAverage)
        writer.name("sixMonthsMomentum")
        nullableDoubleAdapter.toJson(writer, value_.sixMonthsMomentum)
        writer.name("twelveMonthsMomentum")
        nullableDoubleAdapter.toJson(writer, value_.twelveMonthsMomentum)
        writer.name("volatilityLevel")
        nullableDoubleAdapter.toJson(writer, value_.volatilityLevel)
        writer.name("volatilityLevelRating")
        nullableIntAdapter.toJson(writer, value_.volatilityLevelRating)
        writer.endObject()
    }
}
