/*
 * Converts between a JSON object and InsiderResponse using Moshi, delegating the info object and
 * the three lists to adapters obtained once from the Moshi instance. fromJson fills whichever
 * known keys appear, skips the rest, and calls a reflective constructor that is looked up once and
 * cached. toJson writes the same four keys back. The constructor also takes a SeoInfo argument
 * that has no JSON key here, so fromJson always passes null for it and toJson never writes it.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.network.responses.InsiderResponse.Info
import com.welmebex.android.network.responses.InsiderResponse.Performance
import com.welmebex.android.network.responses.InsiderResponse.SeoInfo
import com.welmebex.android.network.responses.InsiderResponse.Stock
import com.welmebex.android.network.responses.InsiderResponse.Transaction
import java.lang.reflect.Constructor

class InsiderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderResponse>() {

    /**
     * This order sets selectName's return values, and it differs from constructor order: stocks is
     * index 3 here but the fifth constructor parameter, after the SeoInfo slot.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("info", "transactions",
        "performance", "stocks")

    private val nullableInfoAdapter: JsonAdapter<Info?> = moshi.adapter(Info::class.java, emptySet(), "info")

    /**
     * Types.newParameterizedType builds the List<Transaction> type, so Moshi returns an adapter
     * that decodes each array element with the Transaction adapter.
     */
    private val nullableListOfNullableTransactionAdapter: JsonAdapter<List<Transaction?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Transaction::class.java), emptySet(),
        "transactions")

    private val nullableListOfNullablePerformanceAdapter: JsonAdapter<List<Performance?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Performance::class.java), emptySet(),
        "performance")

    private val nullableListOfNullableStockAdapter: JsonAdapter<List<Stock?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Stock::class.java), emptySet(), "stocks")

    /**
     * Holds the constructor found on the first fromJson call, so later calls skip the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<InsiderResponse>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("InsiderResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): InsiderResponse {
        var info: Info? = null
        var transactions: List<Transaction?>? = null
        var performance: List<Performance?>? = null
        var stocks: List<Stock?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key absent from the input leaves its variable null, and a repeated key keeps
                // only its last value.
                0 -> info = nullableInfoAdapter.fromJson(reader)
                1 -> transactions = nullableListOfNullableTransactionAdapter.fromJson(reader)
                2 -> performance = nullableListOfNullablePerformanceAdapter.fromJson(reader)
                3 -> stocks = nullableListOfNullableStockAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The argument types must match the declared constructor exactly, including the trailing
        // int mask and marker; otherwise getDeclaredConstructor throws NoSuchMethodException.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<InsiderResponse> = this.constructorRef ?:
        InsiderResponse::class.java.getDeclaredConstructor(Info::class.java,
            List::class.java, List::class.java, SeoInfo::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
        }
        // The default mask is always passed with every bit set.
        return localConstructor.newInstance(
            info,
            transactions,
            performance,
            null,
            stocks,
            -1,
            null
        )
    }

    /**
     * A null value throws instead of producing JSON null; with a writer that does not serialize
     * nulls, keys whose list or info is null are left out.
     */
    override fun toJson(writer: JsonWriter, value: InsiderResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("info")
        nullableInfoAdapter.toJson(writer, value.info)

        writer.name("transactions")
        nullableListOfNullableTransactionAdapter.toJson(writer, value.transactions)

        writer.name("performance")
        nullableListOfNullablePerformanceAdapter.toJson(writer, value.performance)

        writer.name("stocks")
        nullableListOfNullableStockAdapter.toJson(writer, value.stocks)

        writer.endObject()
    }
}
