/*
 * Converts StockYieldRangeResponse to and from a JSON object with the keys dividendYieldRange and
 * exDividendDate, passing each value to an adapter taken from the Moshi instance at construction.
 * fromJson records in a bit mask whether the list key appeared, then builds the object either
 * directly or through the reflective default-arguments constructor, which is looked up once and
 * kept in constructorRef.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class StockYieldRangeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockYieldRangeResponse>() {

    /**
     * selectName returns each name's index in this list, so 0 is dividendYieldRange and 1 is
     * exDividendDate, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dividendYieldRange", 
        "exDividendDate"
    )

    private val nullableListOfNullableDividendYieldRangeAdapter: JsonAdapter<List<StockYieldRangeResponse.DividendYieldRange>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                StockYieldRangeResponse.DividendYieldRange::class.java
            ),
            emptySet(), 
            "dividendYieldRange"
        )

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "exDividendDate")

    override fun fromJson(reader: JsonReader): StockYieldRangeResponse {
        var dividendYieldRange: List<StockYieldRangeResponse.DividendYieldRange?>? = null
        var exDividendDate: LocalDateTime? = null
        // Bit 0 stands for dividendYieldRange and stays set while that key is unseen; only bit 0
        // is ever cleared, so mask0 ends as -1 or -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and are skipped with their value; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> {
                    dividendYieldRange = nullableListOfNullableDividendYieldRangeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> exDividendDate = nullableLocalDateTimeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe.toInt() is -2, meaning the key was present, even as JSON null, so the value
        // read is passed on directly.
        return if (mask0 == 0xfffffffe.toInt()) {
            StockYieldRangeResponse(
                @Suppress("UNCHECKED_CAST") 
                dividendYieldRange as List<StockYieldRangeResponse.DividendYieldRange>?,
                exDividendDate = exDividendDate
            )
        } else {
            // Here mask0 is -1, and the synthetic constructor taking the mask and a marker gives
            // the first parameter its declared default; the lookup runs once and is then cached.
            val constructorRef = this.constructorRef ?: 
                StockYieldRangeResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    LocalDateTime::class.java,
                    Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(dividendYieldRange, exDividendDate, mask0, null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<StockYieldRangeResponse>? = null

    override fun toJson(writer: JsonWriter, value_: StockYieldRangeResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("dividendYieldRange")
        nullableListOfNullableDividendYieldRangeAdapter.toJson(writer, value_.dividendYieldRange)
        writer.name("exDividendDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.exDividendDate)
        writer.endObject()
    }

    /**
     * Capacity 45 is exact: 21 characters of prefix, 23 of the class name and the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("StockYieldRangeResponse").append(')')
        }
}
