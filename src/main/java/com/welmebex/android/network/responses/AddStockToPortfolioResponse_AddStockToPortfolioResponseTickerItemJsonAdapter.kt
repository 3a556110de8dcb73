/*
 * Reads and writes one ticker item as a JSON object with three named fields, passing each value to
 * a nullable adapter obtained from Moshi. fromJson matches each name against a fixed option table
 * and keeps the last value it sees for that name, so any missing key stays null. toJson writes all
 * three names every time, including those whose value is null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddStockToPortfolioResponse_AddStockToPortfolioResponseTickerItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem>() {

    /**
     * The positions 0, 1 and 2 follow this order and must match the branches in fromJson;
     * reordering the names would send values to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("numberOfShares", "price", "ticker")

    /**
     * Asking for the boxed Integer type instead of int gives an adapter that accepts a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "numberOfShares",
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "price",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "ticker",
    )

    override fun fromJson(reader: JsonReader) =
        reader.run {
            beginObject()
            var numberOfShares: Int? = null
            var price: Double? = null
            var ticker: String? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        numberOfShares = nullableIntAdapter.fromJson(reader)
                    }

                    1 -> {
                        price = nullableDoubleAdapter.fromJson(reader)
                    }

                    2 -> {
                        ticker = nullableStringAdapter.fromJson(reader)
                    }

                    -1 -> {
                        // An unknown name, such as an extra field added by the server, is skipped
                        // together with its value, so parsing goes on at the next key.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // A key sent twice keeps its later value; for example, price entries of 10.0 and then
            // 12.5 give a price of 12.5.
            AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem(
                numberOfShares = numberOfShares,
                price = price,
                ticker = ticker,
            )
        }

    override fun toJson(writer: JsonWriter, value_: AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem?) {
        // A null item cannot be written here, so callers that need null output must use the
        // null-safe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("numberOfShares")
        nullableIntAdapter.toJson(writer, value_.numberOfShares)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(")
        append("AddStockToPortfolioResponse.AddStockToPortfolioResponseTickerItem")
        append(')')
    }
}
