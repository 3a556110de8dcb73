/*
 * Converts between JSON objects and NewsSentimentResponse.Sector using Moshi. fromJson walks the
 * object once and dispatches each known key, by its index in options, to one of four nested
 * adapters. It skips unknown keys and passes the six collected values, any of which may be null,
 * to the Sector constructor. toJson emits all six keys in the same order as options. The nested
 * adapters come from the supplied Moshi at construction and are shared between fields of the same
 * type.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

class NewsSentimentResponse_SectorJsonAdapter(moshi: Moshi) :
        JsonAdapter<NewsSentimentResponse.Sector>() {
    /**
     * The index of each name here is its branch number in fromJson, so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bearishPercent",
            "bullishPercent", "companyName", "currencyTypeId", "stockID", "ticker")

    /**
     * This adapter is used for both percent fields, and values pass through as parsed with no
     * range or sum check.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "bearishPercent")

    /**
     * Shared by companyName and ticker.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "companyName")

    /**
     * The JSON key currencyTypeId is read as a CurrencyType, so how a raw value maps to that type
     * is decided by whichever adapter Moshi supplies.
     */
    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
            moshi.adapter(CurrencyType::class.java, emptySet(), "currencyTypeId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "stockID")

    /**
     * The capacity 50 is 21 characters for the prefix, 28 for the type name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NewsSentimentResponse.Sector").append(')') }

    override fun fromJson(reader: JsonReader): NewsSentimentResponse.Sector {
        var bearishPercent: Double? = null
        var bullishPercent: Double? = null
        var companyName: String? = null
        var currencyTypeId: CurrencyType? = null
        var stockID: Int? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key not in options returns -1, and both its name and
            // its whole value, including any nested objects, are skipped so the reader is left at
            // the next key.
            when (reader.selectName(options)) {
                0 -> bearishPercent = nullableDoubleAdapter.fromJson(reader)
                1 -> bullishPercent = nullableDoubleAdapter.fromJson(reader)
                2 -> companyName = nullableStringAdapter.fromJson(reader)
                3 -> currencyTypeId = nullableCurrencyTypeAdapter.fromJson(reader)
                4 -> stockID = nullableIntAdapter.fromJson(reader)
                5 -> ticker = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewsSentimentResponse.Sector(
                bearishPercent = bearishPercent,
                bullishPercent = bullishPercent,
                companyName = companyName,
                currencyTypeId = currencyTypeId,
                stockID = stockID,
                ticker = ticker
        )
    }

    /**
     * Passing null throws, so a nullable Sector must be written through Moshi's nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: NewsSentimentResponse.Sector?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bearishPercent")
        nullableDoubleAdapter.toJson(writer, value.bearishPercent)
        writer.name("bullishPercent")
        nullableDoubleAdapter.toJson(writer, value.bullishPercent)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("currencyTypeId")
        nullableCurrencyTypeAdapter.toJson(writer, value.currencyTypeId)
        writer.name("stockID")
        nullableIntAdapter.toJson(writer, value.stockID)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.endObject()
    }
}
