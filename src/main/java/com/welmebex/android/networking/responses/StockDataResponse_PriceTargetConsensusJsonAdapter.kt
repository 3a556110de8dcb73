/*
 * Maps a price-target consensus between a flat JSON object with seven keys and
 * StockDataResponse.PriceTargetConsensus. Each key is matched by its position in options and read
 * with an adapter chosen by value type. One Double adapter covers high, low and priceTarget, and
 * separate adapters handle the benchmark, period, numeric currency and currency code. Every field
 * is optional on read and unknown keys are dropped. toJson writes all seven keys back in the same
 * order as the constructor arguments.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.PeriodType

class StockDataResponse_PriceTargetConsensusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PriceTargetConsensus>() {
    /**
     * The position of each name here is the number in the when branches of fromJson; inserting a
     * key in the middle shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bench", "high", "low",
            "period", "priceTarget", "priceTargetCurrency", "priceTargetCurrencyCode")
    private val nullableBenchmarkTypeAdapter: JsonAdapter<BenchmarkType?> =
            moshi.adapter(BenchmarkType::class.java, emptySet(), "bench")
    /**
     * Shared by high, low and priceTarget, since all three are nullable Doubles.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "high")
    private val nullablePeriodTypeAdapter: JsonAdapter<PeriodType?> =
            moshi.adapter(PeriodType::class.java, emptySet(), "period")
    /**
     * Moshi's Int adapter rejects a number with a fraction, so {"priceTargetCurrency": 1.5} fails
     * with an exception instead of being truncated to 1.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "priceTargetCurrency")
    /**
     * The currency appears twice, as a number in priceTargetCurrency and as a CurrencyType in
     * priceTargetCurrencyCode. The two are read independently, and nothing here checks that they
     * agree.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "priceTargetCurrencyCode")

    override fun toString(): String {
        val sb = StringBuilder("GeneratedJsonAdapter(StockDataResponse.PriceTargetConsensus)".length)
        return sb.append("GeneratedJsonAdapter(StockDataResponse.PriceTargetConsensus)")
                .toString()
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.PriceTargetConsensus {
        // All seven locals start as null, so a missing key and an explicit JSON null give the same
        // result.
        var bench: BenchmarkType? = null
        var high: Double? = null
        var low: Double? = null
        var period: PeriodType? = null
        var priceTarget: Double? = null
        var priceTargetCurrency: Int? = null
        var priceTargetCurrencyCode: CurrencyType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bench = nullableBenchmarkTypeAdapter.fromJson(reader)
                1 -> high = nullableDoubleAdapter.fromJson(reader)
                2 -> low = nullableDoubleAdapter.fromJson(reader)
                3 -> period = nullablePeriodTypeAdapter.fromJson(reader)
                4 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                5 -> priceTargetCurrency = nullableIntAdapter.fromJson(reader)
                6 -> priceTargetCurrencyCode = nullableCurrencyTypeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Argument order must match the constructor; high and low are both Double, so swapping
        // them would still compile while silently exchanging the values.
        return StockDataResponse.PriceTargetConsensus(bench, high, low, period, priceTarget,
                priceTargetCurrency, priceTargetCurrencyCode)
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.PriceTargetConsensus?) {
        // Only a non-null object can be written; wrap the adapter with nullSafe() to emit JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, so output from toJson reads back through
        // fromJson field for field.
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
}
