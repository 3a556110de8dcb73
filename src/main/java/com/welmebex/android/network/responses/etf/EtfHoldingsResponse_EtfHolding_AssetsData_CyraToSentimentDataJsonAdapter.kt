/*
 * Converts CyraToSentimentData to and from a JSON object with the keys rating, ratingId and score.
 * Each key has its own nullable Moshi adapter, looked up once when this adapter is built. fromJson
 * collects values into local variables as keys arrive, in any order, and builds the object only
 * after the closing brace. toJson always emits all three keys in a fixed order.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes CyraToSentimentData. Every field is optional, so an object with none of
 * these keys still parses.
 */
class EtfHoldingsResponse_EtfHolding_AssetsData_CyraToSentimentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.CyraToSentimentData>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson rely on
     * that position. Reordering these names without renumbering the branches would put each value
     * into the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating",
        "ratingId",
        "score")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rating")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ratingId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "score")

    override fun fromJson(reader: JsonReader):
            EtfHoldingsResponse.EtfHolding.AssetsData.CyraToSentimentData {
        var rating: String? = null
        var ratingId: Int? = null
        var score: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. A key that never
            // appears leaves its variable null.
            when (reader.selectName(options)) {
                0 -> rating = nullableStringAdapter.fromJson(reader)
                1 -> ratingId = nullableIntAdapter.fromJson(reader)
                2 -> score = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, even a nested one, leaves the
                    // reader at the next name for hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EtfHoldingsResponse.EtfHolding.AssetsData.CyraToSentimentData(
                rating = rating,
                ratingId = ratingId,
                score = score
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: EtfHoldingsResponse.EtfHolding.AssetsData.CyraToSentimentData?) {
        // The whole object must be non-null. A null value is rejected here instead of being
        // written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("ratingId")
        nullableIntAdapter.toJson(writer, value_.ratingId)
        writer.name("score")
        nullableDoubleAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    /**
     * This label only names the target type in debug output and log messages.
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(EtfHoldingsResponse.EtfHolding.AssetsData.CyraToSentimentData)"
}
