/*
 * Reads and writes InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails, which holds
 * three integer transaction counts and a list of YearlyReturn entries. One Int adapter serves all
 * three counts. The list adapter is built from a parameterized List type and hands each element to
 * the adapter Moshi supplies for YearlyReturn. Parsing fills locals keyed by option index and
 * passes them to the constructor by position. Writing emits the four keys in option order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InsidersWelvoRoResponse_OverviewData_StockSignal_SignalDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails>() {

    /**
     * The when branches 0 through 3 follow this order, with yearlyReturns last.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "positiveTransactionNum", "positiveTransactionNumOverSector",
        "positiveTransactionNumOverSnP500", "yearlyReturns"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "positiveTransactionNum"
    )

    /**
     * An absent or null yearlyReturns yields null, not an empty list. The whole nested array is
     * read by this adapter before the loop moves to the next key.
     */
    private val nullableListOfNullableYearlyReturnAdapter:
            JsonAdapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn>?> =
        moshi.adapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn>?>(
            Types.newParameterizedType(
                List::class.java,
                InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn::class.java
            ),
            emptySet(), "yearlyReturns"
        )

    override fun fromJson(
        reader: JsonReader
    ): InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails {
        reader.beginObject()
        var positiveTransactionNum: Int? = null
        var positiveTransactionNumOverSector: Int? = null
        var positiveTransactionNumOverSnP500: Int? = null
        var yearlyReturns: List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any key can appear in any order and be repeated, and a later occurrence
                // overwrites the earlier value.
                0 -> positiveTransactionNum = nullableIntAdapter.fromJson(reader)
                1 -> positiveTransactionNumOverSector = nullableIntAdapter.fromJson(reader)
                2 -> positiveTransactionNumOverSnP500 = nullableIntAdapter.fromJson(reader)
                3 -> yearlyReturns = nullableListOfNullableYearlyReturnAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and the first three are all Int?. Swapping them would still
        // compile and silently exchange the counts.
        return InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails(
            positiveTransactionNum,
            positiveTransactionNumOverSector,
            positiveTransactionNumOverSnP500,
            yearlyReturns
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails?
    ) {
        // A null SignalDetails throws here rather than being written as JSON null, so a caller
        // that needs null output must use nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positiveTransactionNum")
        nullableIntAdapter.toJson(writer, value.positiveTransactionNum)
        writer.name("positiveTransactionNumOverSector")
        nullableIntAdapter.toJson(writer, value.positiveTransactionNumOverSector)
        writer.name("positiveTransactionNumOverSnP500")
        nullableIntAdapter.toJson(writer, value.positiveTransactionNumOverSnP500)
        writer.name("yearlyReturns")
        // Each list element is written through the YearlyReturn adapter. A null list becomes a
        // null value, which is dropped unless serializeNulls is set.
        nullableListOfNullableYearlyReturnAdapter.toJson(writer, value.yearlyReturns)
        writer.endObject()
    }

    override fun toString(): String = buildString(91) {
        // The capacity of 91 only presizes the StringBuilder. The text is "GeneratedJsonAdapter("
        // plus the class path and ")".
        append("GeneratedJsonAdapter(")
            .append("InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails")
        append(')')
    }
}
