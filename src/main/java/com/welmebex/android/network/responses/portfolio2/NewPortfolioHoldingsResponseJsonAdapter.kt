/*
 * Converts a portfolio holdings response to and from a JSON object with Moshi. The class holds
 * five properties: cash value, a list of holdings, portfolio id, stock count and total value. The
 * constructor asks the given Moshi instance for one adapter per value type, and both directions
 * reuse those adapters. `fromJson` reads the keys in whatever order they arrive. Any key it does
 * not recognise is skipped, and a key that is absent leaves that property null. `toJson` always
 * writes the same five names in a fixed order.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NewPortfolioHoldingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewPortfolioHoldingsResponse>() {

    /**
     * The position of each name in this list is the index that `selectName` returns, and the
     * `when` branches in `fromJson` depend on that index. For example, the key "holdings" gives 1,
     * so reordering this list without renumbering the branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cashValue", "holdings", "portfolioId", "stocksCount", "value")

    /**
     * One Double adapter is shared by both `cashValue` and `value`, since the two properties have
     * the same type.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "cashValue")

    private val nullableListOfNullableHoldingAdapter:
        JsonAdapter<List<NewPortfolioHoldingsResponse.Holding>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NewPortfolioHoldingsResponse.Holding::class.java,
            ),
            emptySet(),
            "holdings",
        )

    /**
     * Shared by `portfolioId` and `stocksCount`, because both are nullable Ints.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "portfolioId")

    override fun fromJson(reader: JsonReader): NewPortfolioHoldingsResponse {
        var cashValue: Double? = null
        var holdings: List<NewPortfolioHoldingsResponse.Holding>? = null
        var portfolioId: Int? = null
        var stocksCount: Int? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice in the object, the later value overwrites the earlier one,
            // because each branch simply reassigns its local variable.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    cashValue = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    holdings = nullableListOfNullableHoldingAdapter.fromJson(reader)
                }
                2 -> {
                    portfolioId = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    stocksCount = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    value = nullableDoubleAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return NewPortfolioHoldingsResponse(
            cashValue = cashValue,
            holdings = holdings,
            portfolioId = portfolioId,
            stocksCount = stocksCount,
            value = value,
        )
    }

    /**
     * A null top-level value is rejected here rather than written as JSON null; wrapping the
     * adapter with `nullSafe()` handles the null case instead.
     */
    override fun toJson(writer: JsonWriter, value_: NewPortfolioHoldingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null. Whether the name and null actually
        // appear in the output depends on the writer's `serializeNulls` setting.
        writer.name("cashValue")
        nullableDoubleAdapter.toJson(writer, value_.cashValue)
        writer.name("holdings")
        nullableListOfNullableHoldingAdapter.toJson(writer, value_.holdings)
        writer.name("portfolioId")
        nullableIntAdapter.toJson(writer, value_.portfolioId)
        writer.name("stocksCount")
        nullableIntAdapter.toJson(writer, value_.stocksCount)
        writer.name("value")
        nullableDoubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewPortfolioHoldingsResponse)"
}
