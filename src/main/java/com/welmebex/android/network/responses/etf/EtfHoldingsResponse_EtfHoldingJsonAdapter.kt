/*
 * Converts a single ETF holding, which holds two nested objects, assetsData and holdingData,
 * between JSON and EtfHoldingsResponse.EtfHolding. Each nested object is delegated to the adapter
 * Moshi supplies for its type. This adapter only routes keys, skips unknown ones and assembles or
 * splits the pair. fromJson tolerates either key being absent, while toJson writes both keys in
 * the order of options.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EtfHoldingsResponse_EtfHoldingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfHoldingsResponse.EtfHolding>() {
    /**
     * assetsData maps to branch 0 and holdingData to branch 1 in fromJson; keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetsData", "holdingData")

    /**
     * Resolved once at construction, then reused for every holding in a list, so decoding a long
     * array does not repeat the lookup.
     */
    private val nullableAssetsDataAdapter: JsonAdapter<EtfHoldingsResponse.EtfHolding.AssetsData?> =
            moshi.adapter(EtfHoldingsResponse.EtfHolding.AssetsData::class.java, emptySet(),
            "assetsData")

    private val nullableHoldingDataAdapter: JsonAdapter<EtfHoldingsResponse.EtfHolding.HoldingData?> =
            moshi.adapter(EtfHoldingsResponse.EtfHolding.HoldingData::class.java, emptySet(),
            "holdingData")

    /**
     * 52 is the exact result length: 21 for the prefix, 30 for the qualified name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("EtfHoldingsResponse.EtfHolding").append(')')
    }

    override fun fromJson(reader: JsonReader): EtfHoldingsResponse.EtfHolding {
        var assetsData: EtfHoldingsResponse.EtfHolding.AssetsData? = null
        // Either nested object stays null when its key is missing, so one holding can carry assets
        // data without holding data, or the reverse.
        var holdingData: EtfHoldingsResponse.EtfHolding.HoldingData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> assetsData = nullableAssetsDataAdapter.fromJson(reader)
                1 -> holdingData = nullableHoldingDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The two nested objects are not checked against each other, and both may be null.
        return EtfHoldingsResponse.EtfHolding(
                assetsData = assetsData,
                holdingData = holdingData
        )
    }

    override fun toJson(writer: JsonWriter, value: EtfHoldingsResponse.EtfHolding?) {
        // A null holding inside a list reaches this check and throws unless the adapter is wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assetsData")
        nullableAssetsDataAdapter.toJson(writer, value.assetsData)
        writer.name("holdingData")
        nullableHoldingDataAdapter.toJson(writer, value.holdingData)
        writer.endObject()
    }
}
