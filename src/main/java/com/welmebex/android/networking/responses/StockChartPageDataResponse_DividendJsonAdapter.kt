/*
 * Reads and writes the Dividend object of a stock chart response, where the JSON carries only
 * exDate as an optional LocalDateTime. fromJson collects exDate and then builds the instance by
 * reflection, through a constructor that takes a defaults mask, so the many other constructor
 * parameters take their declared defaults. That constructor is looked up once and cached in
 * constructorRef. toJson emits only the exDate key, so no other Dividend property is written.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime
import java.io.IOException
import java.lang.reflect.Constructor

class StockChartPageDataResponse_DividendJsonAdapter(moshi: Moshi) :
    JsonAdapter<StockChartPageDataResponse.Dividend>() {
    @Volatile
    private var constructorRef: Constructor<StockChartPageDataResponse.Dividend>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("exDate")

    /**
     * LocalDateTime parsing is delegated to whatever adapter the supplied Moshi instance has
     * registered for that type; this class does no date handling itself.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "exDate")

    override fun toString(): String =
        "GeneratedJsonAdapter(StockChartPageDataResponse.Dividend)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Dividend {
        var exDate: LocalDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> exDate = nullableLocalDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The parameter types must match the Dividend constructor exactly. They are 22 property
        // types in declaration order, nullable wrappers except for the primitive double in the
        // 22nd slot, followed by the int mask and the marker type. Any mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val localConstructor: Constructor<StockChartPageDataResponse.Dividend> = this.constructorRef
            ?: StockChartPageDataResponse.Dividend::class.java.getDeclaredConstructor(
                LocalDateTime::class.java, Double::class.javaObjectType, String::class.java,
                Double::class.javaObjectType, Any::class.java,
                StockChartPageDataResponse.Dividend.BpRatingsAndPT::class.java, String::class.java,
                Any::class.java, Double::class.javaObjectType, String::class.java, Long::class.javaObjectType,
                String::class.java, Int::class.javaObjectType, Double::class.javaObjectType,
                StockChartPageDataResponse.Dividend.RatingsAndPT::class.java, String::class.java,
                Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, String::class.java, Double::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Synthetic defaults constructor: mask -1 lets every defaulted parameter take its default
        return localConstructor.newInstance(
            exDate,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            0.0,
            -1,
            null
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: StockChartPageDataResponse.Dividend?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.exDate)
        writer.endObject()
    }
}
