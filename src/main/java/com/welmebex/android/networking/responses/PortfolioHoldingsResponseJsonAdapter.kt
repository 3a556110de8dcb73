/*
 * Converts PortfolioHoldingsResponse to and from JSON: cash, holdings, portfolio and total values
 * plus a list of open positions. fromJson reads keys in any order and matches them to options by
 * index. It collects the values in locals that start as null and calls the constructor directly
 * with all five. toJson writes the five names in options order using the same two field adapters.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioHoldingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfolioHoldingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cashValue",
        "holdingsValue",
        "openPositions",
        "portfolioValue",
        "totalValue",
    )

    /**
     * Shared by all four Double fields; the name argument is only the first of them.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "cashValue",
    )

    /**
     * Built for List<StockPosition>, so each element is decoded by whatever adapter Moshi has for
     * StockPosition; the declared type allows both a null list and null elements.
     */
    private val nullableListOfNullableStockPositionAdapter:
        JsonAdapter<List<StockPosition?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            StockPosition::class.java,
        ),
        emptySet(),
        "openPositions",
    )

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PortfolioHoldingsResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): PortfolioHoldingsResponse {
        var cashValue: Double? = null
        var holdingsValue: Double? = null
        var openPositions: List<StockPosition?>? = null
        var portfolioValue: Double? = null
        var totalValue: Double? = null
        reader.beginObject()
        // For {"cashValue":10.5,"openPositions":[]}, selectName gives 0 and 2, so cashValue is
        // 10.5, openPositions is an empty list and the other three stay null. Unknown keys are
        // skipped, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cashValue = nullableDoubleAdapter.fromJson(reader)

                1 -> holdingsValue = nullableDoubleAdapter.fromJson(reader)

                2 -> openPositions = nullableListOfNullableStockPositionAdapter.fromJson(reader)

                3 -> portfolioValue = nullableDoubleAdapter.fromJson(reader)

                4 -> totalValue = nullableDoubleAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every constructor parameter is passed here, so the plain constructor is called with no
        // cached reflective lookup.
        return PortfolioHoldingsResponse(
            cashValue = cashValue,
            holdingsValue = holdingsValue,
            openPositions = openPositions,
            portfolioValue = portfolioValue,
            totalValue = totalValue,
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioHoldingsResponse?) {
        // A null response is rejected; nullSafe() is needed to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cashValue")
        nullableDoubleAdapter.toJson(writer, value.cashValue)

        writer.name("holdingsValue")
        nullableDoubleAdapter.toJson(writer, value.holdingsValue)

        writer.name("openPositions")
        nullableListOfNullableStockPositionAdapter.toJson(writer, value.openPositions)

        writer.name("portfolioValue")
        nullableDoubleAdapter.toJson(writer, value.portfolioValue)

        writer.name("totalValue")
        nullableDoubleAdapter.toJson(writer, value.totalValue)

        writer.endObject()
    }
}
