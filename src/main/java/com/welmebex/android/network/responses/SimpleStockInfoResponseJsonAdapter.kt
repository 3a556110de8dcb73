/*
 * Reads and writes SimpleStockInfoResponse as a JSON object with Moshi. fromJson walks the
 * object's keys and maps each one through options to a branch that fills one local, then builds
 * the response once the object ends. toJson writes the three keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.StockTypeId

class SimpleStockInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SimpleStockInfoResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "companyName", "stockTypeId")

    /**
     * This single String adapter is shared by ticker and companyName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ticker")
    /**
     * How stockTypeId is parsed depends on the adapter this Moshi instance holds for StockTypeId.
     */
    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> = moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    override fun fromJson(reader: JsonReader): SimpleStockInfoResponse {
        reader.beginObject()
        var ticker: String? = null
        var companyName: String? = null
        var stockTypeId: StockTypeId? = null

        // Keys may arrive in any order; missing keys stay null and repeated keys keep the last
        // value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                1 -> companyName = nullableStringAdapter.fromJson(reader)
                2 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                -1 -> {
                    // For an unmatched key such as "price", skipping both the name and the value
                    // keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SimpleStockInfoResponse(
            ticker = ticker,
            companyName = companyName,
            stockTypeId = stockTypeId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimpleStockInfoResponse?) {
        // A null response is rejected rather than written; callers that need null output wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value_.companyName)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value_.stockTypeId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimpleStockInfoResponse)"
}
