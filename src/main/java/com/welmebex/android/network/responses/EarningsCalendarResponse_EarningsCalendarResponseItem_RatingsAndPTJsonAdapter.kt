/*
 * Converts the ratings-and-price-target object nested in an earnings entry between JSON and
 * RatingsAndPT. One boxed Int adapter serves the three vote counts. priceTarget passes through
 * Moshi's Object adapter, so its type follows whatever JSON value arrives. fromJson gathers
 * matched values into locals and then constructs the object; toJson writes the four names back in
 * the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarningsCalendarResponse_EarningsCalendarResponseItem_RatingsAndPTJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EarningsCalendarResponse.EarningsCalendarResponseItem.RatingsAndPT>() {

    /**
     * The position of each name is the index selectName returns, matching branches 0 to 3 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "numBuys",
        "numHolds",
        "numSells",
        "priceTarget"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "numBuys")

    /**
     * Reading gives a Double for any JSON number (150 becomes 150.0), a String for text, a Map for
     * an object and a List for an array. Writing picks the adapter from the value's runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "priceTarget")

    /**
     * Absent names leave their field null, a repeated name keeps its last value, and unknown names
     * are skipped with their values.
     */
    override fun fromJson(reader: JsonReader): EarningsCalendarResponse.EarningsCalendarResponseItem.RatingsAndPT {
        var numBuys: Int? = null
        var numHolds: Int? = null
        var numSells: Int? = null
        var priceTarget: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A fractional or out-of-range count such as 2.5 makes the Int adapter throw
                // instead of rounding.
                0 -> numBuys = nullableIntAdapter.fromJson(reader)
                1 -> numHolds = nullableIntAdapter.fromJson(reader)
                2 -> numSells = nullableIntAdapter.fromJson(reader)
                3 -> priceTarget = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningsCalendarResponse.EarningsCalendarResponseItem.RatingsAndPT(
            numBuys = numBuys,
            numHolds = numHolds,
            numSells = numSells,
            priceTarget = priceTarget,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EarningsCalendarResponse.EarningsCalendarResponseItem.RatingsAndPT?,
    ) {
        // A null value is rejected; wrap the adapter in nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numBuys")
        nullableIntAdapter.toJson(writer, value_.numBuys)
        writer.name("numHolds")
        nullableIntAdapter.toJson(writer, value_.numHolds)
        writer.name("numSells")
        nullableIntAdapter.toJson(writer, value_.numSells)
        writer.name("priceTarget")
        nullableAnyAdapter.toJson(writer, value_.priceTarget)
        writer.endObject()
    }

    /**
     * 88 is the initial capacity, equal to the length of the text.
     */
    override fun toString(): String = buildString(88) { append("GeneratedJsonAdapter(EarningsCalendarResponse.EarningsCalendarResponseItem.RatingsAndPT)") }
}
