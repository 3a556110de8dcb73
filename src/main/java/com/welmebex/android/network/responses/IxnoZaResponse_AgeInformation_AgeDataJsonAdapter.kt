/*
 * Converts the AgeData JSON object, which holds six numeric statistics, to and from
 * IxnoZaResponse.AgeInformation.AgeData. One Double adapter from Moshi serves all six keys, so
 * every value is read and written the same way. fromJson scans keys in any order into nullable
 * locals and builds the object after the closing brace. toJson writes the six keys back in the
 * order of the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.IxnoZaResponse.AgeInformation.AgeData

class IxnoZaResponse_AgeInformation_AgeDataJsonAdapter(moshi: Moshi): JsonAdapter<AgeData>() {
    /**
     * selectName returns positions 0 to 5 from this list, and the when branches in fromJson rely
     * on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageBeta",
            "averageMonthlyReturn", "dividendYield", "last30DaysChange", "last7DaysChange",
            "percentHolders")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
            "averageBeta")

    override fun fromJson(reader: JsonReader): IxnoZaResponse.AgeInformation.AgeData {
        // For example, {"averageBeta":1.2,"percentHolders":null} gives averageBeta 1.2 and five
        // nulls, since an explicit null and an absent key end in the same state.
        var averageBeta: Double? = null
        var averageMonthlyReturn: Double? = null
        var dividendYield: Double? = null
        var last30DaysChange: Double? = null
        var last7DaysChange: Double? = null
        var percentHolders: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> averageBeta = nullableDoubleAdapter.fromJson(reader)
                1 -> averageMonthlyReturn = nullableDoubleAdapter.fromJson(reader)
                2 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
                3 -> last30DaysChange = nullableDoubleAdapter.fromJson(reader)
                4 -> last7DaysChange = nullableDoubleAdapter.fromJson(reader)
                5 -> percentHolders = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped first because selectName leaves an unmatched name
                    // unread, and then its value is discarded whatever its shape.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IxnoZaResponse.AgeInformation.AgeData(
            averageBeta = averageBeta,
            averageMonthlyReturn = averageMonthlyReturn,
            dividendYield = dividendYield,
            last30DaysChange = last30DaysChange,
            last7DaysChange = last7DaysChange,
            percentHolders = percentHolders
        )
    }

    override fun toJson(writer: JsonWriter, value_: IxnoZaResponse.AgeInformation.AgeData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written even when null, in the same order as the options list.
        writer.beginObject()
        writer.name("averageBeta")
        nullableDoubleAdapter.toJson(writer, value_.averageBeta)
        writer.name("averageMonthlyReturn")
        nullableDoubleAdapter.toJson(writer, value_.averageMonthlyReturn)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value_.dividendYield)
        writer.name("last30DaysChange")
        nullableDoubleAdapter.toJson(writer, value_.last30DaysChange)
        writer.name("last7DaysChange")
        nullableDoubleAdapter.toJson(writer, value_.last7DaysChange)
        writer.name("percentHolders")
        nullableDoubleAdapter.toJson(writer, value_.percentHolders)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(70) { append("GeneratedJsonAdapter(IxnoZaResponse.AgeInformation.AgeData)") }
}
