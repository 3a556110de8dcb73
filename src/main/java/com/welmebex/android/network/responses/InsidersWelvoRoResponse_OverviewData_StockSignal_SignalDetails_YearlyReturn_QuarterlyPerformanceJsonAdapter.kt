/*
 * Converts one QuarterlyPerformance between JSON and Kotlin with Moshi, covering seven keys: three
 * annualized returns, the quarter number and three plain returns. Only two delegate adapters are
 * needed, because six fields are Doubles and one is an Int. fromJson collects values into locals
 * in whatever order the keys arrive, then builds the object by position at the end. toJson writes
 * all seven keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance

class InsidersWelvoRoResponse_OverviewData_StockSignal_SignalDetails_YearlyReturn_QuarterlyPerformanceJsonAdapter(moshi: Moshi) :
        JsonAdapter<QuarterlyPerformance>() {
    /**
     * Positions in this list are what the when in fromJson relies on. Index 2 is
     * annualizedReturnOverSnP500 and index 6 is returnsOverSnP, two similar keys that must not be
     * swapped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("annualizedReturn",
            "annualizedReturnOverSector", "annualizedReturnOverSnP500", "quarter",
            "returns", "returnsOverSector", "returnsOverSnP")

    /**
     * Shared by all six Double fields. A JSON null gives null, and a value that cannot be read as
     * a number makes reading fail instead of defaulting.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "annualizedReturn")
    /**
     * quarter is read as an int, so a fractional value such as 2.5 fails instead of being
     * truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "quarter")

    override fun fromJson(reader: JsonReader): QuarterlyPerformance {
        reader.beginObject()
        var annualizedReturn: Double? = null
        var annualizedReturnOverSector: Double? = null
        var annualizedReturnOverSnP500: Double? = null
        var quarter: Int? = null
        var returns: Double? = null
        var returnsOverSector: Double? = null
        var returnsOverSnP: Double? = null
        // A missing key leaves its field null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> annualizedReturn = nullableDoubleAdapter.fromJson(reader)
                1 -> annualizedReturnOverSector = nullableDoubleAdapter.fromJson(reader)
                2 -> annualizedReturnOverSnP500 = nullableDoubleAdapter.fromJson(reader)
                3 -> quarter = nullableIntAdapter.fromJson(reader)
                4 -> returns = nullableDoubleAdapter.fromJson(reader)
                5 -> returnsOverSector = nullableDoubleAdapter.fromJson(reader)
                6 -> returnsOverSnP = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and its value are
                    // skipped here before the loop asks for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so this order has to agree with the
        // QuarterlyPerformance constructor. Six of them are Double?, so a mismatch would still
        // compile and put values in the wrong fields.
        return QuarterlyPerformance(annualizedReturn, annualizedReturnOverSector,
                annualizedReturnOverSnP500, quarter, returns, returnsOverSector,
                returnsOverSnP)
    }

    /**
     * Rejects a null QuarterlyPerformance. Null fields inside a non-null value are handed to the
     * delegates, and the writer's serializeNulls setting decides whether those keys are emitted.
     */
    override fun toJson(writer: JsonWriter, value_: QuarterlyPerformance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("annualizedReturn")
        nullableDoubleAdapter.toJson(writer, value_.annualizedReturn)
        writer.name("annualizedReturnOverSector")
        nullableDoubleAdapter.toJson(writer, value_.annualizedReturnOverSector)
        writer.name("annualizedReturnOverSnP500")
        nullableDoubleAdapter.toJson(writer, value_.annualizedReturnOverSnP500)
        writer.name("quarter")
        nullableIntAdapter.toJson(writer, value_.quarter)
        writer.name("returns")
        nullableDoubleAdapter.toJson(writer, value_.returns)
        writer.name("returnsOverSector")
        nullableDoubleAdapter.toJson(writer, value_.returnsOverSector)
        writer.name("returnsOverSnP")
        nullableDoubleAdapter.toJson(writer, value_.returnsOverSnP)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn.QuarterlyPerformance)"
    }

}
