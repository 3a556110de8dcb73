/*
 * Converts one YearlyReturn between JSON and Kotlin with Moshi, reading and writing five keys:
 * quarterlyPerformance, returns, returnsOverSector, returnsOverSnP and year. Each field takes its
 * value from one of three delegate adapters built once from the Moshi instance, and the list
 * delegate decodes each QuarterlyPerformance element. fromJson fills local variables as keys
 * arrive, in any order, then builds the object in one call. toJson writes the keys back in a fixed
 * order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance

class InsidersWelvoRoResponse_OverviewData_StockSignal_SignalDetails_YearlyReturnJsonAdapter(moshi: Moshi) :
        JsonAdapter<YearlyReturn>() {
    /**
     * selectName returns a key's position in this list, so the branches in fromJson must follow
     * this order. For example, "returnsOverSector" yields 2 and is stored in returnsOverSector.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("quarterlyPerformance", "returns", "returnsOverSector",
            "returnsOverSnP", "year")

    private val nullableListOfNullableQuarterlyPerformanceAdapter: JsonAdapter<List<QuarterlyPerformance>?> = moshi.adapter(Types.newParameterizedType(List::class.java, QuarterlyPerformance::class.java), emptySet(), "quarterlyPerformance")
    /**
     * One Double adapter serves returns, returnsOverSector and returnsOverSnP. The field name
     * passed here does not match keys, because the options list does the matching.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "returns")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "year")

    override fun fromJson(reader: JsonReader): YearlyReturn {
        reader.beginObject()
        var quarterlyPerformance: List<QuarterlyPerformance>? = null
        var returns: Double? = null
        var returnsOverSector: Double? = null
        var returnsOverSnP: Double? = null
        var year: Int? = null
        // A key that never appears leaves its variable null. A key repeated in the object
        // overwrites the earlier value, because the last assignment wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quarterlyPerformance = nullableListOfNullableQuarterlyPerformanceAdapter.fromJson(reader)
                1 -> returns = nullableDoubleAdapter.fromJson(reader)
                2 -> returnsOverSector = nullableDoubleAdapter.fromJson(reader)
                3 -> returnsOverSnP = nullableDoubleAdapter.fromJson(reader)
                4 -> year = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unknown key. So the name and its whole value,
                    // nested structures included, are skipped to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return YearlyReturn(quarterlyPerformance, returns, returnsOverSector, returnsOverSnP, year)
    }

    /**
     * A null YearlyReturn is rejected rather than written. Null fields inside a non-null value are
     * still passed to the delegates, and the writer's serializeNulls setting decides whether those
     * keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: YearlyReturn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quarterlyPerformance")
        nullableListOfNullableQuarterlyPerformanceAdapter.toJson(writer, value_.quarterlyPerformance)
        writer.name("returns")
        nullableDoubleAdapter.toJson(writer, value_.returns)
        writer.name("returnsOverSector")
        nullableDoubleAdapter.toJson(writer, value_.returnsOverSector)
        writer.name("returnsOverSnP")
        nullableDoubleAdapter.toJson(writer, value_.returnsOverSnP)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn)"
    }

}
