/*
 * Converts InsiderResponse to and from a JSON object with the keys info, transactions, performance
 * and stocks. Each value is handed to a Moshi adapter built once in the constructor. The three
 * list adapters are requested for parameterized List types, so each element is converted by
 * whatever adapter Moshi supplies for its class. Unlike the notification adapters, fromJson keeps
 * no presence mask and always calls the primary constructor.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

internal class InsiderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderResponse>() {
    /**
     * Positions in this list are the indices matched by the when branches in fromJson, so the two
     * must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("info", "transactions", "performance", "stocks")

    private val nullableInfoAdapter: JsonAdapter<InsiderResponse.Info?> =
        moshi.adapter(InsiderResponse.Info::class.java, emptySet(), "info")

    private val nullableListOfTransactionAdapter: JsonAdapter<List<InsiderResponse.Transaction>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InsiderResponse.Transaction::class.java
            ), emptySet(), "transactions"
        )

    private val nullableListOfPerformanceAdapter: JsonAdapter<List<InsiderResponse.Performance>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, InsiderResponse.Performance::class.java
            ), emptySet(), "performance"
        )

    private val nullableListOfNullableStockAdapter: JsonAdapter<List<InsiderResponse.Stock>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, InsiderResponse.Stock::class.java
            ), emptySet(), "stocks"
        )

    @Volatile
    private var constructorRef: Constructor<InsiderResponse>? = null

    /**
     * reader.run lets the bare calls below act on reader. A key missing from the JSON leaves its
     * local null, and that null is passed explicitly, so absent keys never fall back to a
     * constructor default; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): InsiderResponse = reader.run {
        var info: InsiderResponse.Info? = null
        var transactions: List<InsiderResponse.Transaction>? = null
        var aPerformance: List<InsiderResponse.Performance>? = null
        var stocks: List<InsiderResponse.Stock>? = null
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
                0 -> info = nullableInfoAdapter.fromJson(reader)
                1 -> transactions = nullableListOfTransactionAdapter.fromJson(reader)
                2 -> aPerformance = nullableListOfPerformanceAdapter.fromJson(reader)
                3 -> stocks = nullableListOfNullableStockAdapter.fromJson(reader)
            }
        }
        endObject()
        InsiderResponse(
            info = info,
            transactions = transactions,
            performance = aPerformance,
            stocks = stocks
        )
    }

    /**
     * A null response is refused. Otherwise the four keys are written in fixed order, and null
     * values are emitted or dropped according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: InsiderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        nullableInfoAdapter.toJson(writer, value_.info)
        writer.name("transactions")
        nullableListOfTransactionAdapter.toJson(writer, value_.transactions)
        writer.name("performance")
        nullableListOfPerformanceAdapter.toJson(writer, value_.performance)
        writer.name("stocks")
        nullableListOfNullableStockAdapter.toJson(writer, value_.stocks)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InsiderResponse)"
}
