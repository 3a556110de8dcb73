/*
 * Converts StockDataResponse.RelatedListing to and from a JSON object of eight keys. Five value
 * types are needed, so five adapters are fetched from the Moshi instance once, at construction,
 * and shared across fields: the Int adapter serves listingID, listingCurrency and listingCountry,
 * and the String adapter serves listingTicker and listingMarket. fromJson fills local variables in
 * whatever order the keys arrive and builds the object at the end. toJson writes all eight keys in
 * the options order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country

class StockDataResponse_RelatedListingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.RelatedListing>() {

    /**
     * Positions 0 to 7 here must line up with the when branches in fromJson; inserting a key
     * shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listingID", "listingTicker",
        "listingCurrency", "listingCountry", "listingMarket", "isPrimary", "marketCountryID",
        "isomic")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "listingID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "listingTicker")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPrimary")

    private val nullableCountryAdapter: JsonAdapter<Country?> =
        moshi.adapter(Country::class.java, emptySet(), "marketCountryID")

    /**
     * Declared as Any, so "isomic" is not checked against a schema. Moshi's Any adapter yields a
     * Map, List, String, Double, Boolean or null depending on the JSON value, and toJson writes
     * such a value back by its runtime type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "isomic")

    override fun fromJson(reader: JsonReader): StockDataResponse.RelatedListing {
        reader.beginObject()
        var listingID: Int? = null
        var listingTicker: String? = null
        var listingCurrency: Int? = null
        var listingCountry: Int? = null
        var listingMarket: String? = null
        var isPrimary: Boolean? = null
        var marketCountryID: Country? = null
        var isomic: Any? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Int values go through Moshi's integer reading, so a number like 5.5, or a value
                // beyond Int range, fails the whole parse instead of being rounded.
                0 -> listingID = nullableIntAdapter.fromJson(reader)
                1 -> listingTicker = nullableStringAdapter.fromJson(reader)
                2 -> listingCurrency = nullableIntAdapter.fromJson(reader)
                3 -> listingCountry = nullableIntAdapter.fromJson(reader)
                4 -> listingMarket = nullableStringAdapter.fromJson(reader)
                5 -> isPrimary = nullableBooleanAdapter.fromJson(reader)
                6 -> marketCountryID = nullableCountryAdapter.fromJson(reader)
                7 -> isomic = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // skipValue also discards nested objects and arrays, so an unknown key holding
                    // {"a": [1, 2]} is passed over in one step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.RelatedListing(
            listingID = listingID,
            listingTicker = listingTicker,
            listingCurrency = listingCurrency,
            listingCountry = listingCountry,
            listingMarket = listingMarket,
            isPrimary = isPrimary,
            marketCountryID = marketCountryID,
            isomic = isomic
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockDataResponse.RelatedListing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listingID")
        nullableIntAdapter.toJson(writer, value_.listingID)
        writer.name("listingTicker")
        nullableStringAdapter.toJson(writer, value_.listingTicker)
        writer.name("listingCurrency")
        nullableIntAdapter.toJson(writer, value_.listingCurrency)
        writer.name("listingCountry")
        nullableIntAdapter.toJson(writer, value_.listingCountry)
        writer.name("listingMarket")
        nullableStringAdapter.toJson(writer, value_.listingMarket)
        writer.name("isPrimary")
        nullableBooleanAdapter.toJson(writer, value_.isPrimary)
        writer.name("marketCountryID")
        nullableCountryAdapter.toJson(writer, value_.marketCountryID)
        writer.name("isomic")
        nullableAnyAdapter.toJson(writer, value_.isomic)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.RelatedListing)"
}
