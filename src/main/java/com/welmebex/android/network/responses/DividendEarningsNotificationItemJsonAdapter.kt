/*
 * Converts DividendEarningsNotificationItem to and from JSON with Moshi, requiring
 * notificationType and treating the other four keys as optional. fromJson records which optional
 * keys appeared in a bitmask. If all four appeared, it calls the ordinary constructor. Otherwise
 * it calls the Kotlin default-arguments constructor, found once by reflection and cached, so that
 * absent fields get their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class DividendEarningsNotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DividendEarningsNotificationItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
            "targetCompany", "ticker", "date", "stockId")

    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
        moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "targetCompany")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "stockId")

    @Volatile
    private var constructorRef: Constructor<DividendEarningsNotificationItem>? = null

    override fun fromJson(reader: JsonReader): DividendEarningsNotificationItem {
        var result: NotificationTypes? = null
        var targetCompany: String? = null
        var ticker: String? = null
        var date: LocalDateTime? = null
        var stockId: Int? = null
        // A set bit i means parameter i was absent. Starting from -1 (all bits set), each optional
        // key that is found clears its bit: targetCompany clears bit 1 (and -3), ticker bit 2 (and
        // -5), date bit 3 (and -9) and stockId bit 4 (and -17). Bit 0, notificationType, is never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for notificationType fails here at once; a missing key is
                    // caught after the loop by missingProperty.
                    result = notificationTypesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("notificationType", "notificationType", reader)
                }
                1 -> {
                    targetCompany = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    date = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    stockId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -31 is -1 with bits 1 to 4 cleared, meaning all four optional keys were seen, so
        // reflection is skipped; missing only ticker leaves -1 and -3 and -9 and -17 = -27, which
        // takes the reflective path below.
        if (mask0 == -31) {
            return DividendEarningsNotificationItem(result
                ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                    targetCompany, ticker, date, stockId)
        }
        // The synthetic constructor's signature is the five properties followed by the mask as a
        // primitive int and a DefaultConstructorMarker; the lookup runs only on the first call
        // that needs it.
        val localConstructor = this.constructorRef ?: DividendEarningsNotificationItem::class.java
            .getDeclaredConstructor(
                                    NotificationTypes::class.java, String::class.java,
                    String::class.java, LocalDateTime::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
        // The mask tells the synthetic constructor which parameters to replace with their null
        // defaults; the trailing null fills the marker slot.
        return localConstructor.newInstance(result ?: throw Util.missingProperty("notificationType",
                "notificationType", reader), targetCompany, ticker, date, stockId, mask0, /* DefaultConstructorMarker */
            null)
    }

    /**
     * A null item throws, and callers must use nullSafe() for that case. Otherwise each key is
     * written in the same order as the options list.
     */
    override fun toJson(writer: JsonWriter, value_: DividendEarningsNotificationItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value_.notificationType)
        writer.name("targetCompany")
        nullableStringAdapter.toJson(writer, value_.targetCompany)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value_.stockId)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("DividendEarningsNotificationItem").append(')')
    }
}
