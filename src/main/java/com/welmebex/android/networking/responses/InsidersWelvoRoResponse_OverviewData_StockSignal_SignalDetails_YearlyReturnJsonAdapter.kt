/*
 * Converts between JSON objects and YearlyReturn values: a year, three Double returns and a list
 * of quarterly performances. fromJson scans the object once and dispatches each name, by its index
 * in the options table, to a nullable adapter. It then builds the value with named arguments, and
 * any missing name stays null. The quarterly list is parsed by a collection adapter that passes
 * each element to the adapter Moshi resolves for QuarterlyPerformance. toJson emits the five names
 * in the same order as the table.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InsidersWelvoRoResponse_OverviewData_StockSignal_SignalDetails_YearlyReturnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn>() {
    /**
     * Each name's position here is the branch number used in fromJson, so "year" is 4 and
     * "quarterlyPerformance" is 0.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("quarterlyPerformance", "returns", "returnsOverSector",
            "returnsOverSnP", "year")

    private val nullableListOfNullableQuarterlyPerformanceAdapter:
            JsonAdapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance?>?>
            = moshi.adapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance?>?>(
            Types.newParameterizedType(List::class.java,
            InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance::class.java),
            emptySet(), "quarterlyPerformance")

    /**
     * Shared by returns, returnsOverSector and returnsOverSnP.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "returns")

    /**
     * Only the year field uses this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "year")

    override fun toString(): String = buildString(104) {
            append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn").append(')')
        }

    override fun fromJson(reader: JsonReader):
            InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn {
        var quarterlyPerformance:
                List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance?>?
                = null
        var returns: Double? = null
        var returnsOverSector: Double? = null
        var returnsOverSnP: Double? = null
        var year: Int? = null
        // Example: for {"year": 2021, "notes": [1, 2], "returns": 0.12}, selectName gives 4, then
        // -1, which skips the name and the whole array, then 1. The quarterly list,
        // returnsOverSector and returnsOverSnP stay null.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> quarterlyPerformance =
                        nullableListOfNullableQuarterlyPerformanceAdapter.fromJson(reader)
                1 -> returns = nullableDoubleAdapter.fromJson(reader)
                2 -> returnsOverSector = nullableDoubleAdapter.fromJson(reader)
                3 -> returnsOverSnP = nullableDoubleAdapter.fromJson(reader)
                4 -> year = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn(
            quarterlyPerformance = quarterlyPerformance,
            returns = returns,
            returnsOverSector = returnsOverSector,
            returnsOverSnP = returnsOverSnP,
            year = year
        )
    }

    override fun toJson(writer: JsonWriter,
            value: InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn?) {
        // A null value throws here instead of being written as JSON null; callers needing null
        // output must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quarterlyPerformance")
        nullableListOfNullableQuarterlyPerformanceAdapter.toJson(writer, value.quarterlyPerformance)
        writer.name("returns")
        nullableDoubleAdapter.toJson(writer, value.returns)
        writer.name("returnsOverSector")
        nullableDoubleAdapter.toJson(writer, value.returnsOverSector)
        writer.name("returnsOverSnP")
        nullableDoubleAdapter.toJson(writer, value.returnsOverSnP)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value.year)
        writer.endObject()
    }
}
