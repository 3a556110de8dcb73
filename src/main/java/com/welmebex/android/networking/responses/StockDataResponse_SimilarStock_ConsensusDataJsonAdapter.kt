/*
 * Converts a similar stock's ConsensusData between JSON and its Kotlin class through Moshi. The
 * constructor resolves three value adapters once, and both methods reuse them on every call.
 * fromJson matches each key against a fixed name table, passes the value to the adapter for that
 * field's type, and builds the object once the closing brace is read. toJson writes all nine keys
 * in one fixed order and throws when given null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_SimilarStock_ConsensusDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.SimilarStock.ConsensusData>() {
    /**
     * The index of each name here is the number that selectName returns. Branches 0 to 8 in
     * fromJson must therefore follow this order. Moving or inserting a name without renumbering
     * the branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benchmark", "nB", "nH",
            "nS", "nTotal", "period", "priceTarget", "priceTargetCurrency", "wCon")

    /**
     * This one adapter serves all seven Int fields, and the name passed is only the first field
     * that uses it. A JSON null yields null. A number that does not fit exactly in an int, such as
     * 2.5, makes reading fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "benchmark")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "priceTarget")

    /**
     * A JSON string stays a String, a number arrives as a Double and an object arrives as a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
            emptySet(), "priceTargetCurrency")

    /**
     * 66 is only a capacity hint: 21 characters of prefix, 44 of type name and 1 closing bracket.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.SimilarStock.ConsensusData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.SimilarStock.ConsensusData {
        var benchmark: Int? = null
        var nB: Int? = null
        var nH: Int? = null
        var nS: Int? = null
        var nTotal: Int? = null
        var period: Int? = null
        var priceTarget: Double? = null
        var priceTargetCurrency: Any? = null
        var wCon: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // On a miss, selectName returns -1 without consuming the name, so the -1 branch must
            // skip the name and then the whole value, nested content included. A repeated key
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> benchmark = nullableIntAdapter.fromJson(reader)
                1 -> nB = nullableIntAdapter.fromJson(reader)
                2 -> nH = nullableIntAdapter.fromJson(reader)
                3 -> nS = nullableIntAdapter.fromJson(reader)
                4 -> nTotal = nullableIntAdapter.fromJson(reader)
                5 -> period = nullableIntAdapter.fromJson(reader)
                6 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                7 -> priceTargetCurrency = nullableAnyAdapter.fromJson(reader)
                8 -> wCon = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.SimilarStock.ConsensusData(
            benchmark = benchmark,
            nB = nB,
            nH = nH,
            nS = nS,
            nTotal = nTotal,
            period = period,
            priceTarget = priceTarget,
            priceTargetCurrency = priceTargetCurrency,
            wCon = wCon
        )
    }

    override fun toJson(writer: JsonWriter, value: StockDataResponse.SimilarStock.ConsensusData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("benchmark")
        nullableIntAdapter.toJson(writer, value.benchmark)

        writer.name("nB")
        nullableIntAdapter.toJson(writer, value.nB)

        writer.name("nH")
        nullableIntAdapter.toJson(writer, value.nH)

        writer.name("nS")
        nullableIntAdapter.toJson(writer, value.nS)

        writer.name("nTotal")
        nullableIntAdapter.toJson(writer, value.nTotal)

        writer.name("period")
        nullableIntAdapter.toJson(writer, value.period)

        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)

        writer.name("priceTargetCurrency")
        nullableAnyAdapter.toJson(writer, value.priceTargetCurrency)

        writer.name("wCon")
        nullableIntAdapter.toJson(writer, value.wCon)

        writer.endObject()
    }
}
