/*
 * Converts ResearchFirmInfoResponse to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per distinct property type from the given Moshi instance.
 * Both directions pass each value through those delegates, so the Int and Double delegates each
 * serve several keys. Reading matches keys by their position in an options table and leaves any
 * missing key null. Writing emits all eight keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResearchFirmInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResearchFirmInfoResponse>() {
    /**
     * The order of these keys fixes the indices that the when branches in fromJson test, so
     * reordering the names without the branches would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionDistribution",
        "averageReturn", "bestPerformingSector", "firmId", "firmName", "numberOfAnalysts",
        "numberOfRatings", "successRate")

    private val nullableRatingDistributionAdapter: JsonAdapter<ExpertInfoResponse.RatingDistribution?> =
        moshi.adapter(ExpertInfoResponse.RatingDistribution::class.java, emptySet(), "actionDistribution")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "averageReturn")

    /**
     * Moshi's adapter for Any lets bestPerformingSector hold whatever object, array or primitive
     * the JSON carries, without a fixed shape.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "bestPerformingSector")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "firmId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "firmName")

    /**
     * Every local starts as null, so a key absent from the JSON yields a null property, and a key
     * that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ResearchFirmInfoResponse {
        reader.beginObject()

        var actionDistribution: ExpertInfoResponse.RatingDistribution? = null
        var averageReturn: Double? = null
        var bestPerformingSector: Any? = null
        var firmId: Int? = null
        var firmName: String? = null
        var numberOfAnalysts: Int? = null
        var numberOfRatings: Int? = null
        var successRate: Double? = null
        while (reader.hasNext())  {
            // selectName returns the key's index in options, or -1 when the key is not listed; for
            // example "firmName" maps to 4 and fills firmName.
            when (reader.selectName(options)) {
                0 -> {
                    actionDistribution = nullableRatingDistributionAdapter.fromJson(reader)
                }
                1 -> {
                    averageReturn = nullableDoubleAdapter.fromJson(reader)
                }
                2 -> {
                    bestPerformingSector = nullableAnyAdapter.fromJson(reader)
                }
                3 -> {
                    firmId = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    firmName = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    numberOfAnalysts = nullableIntAdapter.fromJson(reader)
                }
                6 -> {
                    numberOfRatings = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    successRate = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, nested or not, must be consumed so that
                    // the next hasNext call sees the following key.
                    reader.skipValue()
                }
            }
        }

        // The closing brace is consumed before the object is built, so the reader is left
        // positioned after this object for its caller.
        reader.endObject()
        return ResearchFirmInfoResponse(
                actionDistribution = actionDistribution,
                averageReturn = averageReturn,
                bestPerformingSector = bestPerformingSector,
                firmId = firmId,
                firmName = firmName,
                numberOfAnalysts = numberOfAnalysts,
                numberOfRatings = numberOfRatings,
                successRate = successRate
            )
    }

    /**
     * Writes all eight names in the same order as options, each through the delegate that matches
     * its property type; a null root object is rejected instead of being written.
     */
    override fun toJson(writer: JsonWriter, value_: ResearchFirmInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("actionDistribution")
        nullableRatingDistributionAdapter.toJson(writer, value_.actionDistribution)

        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageReturn)

        writer.name("bestPerformingSector")
        nullableAnyAdapter.toJson(writer, value_.bestPerformingSector)

        writer.name("firmId")
        nullableIntAdapter.toJson(writer, value_.firmId)

        writer.name("firmName")
        nullableStringAdapter.toJson(writer, value_.firmName)

        writer.name("numberOfAnalysts")
        nullableIntAdapter.toJson(writer, value_.numberOfAnalysts)

        writer.name("numberOfRatings")
        nullableIntAdapter.toJson(writer, value_.numberOfRatings)

        writer.name("successRate")
        nullableDoubleAdapter.toJson(writer, value_.successRate)

        writer.endObject()
    }

    /**
     * The capacity of 46 equals the length of GeneratedJsonAdapter(ResearchFirmInfoResponse): 21 +
     * 24 + 1 characters, so the builder never grows.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ResearchFirmInfoResponse").append(')')
    }
}
