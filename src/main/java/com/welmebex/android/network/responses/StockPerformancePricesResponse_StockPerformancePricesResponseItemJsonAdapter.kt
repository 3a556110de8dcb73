package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

/**
 * Generated Adapter of nested data class StockPerformancePricesResponse.StockPerformancePricesResponseItem.
 * The class has parameters with default values
 */
class StockPerformancePricesResponse_StockPerformancePricesResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockPerformancePricesResponse.StockPerformancePricesResponseItem>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of("date",
            "price",
            "volume")

    private val dateAdapter: JsonAdapter<LocalDateTime> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "price")

    @Volatile
    private var constructorRef: Constructor<StockPerformancePricesResponse.StockPerformancePricesResponseItem>? = null

    override fun fromJson(reader: JsonReader): StockPerformancePricesResponse.StockPerformancePricesResponseItem? {
        var localDateTime: LocalDateTime? = null
        var double = 0.0
        var double2 = 0.0
        // Starts with every bit set; bit 1 tracks price and bit 2 tracks volume, and a set bit
        // means "use the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Read the next value as nullable LocalDateTime
                    localDateTime = dateAdapter.fromJson(reader)
                    // Make sure to not set any bit in the mask for this value
                }
                1 -> {
                    // An explicit JSON null for price is an error, not a request for the 0.0
                    // default.
                    val value: Double = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price",
                                                         "price",
                                                         reader)
                    double = value
                    // property is present, clearing the bit 1 in the mask
                    mask0 = mask0 and 2.inv()    // .inv() - is to invert the bits (0 => 1) (1 => 0)
                }
                2 -> {
                    val value: Double = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("volume",
                                                         "volume",
                                                         reader)
                    double2 = value
                    // property is present, clearing the bit 2 in the mask
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()

        // after the iteration make sure to check via mask if default values should assign or not
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with default values are seen, we can call the constructor directly
            return StockPerformancePricesResponse.StockPerformancePricesResponseItem(localDateTime,
                    double, double2)
        } else {
            // The reflective lookup is cached; concurrent first calls may each look it up, and any
            // of the results can be stored.
            val localConstructor: Constructor<StockPerformancePricesResponse.StockPerformancePricesResponseItem> = this.constructorRef
                    ?: StockPerformancePricesResponse.StockPerformancePricesResponseItem::class.java.getDeclaredConstructor(LocalDateTime::class.java,
                            Double::class.javaPrimitiveType,
                            Double::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: only price present gives mask0 = -1 and ~2, so bit 2 stays set and volume
            // takes 0.0. Bit 0 is ignored because date has no default. The trailing null fills the
            // DefaultConstructorMarker slot.
            return localConstructor.newInstance(localDateTime, double, double2, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: StockPerformancePricesResponse.StockPerformancePricesResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("price")
        doubleAdapter.toJson(writer, value_.price)
        writer.name("volume")
        doubleAdapter.toJson(writer, value_.volume)
        writer.endObject()
    }

    /**
     * Capacity 87 = 21 + 65 for the qualified nested name + 1 for ')'.
     */
    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("StockPerformancePricesResponse.StockPerformancePricesResponseItem").append(')')
    }

}
