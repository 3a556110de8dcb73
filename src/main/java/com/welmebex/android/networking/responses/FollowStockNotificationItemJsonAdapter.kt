/*
 * Converts between JSON objects and FollowStockNotificationItem through Moshi, using one delegate
 * adapter per value type. Reading matches each key against a fixed name list and parses it with
 * the matching delegate. A bit mask records which optional keys appeared, and the mask goes with
 * the values into a constructor that is found once by reflection, so absent keys take the class's
 * default values. Writing emits all eight names in one fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes

import java.time.LocalDateTime

import java.lang.reflect.Constructor

class FollowStockNotificationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FollowStockNotificationItem>() {
    /**
     * selectName returns the key's position in this list, so the order here must match the
     * numbered branches in fromJson; any unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
            "ticker", "stockId", "targetCompany", "type", "userUid", "isFollow", "when")

    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
            moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    /**
     * One String adapter serves ticker, targetCompany and userUid, and the Int adapter below
     * serves both stockId and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ticker")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "when")

    /**
     * Caches the reflective constructor after the first fromJson call; volatile so that a
     * reference stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<FollowStockNotificationItem>? = null

    /**
     * The capacity 49 equals the finished text length: 21 for the prefix, 27 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("FollowStockNotificationItem").append(')')
    }

    override fun fromJson(reader: JsonReader): FollowStockNotificationItem {
        var notificationType: NotificationTypes? = null
        var ticker: String? = null
        var stockId: Int? = null
        var targetCompany: String? = null
        var type: Int? = null
        var userUid: String? = null
        var isFollow: Boolean? = null
        var `when`: LocalDateTime? = null
        // All 32 bits start set, and each optional key that appears clears its own bit, from
        // ticker at bit 1 up to when at bit 7; a set bit makes the constructor use that
        // parameter's default. For JSON holding only notificationType and ticker, mask ends as
        // 0xfffffffd, so the six other fields get defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The delegate can still return null for a JSON null, so this check turns that
                    // case into an error instead of a null field.
                    notificationType = notificationTypesAdapter.fromJson(reader)
                    if (notificationType == null) {
                        throw Util.unexpectedNull("notificationType", "notificationType",
                                reader)
                    }
                }
                1 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null
                    // replaces the default; a repeated key overwrites the earlier value.
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    stockId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    targetCompany = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    userUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    isFollow = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    `when` = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?:
                FollowStockNotificationItem::class.java.getDeclaredConstructor(
                        NotificationTypes::class.java, String::class.java,
                        Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType,
                        LocalDateTime::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // A missing notificationType throws here, after the constructor lookup; the trailing null
        // fills the marker parameter of the defaults constructor.
        return localConstructor.newInstance(
                notificationType ?: throw Util.missingProperty("notificationType",
                        "notificationType", reader),
                ticker,
                stockId,
                targetCompany,
                type,
                userUid,
                isFollow,
                `when`,
                mask,
                /*DefaultConstructorMarker*/null
        )
    }

    override fun toJson(writer: JsonWriter, value: FollowStockNotificationItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the writer too; whether they appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("notificationType")
        notificationTypesAdapter.toJson(writer, value.notificationType)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("stockId")
        nullableIntAdapter.toJson(writer, value.stockId)
        writer.name("targetCompany")
        nullableStringAdapter.toJson(writer, value.targetCompany)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value.type)
        writer.name("userUid")
        nullableStringAdapter.toJson(writer, value.userUid)
        writer.name("isFollow")
        nullableBooleanAdapter.toJson(writer, value.isFollow)
        writer.name("when")
        nullableLocalDateTimeAdapter.toJson(writer, value.`when`)
        writer.endObject()
    }
}
