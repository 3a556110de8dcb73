/*
 * Maps the TopStock object to and from JSON, pairing five keys with properties of the same name.
 * The two text fields share one String adapter. The currency and stock type values go through
 * whatever adapters the Moshi instance supplies for CurrencyType and StockTypeId, so their JSON
 * form is decided there. Reading fills locals and then builds TopStock, and writing emits the keys
 * in options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.StockTypeId

class CrowdGeneralDataResponse_TopStockJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CrowdGeneralDataResponse.TopStock>() {
    /**
     * Positions here are the selectName results matched in fromJson, so "currencyTypeID" is 1 and
     * "ticker" is 3. Matching is exact, so the capital "ID" in one key and the lower-case "Id" in
     * the other must stay as the JSON spells them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName", "currencyTypeID",
            "stockTypeId", "ticker", "userScore")

    /**
     * Used for both companyName and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "companyName")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeID")

    private val nullableStockTypeIdAdapter: JsonAdapter<StockTypeId?> =
            moshi.adapter(StockTypeId::class.java, emptySet(), "stockTypeId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "userScore")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CrowdGeneralDataResponse.TopStock")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CrowdGeneralDataResponse.TopStock {
        var companyName: String? = null
        var currencyTypeID: CurrencyType? = null
        var stockTypeId: StockTypeId? = null
        var ticker: String? = null
        var userScore: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> currencyTypeID = nullableCurrencyTypeAdapter.fromJson(reader)
                2 -> stockTypeId = nullableStockTypeIdAdapter.fromJson(reader)
                3 -> ticker = nullableStringAdapter.fromJson(reader)
                4 -> userScore = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property may be null here, since no key is required and absent keys keep the null
        // each local started with.
        return CrowdGeneralDataResponse.TopStock(
                companyName = companyName,
                currencyTypeID = currencyTypeID,
                stockTypeId = stockTypeId,
                ticker = ticker,
                userScore = userScore)
    }

    override fun toJson(writer: JsonWriter, value: CrowdGeneralDataResponse.TopStock?) {
        // Writing a null TopStock throws instead of producing JSON null; wrap the adapter with
        // nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("currencyTypeID")
        nullableCurrencyTypeAdapter.toJson(writer, value.currencyTypeID)
        writer.name("stockTypeId")
        nullableStockTypeIdAdapter.toJson(writer, value.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("userScore")
        nullableDoubleAdapter.toJson(writer, value.userScore)
        writer.endObject()
    }
}
