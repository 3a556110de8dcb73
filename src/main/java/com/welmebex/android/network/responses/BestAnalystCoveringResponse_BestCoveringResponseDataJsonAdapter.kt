/*
 * Maps the nested BestCoveringResponseData object to and from JSON with nine keys, each optional.
 * fromJson loops over the object's entries and uses the index from selectName against options to
 * pick the target local. It builds the data object from those locals once endObject confirms the
 * object is closed. toJson writes all nine keys back in options order. Delegates are shared by
 * type rather than per field: one Double adapter, one String adapter, one Int adapter, and one for
 * the nested CurrentForcast object.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BestAnalystCoveringResponse_BestCoveringResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BestAnalystCoveringResponse.BestCoveringResponseData>() {

    /**
     * Indices 0 to 8 here drive the when in fromJson. averageReturn is 0 and successRate is 8, so
     * moving a name means renumbering its branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageReturn", "currentForcast",
        "expertImg", "expertUID", "firm", "name",
        "numberOfRatings", "stars", "successRate",
    )

    /**
     * Decodes averageReturn, stars and successRate; the string argument names only the first of
     * them.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageReturn")

    private val nullableCurrentForcastAdapter:
        JsonAdapter<BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast?> =
        moshi.adapter(BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast::class.java,
            emptySet(), "currentForcast")

    /**
     * Shared by expertImg, expertUID, firm and name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "expertImg")

    /**
     * Reads numberOfRatings through JsonReader integer parsing, so a fractional number such as 4.5
     * is rejected instead of truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfRatings")

    /**
     * 74 = 21 for the prefix, 52 for BestAnalystCoveringResponse.BestCoveringResponseData and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("BestAnalystCoveringResponse.BestCoveringResponseData")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): BestAnalystCoveringResponse.BestCoveringResponseData {
        // Every local starts null, so a key absent from the JSON stays null in the result; no
        // field is required.
        var averageReturn: Double? = null
        var currentForcast:
            BestAnalystCoveringResponse.BestCoveringResponseData.CurrentForcast? = null
        var expertImg: String? = null
        var expertUID: String? = null
        var firm: String? = null
        var name: String? = null
        var numberOfRatings: Int? = null
        var stars: Double? = null
        var successRate: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> averageReturn = nullableDoubleAdapter.fromJson(reader)
                // The whole nested forecast object is consumed by its own adapter before the loop
                // moves to the next key.
                1 -> currentForcast =
                    nullableCurrentForcastAdapter.fromJson(reader)
                2 -> expertImg = nullableStringAdapter.fromJson(reader)
                3 -> expertUID = nullableStringAdapter.fromJson(reader)
                4 -> firm = nullableStringAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> numberOfRatings = nullableIntAdapter.fromJson(reader)
                7 -> stars = nullableDoubleAdapter.fromJson(reader)
                8 -> successRate = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BestAnalystCoveringResponse.BestCoveringResponseData(
            averageReturn = averageReturn,
            currentForcast = currentForcast,
            expertImg = expertImg,
            expertUID = expertUID,
            firm = firm,
            name = name,
            numberOfRatings = numberOfRatings,
            stars = stars,
            successRate = successRate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BestAnalystCoveringResponse.BestCoveringResponseData?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order as options. A null property is still passed to its
        // delegate rather than skipped here.
        writer.beginObject()
        writer.name("averageReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageReturn)
        writer.name("currentForcast")
        nullableCurrentForcastAdapter.toJson(writer, value_.currentForcast)
        writer.name("expertImg")
        nullableStringAdapter.toJson(writer, value_.expertImg)
        writer.name("expertUID")
        nullableStringAdapter.toJson(writer, value_.expertUID)
        writer.name("firm")
        nullableStringAdapter.toJson(writer, value_.firm)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("numberOfRatings")
        nullableIntAdapter.toJson(writer, value_.numberOfRatings)
        writer.name("stars")
        nullableDoubleAdapter.toJson(writer, value_.stars)
        writer.name("successRate")
        nullableDoubleAdapter.toJson(writer, value_.successRate)
        writer.endObject()
    }
}
