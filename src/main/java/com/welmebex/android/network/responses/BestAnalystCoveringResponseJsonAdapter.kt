/*
 * Converts BestAnalystCoveringResponse to and from a JSON object of four keys using Moshi.
 * fromJson reads the keys in any order, matches each against options by index and hands its value
 * to a delegate adapter that is fetched from the Moshi instance when this adapter is built. toJson
 * writes the same keys in the fixed order of options. Every property is nullable, so a missing key
 * or an empty object {} leaves nulls.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.network.responses.BestAnalystCoveringResponse.BestCoveringResponseData

class BestAnalystCoveringResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BestAnalystCoveringResponse>() {

    /**
     * selectName returns a name's position in this list, and the when in fromJson maps 0 to 3 by
     * that position. Any reorder or insertion must be mirrored there, and the strings must equal
     * the JSON keys exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bestAverageReturn", "bestSucessRate",
        "period", "ticker",
    )

    /**
     * One delegate serves both bestAverageReturn and bestSucessRate, so both keys decode to the
     * same shape.
     */
    private val nullableBestCoveringResponseDataAdapter:
        JsonAdapter<BestCoveringResponseData?> =
        moshi.adapter(BestCoveringResponseData::class.java, emptySet(),
            "bestAverageReturn")

    private val nullableCoveringPeriodAdapter:
        JsonAdapter<CoveringPeriod?> =
        moshi.adapter(CoveringPeriod::class.java, emptySet(), "period")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticker")

    /**
     * Capacity 49 is the exact length: 21 characters of prefix, 27 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("BestAnalystCoveringResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): BestAnalystCoveringResponse {
        var bestAverageReturn: BestCoveringResponseData? = null
        var bestSucessRate: BestCoveringResponseData? = null
        var period: CoveringPeriod? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the value read earlier.
                0 -> bestAverageReturn =
                    nullableBestCoveringResponseDataAdapter.fromJson(reader)
                1 -> bestSucessRate =
                    nullableBestCoveringResponseDataAdapter.fromJson(reader)
                2 -> period = nullableCoveringPeriodAdapter.fromJson(reader)
                3 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first so the reader stands on the value, which skipValue
                    // then discards along with any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BestAnalystCoveringResponse(
            bestAverageReturn = bestAverageReturn,
            bestSucessRate = bestSucessRate,
            period = period,
            ticker = ticker
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BestAnalystCoveringResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("bestAverageReturn")
        nullableBestCoveringResponseDataAdapter.toJson(writer,
            value_.bestAverageReturn)
        writer.name("bestSucessRate")
        nullableBestCoveringResponseDataAdapter.toJson(writer,
            value_.bestSucessRate)
        writer.name("period")
        nullableCoveringPeriodAdapter.toJson(writer, value_.period)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
