/*
 * Converts InsiderSentimentData to and from a JSON object with the keys rating, ratingId and
 * stockScore, each through a nullable Moshi adapter looked up when this adapter is built. No key
 * is required: fromJson starts every field at null and fills only the keys it finds, in whatever
 * order they come. toJson writes all three keys in a fixed order.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EtfHoldingsResponse_EtfHolding_AssetsData_InsiderSentimentDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.InsiderSentimentData>() {
    /**
     * selectName maps a name to its position here (0 to 2), and fromJson's when branches depend on
     * that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating",
        "ratingId",
        "stockScore")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "rating")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ratingId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "stockScore")

    override fun fromJson(reader: JsonReader):
            EtfHoldingsResponse.EtfHolding.AssetsData.InsiderSentimentData {
        var rating: String? = null
        var ratingId: Int? = null
        var stockScore: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For {"stockScore":3.5,"other":[1,2]}, index 2 sets stockScore to 3.5, and -1 skips
            // "other" together with its array. rating and ratingId stay null.
            when (reader.selectName(options)) {
                0 -> rating = nullableStringAdapter.fromJson(reader)
                1 -> ratingId = nullableIntAdapter.fromJson(reader)
                2 -> stockScore = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with none of the known keys still yields an instance whose fields are all
        // null.
        return EtfHoldingsResponse.EtfHolding.AssetsData.InsiderSentimentData(
                rating = rating,
                ratingId = ratingId,
                stockScore = stockScore
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: EtfHoldingsResponse.EtfHolding.AssetsData.InsiderSentimentData?) {
        // Only a non-null object can be written. To write a nullable value, wrap this adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        nullableStringAdapter.toJson(writer, value_.rating)
        writer.name("ratingId")
        nullableIntAdapter.toJson(writer, value_.ratingId)
        writer.name("stockScore")
        nullableDoubleAdapter.toJson(writer, value_.stockScore)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(EtfHoldingsResponse.EtfHolding.AssetsData.InsiderSentimentData)"
}
