/*
 * Reads and writes the earnings tooltip object that is nested inside DividendsGraphDataResponse.
 * Three delegate adapters, one per key, are fixed when the adapter is built and are shared by both
 * directions. fromJson fills nullable locals in whatever order the keys arrive and drops unknown
 * keys. toJson writes currencyTypeID, dividendAmount and dividendYield in that order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType
import java.lang.reflect.Constructor

class DividendsGraphDataResponse_EarningsToolTipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividendsGraphDataResponse.EarningsToolTip>() {

    @Volatile
    private var constructorRef: Constructor<DividendsGraphDataResponse.EarningsToolTip>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "currencyTypeID",
        "dividendAmount",
        "dividendYield"
    )

    /**
     * The value under currencyTypeID is decoded straight into a CurrencyType by whatever adapter
     * this Moshi instance supplies for that type, so its accepted JSON form is decided there.
     */
    private val currencyTypeIDAdapter: JsonAdapter<CurrencyType> = moshi.adapter(
        CurrencyType::class.java,
        emptySet(),
        "currencyTypeID"
    )

    /**
     * dividendAmount stays as the JSON text, while dividendYield below is a boxed Double; the two
     * amounts are therefore parsed differently.
     */
    private val dividendAmountAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "dividendAmount"
    )

    private val dividendYieldAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "dividendYield"
    )

    /**
     * Every property starts as null and stays null if its key is absent. With duplicate keys the
     * last value read is kept, and the object is built only after endObject has consumed the
     * closing brace.
     */
    override fun fromJson(reader: JsonReader): DividendsGraphDataResponse.EarningsToolTip {
        var currencyTypeID: CurrencyType? = null
        var dividendAmount: String? = null
        var dividendYield: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0, 1 or 2 follows the order of names in options. Reordering that list without
            // changing these branches would send values to the wrong properties.
            when (reader.selectName(options)) {
                0 -> currencyTypeID = currencyTypeIDAdapter.fromJson(reader)
                1 -> dividendAmount = dividendAmountAdapter.fromJson(reader)
                2 -> dividendYield = dividendYieldAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names must be skipped explicitly, because selectName leaves them
                    // unread when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DividendsGraphDataResponse.EarningsToolTip(
            currencyTypeID = currencyTypeID,
            dividendAmount = dividendAmount,
            dividendYield = dividendYield
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DividendsGraphDataResponse.EarningsToolTip?
    ) {
        // A null tooltip throws here; a nullable tooltip can only be written if the caller wraps
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currencyTypeID")
        currencyTypeIDAdapter.toJson(
            writer,
            value_.currencyTypeID
        )
        writer.name("dividendAmount")
        dividendAmountAdapter.toJson(
            writer,
            value_.dividendAmount
        )
        writer.name("dividendYield")
        dividendYieldAdapter.toJson(
            writer,
            value_.dividendYield
        )
        writer.endObject()
    }

    /**
     * The label is 20 + 1 + 42 + 1 = 64 characters, which matches the capacity given to
     * buildString.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter").append('(').append("DividendsGraphDataResponse.EarningsToolTip").append(')')
    }
}
