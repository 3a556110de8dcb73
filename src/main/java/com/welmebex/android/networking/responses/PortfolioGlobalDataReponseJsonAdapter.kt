/*
 * Reads and writes PortfolioGlobalDataReponse as a JSON object by handing each field to one of
 * three Moshi adapters, all built once in the constructor. The Double adapter serves both beta and
 * Sharpe, and the ComparisonPortfolioGains adapter serves all three gain fields. fromJson fills
 * locals as keys arrive, skips unknown keys and constructs the response after endObject; toJson
 * writes the six keys in their declared order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioGlobalDataReponseJsonAdapter(moshi: Moshi) : JsonAdapter<PortfolioGlobalDataReponse>() {

    /**
     * The key order fixes the indexes that selectName returns, and the when branches in fromJson
     * rely on them, so adding a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "averagePortfolioBeta", "averagePortfolioGains", "averagePortfolioPositions",
            "averageSharpe", "bestPortfolioGains", "snpGains"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?>
    private val nullableComparisonPortfolioGainsAdapter: JsonAdapter<PortfolioGlobalDataReponse.ComparisonPortfolioGains?>
    private val nullableListOfNullableStockPositionAdapter: JsonAdapter<List<StockPosition?>?>

    init {
        val types = emptySet<Annotation>()
        nullableDoubleAdapter = moshi.adapter(Double::class.javaObjectType, types, "averagePortfolioBeta")
        // Moshi resolves this adapter for the nested class, so each gain object is decoded by
        // whatever adapter Moshi holds for ComparisonPortfolioGains.
        nullableComparisonPortfolioGainsAdapter = moshi.adapter(PortfolioGlobalDataReponse.ComparisonPortfolioGains::class.java, types, "averagePortfolioGains")
        // A parameterized List type makes Moshi supply a collection adapter, which decodes a JSON
        // array element by element with the StockPosition adapter.
        nullableListOfNullableStockPositionAdapter = moshi.adapter(Types.newParameterizedType(List::class.java, StockPosition::class.java), types, "averagePortfolioPositions")
    }

    override fun toString() = "GeneratedJsonAdapter(${"PortfolioGlobalDataReponse"})"

    override fun fromJson(reader: JsonReader): PortfolioGlobalDataReponse {
        // Each local starts as null, so any key missing from the JSON leaves its property null in
        // the result.
        var averagePortfolioBeta: Double? = null
        var averagePortfolioGains: PortfolioGlobalDataReponse.ComparisonPortfolioGains? = null
        var averagePortfolioPositions: List<StockPosition?>? = null
        var averageSharpe: Double? = null
        var bestPortfolioGains: PortfolioGlobalDataReponse.ComparisonPortfolioGains? = null
        var snpGains: PortfolioGlobalDataReponse.ComparisonPortfolioGains? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"averageSharpe":1.2,"foo":[1]} matches index 3 for averageSharpe, and foo
            // returns -1 and is skipped, giving a response with only averageSharpe set.
            when (reader.selectName(options)) {
                0 -> averagePortfolioBeta = nullableDoubleAdapter.fromJson(reader)
                1 -> averagePortfolioGains = nullableComparisonPortfolioGainsAdapter.fromJson(reader)
                2 -> averagePortfolioPositions = nullableListOfNullableStockPositionAdapter.fromJson(reader)
                3 -> averageSharpe = nullableDoubleAdapter.fromJson(reader)
                4 -> bestPortfolioGains = nullableComparisonPortfolioGainsAdapter.fromJson(reader)
                5 -> snpGains = nullableComparisonPortfolioGainsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop to consume the closing brace before the reader moves on
        // to any enclosing value.
        reader.endObject()
        return PortfolioGlobalDataReponse(
            averagePortfolioBeta,
            averagePortfolioGains,
            averagePortfolioPositions,
            averageSharpe,
            bestPortfolioGains,
            snpGains
        )
    }

    override fun toJson(writer: JsonWriter, value: PortfolioGlobalDataReponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written before its value, and null values also pass through the adapters,
        // so whether such pairs reach the output depends on the writer's serializeNulls setting.
        writer.name("averagePortfolioBeta")
        nullableDoubleAdapter.toJson(writer, value.averagePortfolioBeta)
        writer.name("averagePortfolioGains")
        nullableComparisonPortfolioGainsAdapter.toJson(writer, value.averagePortfolioGains)
        writer.name("averagePortfolioPositions")
        nullableListOfNullableStockPositionAdapter.toJson(writer, value.averagePortfolioPositions)
        writer.name("averageSharpe")
        nullableDoubleAdapter.toJson(writer, value.averageSharpe)
        writer.name("bestPortfolioGains")
        nullableComparisonPortfolioGainsAdapter.toJson(writer, value.bestPortfolioGains)
        writer.name("snpGains")
        nullableComparisonPortfolioGainsAdapter.toJson(writer, value.snpGains)
        writer.endObject()
    }
}
