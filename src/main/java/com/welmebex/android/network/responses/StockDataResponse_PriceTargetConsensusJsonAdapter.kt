/*
 * Maps StockDataResponse.PriceTargetConsensus to and from a JSON object of seven keys, all read as
 * nullable values. The Moshi instance supplies one adapter per value type, and the three price
 * numbers share a single Double adapter because they need the same conversion. fromJson reads the
 * keys in any order into local variables and passes them by name to the constructor. toJson writes
 * all seven keys back in the order of the options list.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PeriodType

class StockDataResponse_PriceTargetConsensusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PriceTargetConsensus>() {

    /**
     * selectName answers with a key's position in this list, from 0 for "bench" to 6 for
     * "priceTargetCurrencyCode", and the when branches in fromJson rely on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bench", "high", "low", "period", "priceTarget", "priceTargetCurrency",
        "priceTargetCurrencyCode"
    )

    private val nullableBenchmarkTypeAdapter: JsonAdapter<BenchmarkType?> =
        moshi.adapter(BenchmarkType::class.java, emptySet(), "bench")

    /**
     * The third argument only labels the lookup in Moshi's error messages, so this one adapter
     * also serves "low" and "priceTarget" as well as "high".
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "high")

    private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> =
        moshi.adapter(PeriodType::class.java, emptySet(), "period")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "priceTargetCurrency")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "priceTargetCurrencyCode")

    override fun fromJson(reader: JsonReader): StockDataResponse.PriceTargetConsensus {
        reader.beginObject()
        var bench: BenchmarkType? = null
        var high: Double? = null
        var low: Double? = null
        var period: PeriodType? = null
        var priceTarget: Double? = null
        var priceTargetCurrency: Int? = null
        var priceTargetCurrencyCode: CurrencyType? = null
        // A key that never appears leaves its variable at null, and a key that appears twice keeps
        // the later value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bench = nullableBenchmarkTypeAdapter.fromJson(reader)
                1 -> high = nullableDoubleAdapter.fromJson(reader)
                2 -> low = nullableDoubleAdapter.fromJson(reader)
                3 -> period = nullablePeriodTypeAdapter.fromJson(reader)
                4 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                // priceTargetCurrency is decoded as a plain Int, while priceTargetCurrencyCode
                // goes through the CurrencyType adapter; the two are read and written
                // independently of each other.
                5 -> priceTargetCurrency = nullableIntAdapter.fromJson(reader)
                6 -> priceTargetCurrencyCode = nullableCurrencyTypeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.PriceTargetConsensus(
            bench = bench,
            high = high,
            low = low,
            period = period,
            priceTarget = priceTarget,
            priceTargetCurrency = priceTargetCurrency,
            priceTargetCurrencyCode = priceTargetCurrencyCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.PriceTargetConsensus?) {
        // Callers that may pass null must wrap this adapter with nullSafe(), which writes a JSON
        // null without calling this method; called directly with null, the method fails before
        // writing anything.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bench")
        nullableBenchmarkTypeAdapter.toJson(writer, value_.bench)
        writer.name("high")
        nullableDoubleAdapter.toJson(writer, value_.high)
        writer.name("low")
        nullableDoubleAdapter.toJson(writer, value_.low)
        writer.name("period")
        nullablePeriodTypeAdapter.toJson(writer, value_.period)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value_.priceTarget)
        writer.name("priceTargetCurrency")
        nullableIntAdapter.toJson(writer, value_.priceTargetCurrency)
        writer.name("priceTargetCurrencyCode")
        nullableCurrencyTypeAdapter.toJson(writer, value_.priceTargetCurrencyCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.PriceTargetConsensus)"
}
