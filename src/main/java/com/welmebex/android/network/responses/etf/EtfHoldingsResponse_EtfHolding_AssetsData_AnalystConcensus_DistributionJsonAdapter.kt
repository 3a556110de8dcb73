/*
 * Maps the buy, hold and sell figures of an analyst distribution to and from a JSON object. A
 * single nullable Double adapter parses and writes all three values, and the index from selectName
 * picks which local receives each one. Unknown keys are skipped and absent ones stay null.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EtfHoldingsResponse_EtfHolding_AssetsData_AnalystConcensus_DistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus.Distribution>() {
    /**
     * The branch numbers 0, 1 and 2 in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold",
            "sell")

    /**
     * Although it is looked up under the name buy, this adapter is shared by hold and sell as
     * well.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "buy")

    public override fun fromJson(reader: JsonReader): EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus.Distribution {
        var buy: Double? = null
        var hold: Double? = null
        var sell: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An integer JSON value such as 3 is read as 3.0, since each field is a Double.
                0 -> buy = nullableDoubleAdapter.fromJson(reader)
                1 -> hold = nullableDoubleAdapter.fromJson(reader)
                2 -> sell = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Without endObject, the reader would still be inside this object when the caller
        // continues.
        reader.endObject()
        return EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus.Distribution(
                buy = buy,
                hold = hold,
                sell = sell
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus.Distribution?
    ) {
        // The check guards the reads of value_.buy, value_.hold and value_.sell below, which would
        // otherwise dereference null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is buy, hold, sell, matching options. A null figure is passed to the Double
        // adapter and then kept or dropped according to the writer's null setting.
        writer.beginObject()
        writer.name("buy")
        nullableDoubleAdapter.toJson(writer, value_.buy)
        writer.name("hold")
        nullableDoubleAdapter.toJson(writer, value_.hold)
        writer.name("sell")
        nullableDoubleAdapter.toJson(writer, value_.sell)
        writer.endObject()
    }

    /**
     * The capacity 93 is the exact length of the result: 21 + 71 + 1 characters.
     */
    public override fun toString(): String = buildString(93) {
        append("GeneratedJsonAdapter(").append("EtfHoldingsResponse.EtfHolding.AssetsData.AnalystConcensus.Distribution").append(')')
    }
}
