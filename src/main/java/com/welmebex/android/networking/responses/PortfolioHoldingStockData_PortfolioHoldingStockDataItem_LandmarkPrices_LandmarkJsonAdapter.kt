/*
 * Reads and writes one landmark price point, a JSON object whose "date" key becomes a
 * LocalDateTime and whose "p" key becomes the price. Reading collects the two values and then
 * builds the object through a reflective constructor that is looked up once and cached. That
 * constructor also takes a String that is never read from JSON and is passed as null. Writing
 * emits both keys.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.network.responses.PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_LandmarkPrices_LandmarkJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandmarkPrices.Landmark>() {
    @Volatile
    private var constructorRef: Constructor<LandmarkPrices.Landmark>? = null

    /**
     * The price uses the short key "p". Index 1 in this list is the branch that fills price in
     * fromJson.
     */
    private val options =
        JsonReader.Options.of("date", "p")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java, emptySet(),
            "date"
        )

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(
            Double::class.javaObjectType, emptySet(),
            "price"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PortfolioHoldingStockData.PortfolioHoldingStockDataItem.LandmarkPrices.Landmark" + ")"
    }

    /**
     * Both locals start null, so an object missing "date" or "p" yields a Landmark without that
     * value.
     */
    override fun fromJson(reader: JsonReader): LandmarkPrices.Landmark {
        var date: LocalDateTime? = null
        var price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> price = nullableDoubleAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The parameter types must match the declared constructor exactly. Otherwise
        // getDeclaredConstructor throws NoSuchMethodException on the first read, and nothing is
        // cached.
        val localConstructor: Constructor<LandmarkPrices.Landmark> =
            this.constructorRef ?: LandmarkPrices.Landmark::class.java.getDeclaredConstructor(
                LocalDateTime::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A mask of -1 lets the constructor fill in the defaults of the parameters not read from JSON
        return localConstructor.newInstance(
            date,
            price,
            null,
            -1,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: LandmarkPrices.Landmark?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        // Written as "p" to match the name fromJson accepts, so this adapter can read its own
        // output back.
        writer.name("p")
        nullableDoubleAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
