/*
 * Converts one AgeData object of six numeric statistics, all read and written through a single
 * nullable Double adapter from Moshi. fromJson fills nullable locals per key and builds AgeData;
 * toJson writes the six keys back in options order. Unknown keys are skipped on the way in, and a
 * duplicate key keeps its last value.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxnoZaResponse_AgeInformation_AgeDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxnoZaResponse.AgeInformation.AgeData>() {

    /**
     * Branch numbers in fromJson follow this order, from 0 for averageBeta to 5 for
     * percentHolders.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "averageBeta", "averageMonthlyReturn", "dividendYield", "last30DaysChange",
        "last7DaysChange", "percentHolders"
    )
    /**
     * One adapter serves all six fields. Whole JSON numbers are accepted too, so 12 reads as 12.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageBeta")

    override fun toString(): String {
        return buildString(70) {
            append("GeneratedJsonAdapter(").append("IxnoZaResponse.AgeInformation.AgeData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IxnoZaResponse.AgeInformation.AgeData {
        // Locals stay null for any key the input lacks, so a partial object such as
        // {"dividendYield":2.1} yields five null fields.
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
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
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

    override fun toJson(writer: JsonWriter, value: IxnoZaResponse.AgeInformation.AgeData?) {
        // Only the whole object must be non-null; each Double inside may be null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageBeta")
        // A NaN or infinite statistic makes the writer throw unless it is lenient, so values
        // computed elsewhere must be finite before they are written.
        nullableDoubleAdapter.toJson(writer, value.averageBeta)
        writer.name("averageMonthlyReturn")
        nullableDoubleAdapter.toJson(writer, value.averageMonthlyReturn)
        writer.name("dividendYield")
        nullableDoubleAdapter.toJson(writer, value.dividendYield)
        writer.name("last30DaysChange")
        nullableDoubleAdapter.toJson(writer, value.last30DaysChange)
        writer.name("last7DaysChange")
        nullableDoubleAdapter.toJson(writer, value.last7DaysChange)
        writer.name("percentHolders")
        nullableDoubleAdapter.toJson(writer, value.percentHolders)
        writer.endObject()
    }
}
