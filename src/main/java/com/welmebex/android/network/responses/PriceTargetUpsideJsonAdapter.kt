/*
 * Reads and writes PriceTargetUpside as a JSON object through three delegate adapters taken from
 * Moshi. Every property is nullable and has no default, so fromJson needs no presence mask: a
 * missing key and a JSON null both leave the property null. The primary constructor is then called
 * directly, with no reflection.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

class PriceTargetUpsideJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceTargetUpside>() {

    /**
     * selectName returns a key's index in this list, and the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName", "priceTarget",
        "priceTargetCurrencyId", "ticker")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")

    /**
     * How priceTargetCurrencyId is parsed depends entirely on the CurrencyType adapter that Moshi
     * returns.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "priceTargetCurrencyId")

    override fun fromJson(reader: JsonReader): PriceTargetUpside {
        var companyName: String? = null
        var priceTarget: Double? = null
        var priceTargetCurrencyId: CurrencyType? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the four options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each branch only reassigns its local, so when a key repeats, the last value
                // wins.
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
                2 -> priceTargetCurrencyId = nullableCurrencyTypeAdapter.fromJson(reader)
                3 -> ticker = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PriceTargetUpside(
            companyName = companyName,
            priceTarget = priceTarget,
            priceTargetCurrencyId = priceTargetCurrencyId,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value: PriceTargetUpside?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in declaration order, and nulls are left to the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("priceTarget")
        nullableDoubleAdapter.toJson(writer, value.priceTarget)
        writer.name("priceTargetCurrencyId")
        nullableCurrencyTypeAdapter.toJson(writer, value.priceTargetCurrencyId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(PriceTargetUpside)".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PriceTargetUpside").append(')')
    }
}
