/*
 * Converts a similar stock's consensus data between JSON and its Kotlin model using Moshi. One
 * name table and three value adapters are built once in the constructor and shared by both
 * directions. Reading walks the object key by key, keeps each recognised value in a local and
 * builds the model at the end, so keys may come in any order and absent ones stay null. Writing
 * emits all nine names in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_SimilarStock_ConsensusDataJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.SimilarStock.ConsensusData>() {
    /**
     * selectName returns positions in this list, and the when branches in fromJson match on them.
     * Reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("benchmark", "nB", "nH", "nS", "nTotal",
        "period", "priceTarget", "priceTargetCurrency", "wCon")

    /**
     * This one boxed Int adapter serves all seven integer keys, and the string only labels the
     * lookup in error messages. Because the type is boxed, a JSON null reads as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "benchmark")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
        "priceTarget")

    /**
     * priceTargetCurrency keeps whatever JSON shape arrives, as Moshi's untyped form: a String,
     * Double, Boolean, List or Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "priceTargetCurrency")

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.SimilarStock.ConsensusData)"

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
                    // selectName leaves an unmatched name unconsumed, so the name is skipped
                    // before its value, which may be a whole nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value, so for {"nB":2,"nB":5} nB is 5. An empty object
        // yields a model with every property null.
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

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.SimilarStock.ConsensusData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written even when its property is null. With Moshi's default writer
        // settings a null value drops its name, so nulls appear only when serializeNulls is on.
        writer.beginObject()
        writer.name("benchmark")
        nullableIntAdapter.toJson(writer, value_.benchmark)
        writer.name("nB")
        nullableIntAdapter.toJson(writer, value_.nB)
        writer.name("nH")
        nullableIntAdapter.toJson(writer, value_.nH)
        writer.name("nS")
        nullableIntAdapter.toJson(writer, value_.nS)
        writer.name("nTotal")
        nullableIntAdapter.toJson(writer, value_.nTotal)
        writer.name("period")
        nullableIntAdapter.toJson(writer, value_.period)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrency")
        nullableAnyAdapter.toJson(writer, value_.priceTargetCurrency)
        writer.name("wCon")
        nullableIntAdapter.toJson(writer, value_.wCon)
        writer.endObject()
    }
}
