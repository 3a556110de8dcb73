/*
 * Converts one quarterly performance entry between JSON and the QuarterlyPerformance type through
 * Moshi. fromJson walks the object key by key, matches each key against a fixed options table, and
 * hands the value to a Double or Int adapter that Moshi supplies once, when this adapter is
 * constructed. toJson writes all seven keys in a fixed order through the same two adapters. Every
 * property is nullable, so no key is required and absent keys remain null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance

class InsidersWelvoRoResponse_OverviewData_StockSignal_SignalDetails_YearlyReturn_QuarterlyPerformanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuarterlyPerformance>() {

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson: "quarter" is index 3 and goes to the Int adapter, and every other
     * index goes to the Double adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("annualizedReturn",
        "annualizedReturnOverSector", "annualizedReturnOverSnP500", "quarter", "returns",
        "returnsOverSector", "returnsOverSnP")

    /**
     * One Double adapter serves all six decimal fields; the last argument only labels the lookup
     * and does not tie the adapter to that property.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "annualizedReturn")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "quarter")

    override fun toString(): String = buildString(125) {
        append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance").append(')')
    }

    /**
     * Keys may arrive in any order, and a key that appears twice keeps its later value. For
     * example, {"quarter":2,"extra":true} gives quarter = 2, skips "extra", and leaves the other
     * six fields null.
     */
    override fun fromJson(reader: JsonReader): QuarterlyPerformance {
        var annualizedReturn: Double? = null
        var annualizedReturnOverSector: Double? = null
        var annualizedReturnOverSnP500: Double? = null
        var quarter: Int? = null
        var returns: Double? = null
        var returnsOverSector: Double? = null
        var returnsOverSnP: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name that is not in options, and the branch below
            // consumes both that name and its value, so the reader stays positioned at the next
            // name.
            when (reader.selectName(options)) {
                0 -> annualizedReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> annualizedReturnOverSector = nullableDoubleAdapter.fromJson(reader)
                2 -> annualizedReturnOverSnP500 = nullableDoubleAdapter.fromJson(reader)
                3 -> quarter = nullableIntAdapter.fromJson(reader)
                4 -> returns = nullableDoubleAdapter.fromJson(reader)
                5 -> returnsOverSector = nullableDoubleAdapter.fromJson(reader)
                6 -> returnsOverSnP = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return QuarterlyPerformance(
            annualizedReturn = annualizedReturn,
            annualizedReturnOverSector = annualizedReturnOverSector,
            annualizedReturnOverSnP500 = annualizedReturnOverSnP500,
            quarter = quarter,
            returns = returns,
            returnsOverSector = returnsOverSector,
            returnsOverSnP = returnsOverSnP
        )
    }

    /**
     * Each property goes to its value adapter as it is, so a null property still has its key named
     * here before the adapter decides what to write.
     */
    override fun toJson(writer: JsonWriter, value: QuarterlyPerformance?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annualizedReturn")
        nullableDoubleAdapter.toJson(writer, value.annualizedReturn)
        writer.name("annualizedReturnOverSector")
        nullableDoubleAdapter.toJson(writer, value.annualizedReturnOverSector)
        writer.name("annualizedReturnOverSnP500")
        nullableDoubleAdapter.toJson(writer, value.annualizedReturnOverSnP500)
        writer.name("quarter")
        nullableIntAdapter.toJson(writer, value.quarter)
        writer.name("returns")
        nullableDoubleAdapter.toJson(writer, value.returns)
        writer.name("returnsOverSector")
        nullableDoubleAdapter.toJson(writer, value.returnsOverSector)
        writer.name("returnsOverSnP")
        nullableDoubleAdapter.toJson(writer, value.returnsOverSnP)
        writer.endObject()
    }
}
