/*
 * Reads and writes an IxnoZaResponse.TopStock as a flat JSON object with five keys. The delegate
 * adapters are fetched from Moshi once, at construction, and reused on every call. The two Int
 * fields share one adapter and the two String fields share another. fromJson matches each key
 * against options by index and builds the TopStock only after endObject, so any key absent from
 * the input leaves its field null. toJson writes all five keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxnoZaResponse_TopStockJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IxnoZaResponse.TopStock>() {

    /**
     * The index order here is what the when branches in fromJson match on: companyName is 0 and
     * userScore is 4. Reordering or inserting a name without renumbering those branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("companyName", "currencyTypeID", "stockTypeId", "ticker", "userScore")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "companyName")

    /**
     * Int::class.javaObjectType requests the boxed Integer type, to match the Int? fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currencyTypeID")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "userScore")

    override fun toString(): String {
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("IxnoZaResponse.TopStock")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IxnoZaResponse.TopStock {
        var companyName: String? = null
        var currencyTypeID: Int? = null
        var stockTypeId: Int? = null
        var ticker: String? = null
        var userScore: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> companyName = nullableStringAdapter.fromJson(reader)
                1 -> currencyTypeID = nullableIntAdapter.fromJson(reader)
                2 -> stockTypeId = nullableIntAdapter.fromJson(reader)
                3 -> ticker = nullableStringAdapter.fromJson(reader)
                4 -> userScore = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IxnoZaResponse.TopStock(
            companyName = companyName,
            currencyTypeID = currencyTypeID,
            stockTypeId = stockTypeId,
            ticker = ticker,
            userScore = userScore,
        )
    }

    override fun toJson(writer: JsonWriter, value: IxnoZaResponse.TopStock?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("currencyTypeID")
        nullableIntAdapter.toJson(writer, value.currencyTypeID)
        writer.name("stockTypeId")
        nullableIntAdapter.toJson(writer, value.stockTypeId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("userScore")
        nullableDoubleAdapter.toJson(writer, value.userScore)
        writer.endObject()
    }
}
