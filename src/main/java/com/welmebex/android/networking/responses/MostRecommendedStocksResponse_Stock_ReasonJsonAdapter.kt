/*
 * Reads and writes the nested reason object of a stock entry as
 * MostRecommendedStocksResponse.Stock.Reason. The two integer keys share one nullable Int adapter.
 * The rating key goes through a RatingType adapter chosen by the RatingStringType qualifier, so
 * its JSON form is whatever the adapter registered for that qualifier produces. Absent keys stay
 * null and unknown keys are skipped.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.RatingType
import com.welmebex.android.network.adapters.RatingStringType

class MostRecommendedStocksResponse_Stock_ReasonJsonAdapter(moshi: Moshi) :
    JsonAdapter<MostRecommendedStocksResponse.Stock.Reason>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "analystsCount",
        "rating",
        "templateID"
    )

    /**
     * Shared by analystsCount and templateID.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "analystsCount")
    // The qualifier is read back from this field by name, so it must sit on the field itself.
    @field:RatingStringType
    private val nullableRatingTypeAtRatingStringTypeAdapter: JsonAdapter<RatingType?> =
        moshi.adapter(
            RatingType::class.java, Types.getFieldJsonQualifierAnnotations(
                javaClass,
                "nullableRatingTypeAtRatingStringTypeAdapter"
            ), "rating"
        )

    override fun fromJson(reader: JsonReader): MostRecommendedStocksResponse.Stock.Reason {
        var analystsCount: Int? = null
        var rating: RatingType? = null
        var templateID: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"templateID":4,"other":0}, branch 2 sets templateID to 4, "other" falls to -1
            // and is skipped, and analystsCount and rating stay null.
            when (reader.selectName(options)) {
                0 -> analystsCount = nullableIntAdapter.fromJson(reader)
                1 -> rating = nullableRatingTypeAtRatingStringTypeAdapter.fromJson(reader)
                2 -> templateID = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending, so it is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MostRecommendedStocksResponse.Stock.Reason(
            analystsCount = analystsCount,
            rating = rating,
            templateID = templateID
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: MostRecommendedStocksResponse.Stock.Reason?
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("analystsCount")
        nullableIntAdapter.toJson(writer, value.analystsCount)
        writer.name("rating")
        nullableRatingTypeAtRatingStringTypeAdapter.toJson(writer, value.rating)
        writer.name("templateID")
        nullableIntAdapter.toJson(writer, value.templateID)
        writer.endObject()
    }

    override fun toString(): String {
        // 64 is the exact length of the result: 21 characters for the prefix, 42 for the class
        // name and 1 for the parenthesis.
        return buildString(64) {
            append("GeneratedJsonAdapter(")
            append("MostRecommendedStocksResponse.Stock.Reason")
            append(')')
        }
    }
}
