/*
 * Converts between JSON objects and SignalDetails values, which hold three Int transaction counts
 * and a list of yearly returns. fromJson reads each recognised name into a nullable local through
 * a shared Int adapter or a list adapter, skips everything else, and calls the constructor with
 * named arguments. toJson writes the four names back in a fixed order. The list adapter hands each
 * array element to the adapter Moshi resolves for YearlyReturn, so nested objects are parsed by
 * that adapter during the same pass over the reader.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InsidersWelvoRoResponse_OverviewData_StockSignal_SignalDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails>() {
    /**
     * The indices 0 to 3 that selectName returns follow this order and must stay in step with the
     * branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("positiveTransactionNum", "positiveTransactionNumOverSector",
            "positiveTransactionNumOverSnP500", "yearlyReturns")

    /**
     * The three transaction counts share this single Int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "positiveTransactionNum")

    private val nullableListOfNullableYearlyReturnAdapter:
            JsonAdapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn?>?>
            = moshi.adapter<List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn?>?>(
            Types.newParameterizedType(List::class.java,
            InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn::class.java),
            emptySet(), "yearlyReturns")

    override fun toString(): String = buildString(91) {
            append("GeneratedJsonAdapter(").append("InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails").append(')')
        }

    override fun fromJson(reader: JsonReader):
            InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails {
        var positiveTransactionNum: Int? = null
        var positiveTransactionNumOverSector: Int? = null
        var positiveTransactionNumOverSnP500: Int? = null
        // An absent "yearlyReturns" key leaves this null, while an empty JSON array gives an empty
        // list, so callers can tell the two cases apart.
        var yearlyReturns: List<InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails.YearlyReturn?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> positiveTransactionNum = nullableIntAdapter.fromJson(reader)
                1 -> positiveTransactionNumOverSector = nullableIntAdapter.fromJson(reader)
                2 -> positiveTransactionNumOverSnP500 = nullableIntAdapter.fromJson(reader)
                3 -> yearlyReturns = nullableListOfNullableYearlyReturnAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails(
            positiveTransactionNum = positiveTransactionNum,
            positiveTransactionNumOverSector = positiveTransactionNumOverSector,
            positiveTransactionNumOverSnP500 = positiveTransactionNumOverSnP500,
            yearlyReturns = yearlyReturns
        )
    }

    override fun toJson(writer: JsonWriter,
            value: InsidersWelvoRoResponse.OverviewData.StockSignal.SignalDetails?) {
        // Throws on a null value; call nullSafe() on this adapter when a null must be written.
        if (value == null) {
            throw NullPointerException(
                    "value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positiveTransactionNum")
        nullableIntAdapter.toJson(writer, value.positiveTransactionNum)
        writer.name("positiveTransactionNumOverSector")
        nullableIntAdapter.toJson(writer, value.positiveTransactionNumOverSector)
        writer.name("positiveTransactionNumOverSnP500")
        nullableIntAdapter.toJson(writer, value.positiveTransactionNumOverSnP500)
        writer.name("yearlyReturns")
        // A null list is handed to the list adapter like any other value rather than being left
        // out here.
        nullableListOfNullableYearlyReturnAdapter.toJson(writer, value.yearlyReturns)
        writer.endObject()
    }
}
