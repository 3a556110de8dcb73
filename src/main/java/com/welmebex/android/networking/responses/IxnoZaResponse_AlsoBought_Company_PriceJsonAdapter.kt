/*
 * Maps one Price entry, a small object with a string under "d", a date-time under "date" and a
 * number under "p", to the Price model and back. Both directions use three delegate adapters that
 * are fetched from Moshi when this adapter is built. The LocalDateTime delegate must be available
 * from that Moshi instance, and it alone decides the date format read and written.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class IxnoZaResponse_AlsoBought_Company_PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IxnoZaResponse.AlsoBought.Company.Price>() {

    /**
     * The number arrives under "p" but is held in the price property: index 2 is routed to price
     * in fromJson, and toJson writes price back under "p".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d", "date", "p")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "d")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * The "price" argument only labels this lookup in Moshi errors; the JSON key actually used is
     * "p" from options.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun toString(): String {
        return StringBuilder(72)
                .append("GeneratedJsonAdapter(")
                .append("IxnoZaResponse.AlsoBought.Company.Price")
                .append(')')
                .toString()
    }

    override fun fromJson(reader: JsonReader): IxnoZaResponse.AlsoBought.Company.Price {
        var d: String? = null
        var date: LocalDateTime? = null
        var price: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> d = this.nullableStringAdapter.fromJson(reader)
                1 -> date = this.nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> price = this.nullableDoubleAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return IxnoZaResponse.AlsoBought.Company.Price(d, date, price)
    }

    override fun toJson(writer: JsonWriter, value: IxnoZaResponse.AlsoBought.Company.Price?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("d")
        this.nullableStringAdapter.toJson(writer, value.d)
        writer.name("date")
        this.nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("p")
        this.nullableDoubleAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
