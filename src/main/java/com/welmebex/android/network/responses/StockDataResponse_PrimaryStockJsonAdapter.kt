/*
 * Converts StockDataResponse.PrimaryStock to and from a JSON object with the keys "ticker",
 * "stockCurrencyTypeID" and "marketCountryId". The two ID keys are not kept as raw values. Their
 * values pass through the CurrencyType and Country adapters from the Moshi instance, so the
 * conversion rules live in whatever adapters Moshi has registered for those types.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CurrencyType

class StockDataResponse_PrimaryStockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.PrimaryStock>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "stockCurrencyTypeID",
        "marketCountryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "ticker")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "stockCurrencyTypeID")

    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
        emptySet(), "marketCountryId")

    override fun fromJson(reader: JsonReader): StockDataResponse.PrimaryStock {
        reader.beginObject()
        var ticker: String? = null
        var stockCurrencyTypeID: CurrencyType? = null
        var marketCountryId: Country? = null
        while (reader.hasNext()) {
            // For {"ticker": "ABC", "marketCountryId": ..., "other": 1}, selectName yields 0, 2
            // and -1. The last key is skipped, and stockCurrencyTypeID stays null because it never
            // appeared.
            when (reader.selectName(options)) {
                0 -> ticker = nullableStringAdapter.fromJson(reader)
                1 -> stockCurrencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                2 -> marketCountryId = nullableCountryAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Must follow the loop: it consumes the closing brace, which is only the next token once
        // hasNext has reported no more keys.
        reader.endObject()
        return StockDataResponse.PrimaryStock(
            ticker = ticker,
            stockCurrencyTypeID = stockCurrencyTypeID,
            marketCountryId = marketCountryId
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.PrimaryStock?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether JSON nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("stockCurrencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value_.stockCurrencyTypeID)
        writer.name("marketCountryId")
        nullableCountryAdapter.toJson(writer, value_.marketCountryId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.PrimaryStock)"
}
