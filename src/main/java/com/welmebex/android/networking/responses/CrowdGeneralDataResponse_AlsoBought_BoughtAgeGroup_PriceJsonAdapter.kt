/*
 * Converts a Price object to and from a JSON object with the keys "d", "date" and "p", handing
 * each value to a nullable adapter taken from Moshi when the adapter is built. fromJson collects
 * the values into locals and builds the Price only after the whole object is read. toJson writes
 * the same three keys in the same order, so its output can be read back through fromJson.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class CrowdGeneralDataResponse_AlsoBought_BoughtAgeGroup_PriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price>() {
    /**
     * selectName returns a name's position in this list, so the order must match the branches in
     * fromJson: "d" is 0, "date" is 1 and "p" is 2; reordering names without renumbering would
     * send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("d",
            "date", "p")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "d")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * The JSON key "p" fills the price property, and the boxed Double class lets that value be
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price {
        // Each local starts as null, so a key missing from the JSON leaves its property null
        // instead of failing.
        var d: LocalDateTime? = null
        var date: String? = null
        var price: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> d = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> date = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price(
                d = d,
                date = date,
                price = price)
    }

    override fun toJson(writer: JsonWriter,
            value: CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup.Price?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("d")
        nullableLocalDateTimeAdapter.toJson(writer, value.d)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("p")
        nullableDoubleAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
