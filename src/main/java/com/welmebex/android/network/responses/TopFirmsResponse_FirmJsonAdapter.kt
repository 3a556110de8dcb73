/*
 * Reads and writes one firm entry as a JSON object with eight keys, each mapped to a nullable
 * property of TopFirmsResponse.Firm. Four Moshi adapters are shared across the properties by value
 * type: the RatingDistribution adapter from ExpertInfoResponse, Double, Int and String. fromJson
 * fills eight locals in whatever key order arrives, then calls the Firm constructor once the
 * object ends. toJson writes all eight keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TopFirmsResponse_FirmJsonAdapter(moshi: Moshi) : JsonAdapter<TopFirmsResponse.Firm>() {

    /**
     * selectName returns the position in this list, so "rank" gives 6 and lands in result6.
     * Inserting a name here shifts every later index, and the when branches in fromJson must be
     * renumbered to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("actionDistribution", "averageReturn", "bestPerformingSector",
            "firmName", "numberOfAnalysts", "numberOfRatings", "rank", "successRate")

    private val nullableRatingDistributionAdapter:
            JsonAdapter<ExpertInfoResponse.RatingDistribution?> =
        moshi.adapter(ExpertInfoResponse.RatingDistribution::class.java, emptySet(), "actionDistribution")

    /**
     * This single Double adapter reads and writes both averageReturn and successRate.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageReturn")

    /**
     * This single Int adapter serves bestPerformingSector, numberOfAnalysts, numberOfRatings and
     * rank, so the sector travels as a number, not as text.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bestPerformingSector")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firmName")

    override fun fromJson(reader: JsonReader): TopFirmsResponse.Firm {
        // Every local starts as null, so any key absent from the JSON leaves its property null.
        var result0: ExpertInfoResponse.RatingDistribution? = null
        var result1: Double? = null
        var result2: Int? = null
        var result3: String? = null
        var result4: Int? = null
        var result5: Int? = null
        var result6: Int? = null
        var result7: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result0 = nullableRatingDistributionAdapter.fromJson(reader)
                1 -> result1 = nullableDoubleAdapter.fromJson(reader)
                // Index 2 is bestPerformingSector, which is decoded through the shared Int
                // adapter.
                2 -> result2 = nullableIntAdapter.fromJson(reader)
                3 -> result3 = nullableStringAdapter.fromJson(reader)
                4 -> result4 = nullableIntAdapter.fromJson(reader)
                5 -> result5 = nullableIntAdapter.fromJson(reader)
                6 -> result6 = nullableIntAdapter.fromJson(reader)
                7 -> result7 = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are consumed, so an unknown key of any shape,
                    // including a nested object, is passed over whole.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its property, so the pairing does not depend on the
        // constructor's parameter order.
        return TopFirmsResponse.Firm(
            actionDistribution = result0,
            averageReturn = result1,
            bestPerformingSector = result2,
            firmName = result3,
            numberOfAnalysts = result4,
            numberOfRatings = result5,
            rank = result6,
            successRate = result7
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopFirmsResponse.Firm?) {
        if (value_ == null) {
            // A null firm is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("actionDistribution")
        nullableRatingDistributionAdapter.toJson(writer, value_.actionDistribution)
        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageReturn)
        writer.name("bestPerformingSector")
        nullableIntAdapter.toJson(writer, value_.bestPerformingSector)
        writer.name("firmName")
        nullableStringAdapter.toJson(writer, value_.firmName)
        writer.name("numberOfAnalysts")
        nullableIntAdapter.toJson(writer, value_.numberOfAnalysts)
        writer.name("numberOfRatings")
        nullableIntAdapter.toJson(writer, value_.numberOfRatings)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)
        writer.name("successRate")
        nullableDoubleAdapter.toJson(writer, value_.successRate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopFirmsResponse.Firm)"

}
