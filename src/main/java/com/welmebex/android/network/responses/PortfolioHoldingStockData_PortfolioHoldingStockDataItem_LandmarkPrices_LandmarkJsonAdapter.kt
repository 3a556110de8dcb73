/*
 * Maps one landmark, a date and a price, between JSON and Landmark. The JSON key for the price is
 * "p" while the property is price, so the names in options and toJson differ from the Kotlin field
 * name. Moshi has no built-in adapter for LocalDateTime, so constructing this class needs one
 * registered with the Moshi instance.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices.Landmark

import java.lang.reflect.Constructor
import java.time.LocalDateTime

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_LandmarkPrices_LandmarkJsonAdapter(moshi: Moshi) :
    JsonAdapter<Landmark>() {
    @Volatile
    private var constructorRef: Constructor<Landmark>? = null
    /**
     * Index 0 is date and 1 is the price key "p"; the "price" label passed to the Double adapter
     * below appears in lookup error messages, not as a JSON key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "p")
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): Landmark {
        var date: LocalDateTime? = null
        var price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // Date and price are independent: a landmark with only "p" present gives
                    // Landmark(null, price).
                    date = this.nullableLocalDateTimeAdapter.fromJson(reader)
                }
                1 -> {
                    price = this.nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The remaining constructor parameter keeps its default value
        return Landmark(date, price)
    }

    override fun toJson(writer: JsonWriter, value_: Landmark?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("date")
            this.nullableLocalDateTimeAdapter.toJson(writer, value_.date)
            // Written under "p" so that output read back by fromJson lands in the same field.
            writer.name("p")
            this.nullableDoubleAdapter.toJson(writer, value_.price)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(".plus("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices.Landmark").plus(')')
    }
}
