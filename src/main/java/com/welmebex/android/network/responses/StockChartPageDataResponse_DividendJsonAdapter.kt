/*
 * Converts a dividend JSON object to and from StockChartPageDataResponse.Dividend, handling only
 * the keys exDate, amount and yield. fromJson walks the object once and sends each known key to a
 * child adapter for its type. For each defaulted property it reads, it clears a bit in a mask. The
 * mask then picks either the plain constructor or a cached reflective call to the Kotlin defaults
 * constructor, which fills every unread property with its default. toJson writes the same three
 * keys in fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.network.responses.StockChartPageDataResponse.Dividend
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class StockChartPageDataResponse_DividendJsonAdapter(moshi: Moshi) :
    JsonAdapter<Dividend>() {

    /**
     * selectName returns each key's position here, 0 to 2, and the when branches in fromJson
     * depend on that order; the JSON key yield fills the stockYield property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exDate",
        "amount",
        "yield")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "exDate")

    /**
     * Shared by amount and yield; the boxed Double type lets a JSON null come back as a Kotlin
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * Holds the defaults constructor after its first lookup so later reads skip reflection;
     * Volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Dividend>? = null

    override fun fromJson(reader: JsonReader): Dividend {
        return reader.run {
            // All bits start set; amount clears bit 1 (value 2), yield clears bit 2 (value 4) and
            // exDate clears none. A key given as JSON null still clears its bit, so null is passed
            // instead of the default. Example: only amount present leaves -1 and not 2 = -3.
            var localMask = -1
            var exDate: LocalDateTime? = null
            var amount: Double? = null
            var stockYield: Double? = null
            beginObject()
            while (hasNext()) {
                // Unknown keys give -1 and are skipped along with their value; a repeated key
                // keeps its last value.
                when (selectName(options)) {
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                    0 -> exDate = nullableLocalDateTimeAdapter.fromJson(this)
                    1 -> {
                        amount = nullableDoubleAdapter.fromJson(this)
                        localMask = localMask and 2.inv()
                    }
                    2 -> {
                        stockYield = nullableDoubleAdapter.fromJson(this)
                        localMask = localMask and 4.inv()
                    }
                }
            }
            endObject()
            // Every optional field was read, so the regular constructor applies.
            if (localMask == -7) {
                // -7 is -1 - 2 - 4, reached only when both amount and yield appeared.
                return@run Dividend(exDate = exDate,
                    amount = amount,
                    stockYield = stockYield)
            }
            // Otherwise use the synthetic defaults constructor with the mask of missing fields.
            val localConstructor: Constructor<Dividend> = this@StockChartPageDataResponse_DividendJsonAdapter.constructorRef ?:
            Dividend::class.java.getDeclaredConstructor(java.time.LocalDateTime::class.java,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                String::class.java,
                Double::class.javaObjectType,
                Any::class.java,
                Dividend.BpRatingsAndPT::class.java,
                String::class.java,
                Any::class.java,
                Double::class.javaObjectType,
                String::class.java,
                Long::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Dividend.RatingsAndPT::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this@StockChartPageDataResponse_DividendJsonAdapter.constructorRef = it
            }
            // The 22 value arguments follow declared order: the three read values, then nulls for
            // the 19 others, whose mask bits 3 and up stay set so they take their defaults; then
            // the mask and a null marker.
            localConstructor.newInstance(exDate,
                amount,
                stockYield,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, localMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Dividend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only these three keys are written, so other Dividend properties are left out and a later
        // fromJson gives them their defaults.
        writer.run {
            beginObject()
            name("exDate")
            nullableLocalDateTimeAdapter.toJson(this, value_.exDate)
            name("amount")
            nullableDoubleAdapter.toJson(this, value_.amount)
            name("yield")
            nullableDoubleAdapter.toJson(this, value_.stockYield)
            endObject()
        }
    }

    /**
     * 57 is the exact built length: 21 for the prefix, 35 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.Dividend").append(')') }
}
