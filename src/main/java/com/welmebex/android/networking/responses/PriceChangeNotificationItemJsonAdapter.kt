/*
 * Converts PriceChangeNotificationItem to and from JSON with Moshi while keeping the Kotlin
 * default values of its optional fields. fromJson reads keys into locals and clears one bit in
 * mask for each optional key it sees. It then calls the class's synthetic defaults constructor,
 * which is looked up by reflection on first use and cached in constructorRef. That constructor
 * fills in the default for every parameter whose bit is still set. notificationType must be
 * present and non-null, and toJson writes all nine fields in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor

class PriceChangeNotificationItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceChangeNotificationItem>() {

    @Volatile
    private var constructorRef: Constructor<PriceChangeNotificationItem>? = null

    /**
     * Index n here is both the branch number in fromJson and the constructor parameter whose bit n
     * the mask tracks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType", "ticker",
            "targetCompany", "newPrice", "stockId", "close", "open", "prevValue", "triggerValue")

    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
            moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.javaObjectType, emptySet(), "ticker")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "newPrice")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

    /**
     * 49 is the exact length of the resulting string.
     */
    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("PriceChangeNotificationItem").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PriceChangeNotificationItem {
        var notificationType: NotificationTypes? = null
        var ticker: String? = null
        var targetCompany: String? = null
        var newPrice: Double? = null
        var stockId: Int? = null
        var close: Double? = null
        var open: Double? = null
        var prevValue: Double? = null
        var triggerValue: Double? = null
        // A set bit n tells the defaults constructor to ignore argument n and use its declared
        // default; starting from -1, with all bits set, every optional field takes its default
        // unless its key is read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws instead of being stored; no mask bit is cleared because
                // this parameter has no default and is always passed.
                0 -> notificationType = notificationTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notificationType", "notificationType", reader)
                1 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 only. Example: with just the keys notificationType and ticker,
                    // mask ends as 0xfffffffd, so ticker keeps the read value, close, open,
                    // prevValue and triggerValue become 0.0, and targetCompany, newPrice and
                    // stockId become null.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    targetCompany = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    newPrice = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    stockId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit "close":
                    // null yields null while an absent close yields the default 0.0.
                    close = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    open = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    prevValue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    triggerValue = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The synthetic defaults constructor is looked up once and cached.
        val localConstructorRef: Constructor<PriceChangeNotificationItem>? = this.constructorRef ?: PriceChangeNotificationItem::class.java.getDeclaredConstructor(
                NotificationTypes::class.java, String::class.java, String::class.java, Double::class.javaObjectType, Int::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Double::class.javaObjectType, Double::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The arguments follow the looked-up parameter list: the nine fields, then mask, then null
        // for the marker parameter. A missing notificationType throws before the constructor runs,
        // and the elvis above always assigns a constructor before this call.
        val result = localConstructorRef!!.newInstance(
                notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                ticker, targetCompany, newPrice,
                stockId, close, open, prevValue, triggerValue, mask, null)
        return result
    }

    override fun toJson(writer: JsonWriter, value: PriceChangeNotificationItem?) {
        if (value == null) {
            // Only a non-null item can be written; the message directs nullable use to nullSafe().
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written in options order, including nullable ones holding null, whose
        // appearance then depends on the writer's null handling.
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value.notificationType)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("targetCompany")
        nullableStringAdapter.toJson(writer, value.targetCompany)
        writer.name("newPrice")
        nullableDoubleAdapter.toJson(writer, value.newPrice)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("close")
        nullableDoubleAdapter.toJson(writer, value.close)
        writer.name("open")
        nullableDoubleAdapter.toJson(writer, value.open)
        writer.name("prevValue")
        nullableDoubleAdapter.toJson(writer, value.prevValue)
        writer.name("triggerValue")
        nullableDoubleAdapter.toJson(writer, value.triggerValue)
        writer.endObject()
    }
}
