/*
 * Converts IposResponse.HistoricalIPO objects to and from JSON objects with Moshi, covering nine
 * named fields. Four delegate adapters, taken from the constructor's Moshi instance, handle the
 * Int, String, Boolean and Double fields. fromJson matches each name against a fixed option table
 * and leaves absent keys null. toJson writes all nine names in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IposResponse_HistoricalIPOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IposResponse.HistoricalIPO>() {
    /**
     * These indices drive fromJson's branches: "currencyTypeId" is 0, "shares" is 6 and "ticker"
     * is 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("currencyTypeId",
        "date",
        "hasLink",
        "market",
        "name",
        "price",
        "shares",
        "stockId",
        "ticker")

    /**
     * Shared by currencyTypeId, shares and stockId. Moshi's Int adapter fails on numbers that do
     * not fit an Int, so a shares value of 3000000000, which is above 2147483647, throws instead
     * of parsing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currencyTypeId")

    /**
     * date is kept as the raw string with no date parsing, and this delegate also reads market,
     * name and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasLink")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun toString(): String {
        // 21 prefix characters, 26 for the class name and 1 for the parenthesis give the capacity
        // of 48.
        return buildString(48) {
            append("GeneratedJsonAdapter(")
            append("IposResponse.HistoricalIPO")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IposResponse.HistoricalIPO {
        var currencyTypeId: Int? = null
        var date: String? = null
        var hasLink: Boolean? = null
        var market: String? = null
        var name: String? = null
        var price: Double? = null
        var shares: Int? = null
        var stockId: Int? = null
        var ticker: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys get -1 and are skipped, name and value; a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> currencyTypeId = nullableIntAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> hasLink = nullableBooleanAdapter.fromJson(reader)
                3 -> market = nullableStringAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> price = nullableDoubleAdapter.fromJson(reader)
                6 -> shares = nullableIntAdapter.fromJson(reader)
                7 -> stockId = nullableIntAdapter.fromJson(reader)
                8 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IposResponse.HistoricalIPO(
            currencyTypeId = currencyTypeId,
            date = date,
            hasLink = hasLink,
            market = market,
            name = name,
            price = price,
            shares = shares,
            stockId = stockId,
            ticker = ticker
        )
    }

    override fun toJson(writer: JsonWriter, value_: IposResponse.HistoricalIPO?) {
        // A top-level null is refused here; wrapping with nullSafe() handles null before this
        // point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed and does not depend on the key order that fromJson accepted.
        writer.beginObject()
        writer.name("currencyTypeId")
        nullableIntAdapter.toJson(writer, value_.currencyTypeId)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("hasLink")
        nullableBooleanAdapter.toJson(writer, value_.hasLink)
        writer.name("market")
        nullableStringAdapter.toJson(writer, value_.market)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("shares")
        nullableIntAdapter.toJson(writer, value_.shares)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }
}
