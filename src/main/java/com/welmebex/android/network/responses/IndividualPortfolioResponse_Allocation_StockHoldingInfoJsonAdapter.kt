/*
 * Converts between a JSON object with the keys "stockTypeId", "ticker" and "weight" and
 * IndividualPortfolioResponse.Allocation.StockHoldingInfo, using one Moshi adapter per property
 * type. The adapters are resolved when the object is built, so a Moshi instance that cannot supply
 * one fails at that point rather than during parsing. fromJson accepts the keys in any order and
 * ignores unknown ones. toJson writes all three keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IndividualPortfolioResponse_Allocation_StockHoldingInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Allocation.StockHoldingInfo>() {
    /**
     * The index that selectName returns for each name drives the branches in fromJson, so this
     * order and those branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stockTypeId",
            "ticker",
            "weight")

    /**
     * A stockTypeId with a fraction, such as 1.5, makes Moshi's Int adapter fail the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "stockTypeId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ticker")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "weight")

    /**
     * 77 = 21 characters of prefix + 55 of type name + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(77) {
        append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Allocation.StockHoldingInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Allocation.StockHoldingInfo {
        var stockTypeId: Int? = null
        var ticker: String? = null
        var weight: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Fields whose keys are missing stay null, and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                1 -> ticker = nullableStringAdapter.fromJson(reader)
                2 -> weight = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value must be consumed; skipping only the name
                    // would leave the value in the stream.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.Allocation.StockHoldingInfo(
            stockTypeId = stockTypeId,
            ticker = ticker,
            weight = weight,
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndividualPortfolioResponse.Allocation.StockHoldingInfo?) {
        // Null is rejected instead of being written; wrap the adapter with nullSafe() to write
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed as stockTypeId, ticker, weight, whatever order the input keys
        // had.
        writer.beginObject()
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value_.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("weight")
        nullableDoubleAdapter.toJson(writer, value_.weight)
        writer.endObject()
    }
}
