/*
 * Converts PriceChangeNotificationItem to and from a JSON object, passing each property to a
 * delegate adapter that Moshi supplies at construction. fromJson reads keys into locals and
 * records in mask0 which of the eight optional keys appeared. If all of them appeared, it calls
 * the primary constructor. Otherwise it calls the Kotlin default-argument constructor, found by
 * reflection and cached in constructorRef. notificationType is the only required key, and toJson
 * always writes all nine properties in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor

class PriceChangeNotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PriceChangeNotificationItem>() {

    /**
     * Cached reflective constructor. It is volatile so a constructor stored by one thread is seen
     * by others; a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PriceChangeNotificationItem>? = null

    /**
     * selectName returns a key's index in this list, so the when branches in fromJson must keep
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
        "ticker", "targetCompany", "newPrice", "stockId", "close", "open", "prevValue",
        "triggerValue")

    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
        moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ticker")

    /**
     * Shared by all five Double properties; the boxed type lets a JSON null become a Kotlin null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "newPrice")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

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
        // Bit i stands for option index i and is cleared when that key is read, even if its value
        // is null. Bit 0 is never cleared because notificationType has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their whole values, nested objects included, are skipped
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    notificationType = notificationTypesAdapter.fromJson(reader)
                    if (notificationType == null) {
                        // An explicit JSON null is rejected here, while a missing key is rejected
                        // later with missingProperty. A repeated key simply overwrites the earlier
                        // value.
                        throw Util.unexpectedNull("notificationType", "notificationType", reader)
                    }
                }
                1 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    targetCompany = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    newPrice = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    stockId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    close = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    open = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    prevValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    triggerValue = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()
        // All optional properties (bits 1..8) were present in the JSON
        if (mask0 == 0xfffffe01.toInt()) {
            // A full mask says nothing about bit 0, so notificationType may still be absent here.
            if (notificationType == null) {
                throw Util.missingProperty("notificationType", "notificationType", reader)
            }
            return PriceChangeNotificationItem(
                notificationType,
                ticker,
                targetCompany,
                newPrice,
                stockId,
                close,
                open,
                prevValue,
                triggerValue)
        }
        // Otherwise use the synthetic constructor that applies defaults for the masked-out properties
        val localConstructor: Constructor<PriceChangeNotificationItem> = this.constructorRef
            ?: PriceChangeNotificationItem::class.java.getDeclaredConstructor(
                NotificationTypes::class.java,
                String::class.java,
                String::class.java,
                Double::class.javaObjectType,
                Int::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Double::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON holding only notificationType and ticker clears just bit 1, giving
        // mask0 = 0xFFFFFFFD. Bits 2 to 8 stay set, so the constructor uses defaults for
        // targetCompany through triggerValue. The trailing null fills the DefaultConstructorMarker
        // slot.
        return localConstructor.newInstance(
            notificationType ?: throw Util.missingProperty("notificationType", "notificationType",
                reader),
            ticker,
            targetCompany,
            newPrice,
            stockId,
            close,
            open,
            prevValue,
            triggerValue,
            mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value: PriceChangeNotificationItem?) {
        // Only non-null items are written; callers with nullable values must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to the writer, and its serializeNulls setting decides
        // whether they appear.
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

    /**
     * A capacity of 49 is exactly the length of
     * "GeneratedJsonAdapter(PriceChangeNotificationItem)".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("PriceChangeNotificationItem").append(')')
    }
}
