/*
 * Converts between JSON objects and DividendsGraphDataResponse values using the Moshi JsonAdapter
 * contract. Each JSON key has its own delegate adapter, taken from the Moshi instance when the
 * adapter is built, and fromJson and toJson route a field through the same delegate. Reading
 * accepts keys in any order and skips unknown ones. Writing emits date, earningsToolTip and value
 * in that fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.adapters.MonthYearAdapter
import java.lang.reflect.Constructor
import java.time.LocalDate

class DividendsGraphDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividendsGraphDataResponse>() {

    @Volatile
    private var constructorRef: Constructor<DividendsGraphDataResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "earningsToolTip",
        "value"
    )

    /**
     * The qualifier set passed with LocalDate decides which registered adapter Moshi returns, so
     * the date's JSON form follows the adapter bound to MonthYearAdapter rather than one for plain
     * LocalDate.
     */
    private val dateAdapter: JsonAdapter<LocalDate> = moshi.adapter(
        LocalDate::class.java,
        setOf(MonthYearAdapter()),
        "date"
    )

    private val earningsToolTipAdapter: JsonAdapter<DividendsGraphDataResponse.EarningsToolTip> =
        moshi.adapter(
            DividendsGraphDataResponse.EarningsToolTip::class.java,
            emptySet(),
            "earningsToolTip"
        )

    /**
     * javaObjectType asks for java.lang.Double rather than the primitive, so the property can
     * carry null.
     */
    private val valueAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "value"
    )

    /**
     * A key that never appears leaves its property null. A key repeated in one object overwrites
     * the earlier read, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): DividendsGraphDataResponse {
        var date: LocalDate? = null

        var earningsToolTip: DividendsGraphDataResponse.EarningsToolTip? = null
        var value_: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 without
            // consuming the name; that is why the -1 branch must skip the name before it skips the
            // value.
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader)
                1 -> earningsToolTip = earningsToolTipAdapter.fromJson(reader)
                2 -> value_ = valueAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DividendsGraphDataResponse(
            date = date,
            earningsToolTip = earningsToolTip,
            value = value_
        )
    }

    /**
     * A null root is rejected rather than written as JSON null. Property values, null or not, are
     * handed unchanged to their delegates.
     */
    override fun toJson(writer: JsonWriter, value_: DividendsGraphDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(
            writer,
            value_.date
        )
        writer.name("earningsToolTip")
        earningsToolTipAdapter.toJson(
            writer,
            value_.earningsToolTip
        )
        writer.name("value")
        valueAdapter.toJson(
            writer,
            value_.value
        )
        writer.endObject()
    }

    /**
     * The capacity equals the label's length, 20 + 1 + 26 + 1 = 48 characters, so the builder
     * never has to grow.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter").append('(').append("DividendsGraphDataResponse").append(')')
    }
}
