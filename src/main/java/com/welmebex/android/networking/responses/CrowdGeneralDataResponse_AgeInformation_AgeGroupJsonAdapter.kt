/*
 * Converts one AgeGroup JSON object, made of six optional numeric statistics, to and from the
 * AgeGroup type. A single boxed-Double adapter from the Moshi instance parses and writes all six
 * members, so they share the same number handling. fromJson collects values into locals as keys
 * appear, in any order, and then builds the object; toJson emits the six names in the same order
 * as the option list.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CrowdGeneralDataResponse_AgeInformation_AgeGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CrowdGeneralDataResponse.AgeInformation.AgeGroup>() {

    /**
     * selectName returns an index into this list, and the when branches in fromJson match it, from
     * averageBeta at 0 to percentHolders at 5. Reordering names here without renumbering the
     * branches would assign values to the wrong properties.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("averageBeta", "averageMonthlyReturn", "dividendYield",
            "last30DaysChange", "last7DaysChange", "percentHolders")

    /**
     * The boxed Double type is requested so the adapter yields Double? and can leave a value null
     * instead of a primitive default.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "averageBeta")

    override fun fromJson(
        reader: JsonReader
    ): CrowdGeneralDataResponse.AgeInformation.AgeGroup {
        var averageBeta: Double? = null
        var averageMonthlyReturn: Double?
        averageMonthlyReturn = null
        var dividendYield: Double?
        dividendYield = null
        var last30DaysChange: Double?
        last30DaysChange = null
        var last7DaysChange: Double?
        last7DaysChange = null
        var percentHolders: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"percentHolders":12.5,"note":"x"} sets percentHolders to 12.5 through
            // branch 5, skips "note" through branch -1, and returns an AgeGroup whose other five
            // values are null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A value that is not a number makes the nested adapter throw, which aborts the
                // whole parse.
                0 -> averageBeta = nullableDoubleAdapter.fromJson(reader)
                1 -> averageMonthlyReturn = nullableDoubleAdapter.fromJson(reader)
                2 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
                3 -> last30DaysChange = nullableDoubleAdapter.fromJson(reader)
                4 -> last7DaysChange = nullableDoubleAdapter.fromJson(reader)
                5 -> percentHolders = nullableDoubleAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return CrowdGeneralDataResponse.AgeInformation.AgeGroup(
            averageBeta = averageBeta,
            averageMonthlyReturn = averageMonthlyReturn,
            dividendYield = dividendYield,
            last30DaysChange = last30DaysChange,
            last7DaysChange = last7DaysChange,
            percentHolders = percentHolders,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CrowdGeneralDataResponse.AgeInformation.AgeGroup?
    ) {
        // A null property value is handed to the Double adapter and then to the writer, whose
        // serializeNulls setting decides whether the name appears in the output.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("averageBeta")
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

    override fun toString(): String =
        StringBuilder(70)
            .append("GeneratedJsonAdapter(")
            .append("CrowdGeneralDataResponse.AgeInformation.AgeGroup")
            .append(')')
            .toString()
}
