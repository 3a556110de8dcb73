/*
 * Converts FollowStockNotificationItem to and from a JSON object with Moshi, passing each property
 * to an adapter taken from the supplied Moshi instance. Reading gathers the eight fields into
 * locals and records in a bitmask which optional keys appeared. It then calls either the primary
 * constructor or, when some keys were absent, a defaults constructor found by reflection and
 * cached in constructorRef. Writing emits all eight names in a fixed order. Apart from that cached
 * constructor, an instance keeps no state between calls.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class FollowStockNotificationItemJsonAdapter(moshi: Moshi) : JsonAdapter<FollowStockNotificationItem>() {

    /**
     * Names are matched by index, so this order must match the branch numbers in fromJson;
     * reordering them would put values into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notificationType",
            "ticker",
            "stockId",
            "targetCompany",
            "type",
            "userUid",
            "isFollow",
            "when")

    private val notificationTypesAdapter: JsonAdapter<NotificationTypes> = moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

    /**
     * Shared by ticker, targetCompany and userUid; nullableIntAdapter likewise serves both stockId
     * and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ticker")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "stockId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(), "when")

    @Volatile
    private var constructorRef: Constructor<FollowStockNotificationItem>? = null

    override fun fromJson(reader: JsonReader): FollowStockNotificationItem {
        var notificationType: NotificationTypes? = null
        var ticker: String? = null
        var stockId: Int? = null
        var targetCompany: String? = null
        var type: Int? = null
        var userUid: String? = null
        var isFollow: Boolean? = null
        var `when`: LocalDateTime? = null
        // All bits start set. Bits 1 to 7 stand for ticker through when and are cleared as each
        // key is read, while bit 0, for notificationType, is left set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for this key throws at once, unlike the other keys, which
                // accept null.
                0 -> notificationType = notificationTypesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notificationType",
                                "notificationType", reader)
                1 -> {
                    ticker = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed on instead of the property's default.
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
        // Example: an object with all eight keys leaves mask at 0xffffff01 and takes this branch.
        // One lacking only stockId stays at 0xffffff05, so the defaults constructor receives that
        // mask and fills stockId from its default.
        if (mask == 0xffffff01.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FollowStockNotificationItem(
                    notificationType = notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                    ticker = ticker,
                    stockId = stockId,
                    targetCompany = targetCompany,
                    type = type,
                    userUid = userUid,
                    isFollow = isFollow,
                    `when` = `when`)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FollowStockNotificationItem> =
                this.constructorRef ?:
                FollowStockNotificationItem::class.java.getDeclaredConstructor(NotificationTypes::class.java,
                        String::class.java, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType,
                        String::class.java, Boolean::class.javaObjectType,
                        LocalDateTime::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // notificationType is checked here as well, so an object missing that key throws a
            // missing-property error instead of building an item.
            return localConstructor.newInstance(
                    notificationType ?: throw Util.missingProperty("notificationType", "notificationType", reader),
                    ticker,
                    stockId,
                    targetCompany,
                    type,
                    userUid,
                    isFollow,
                    `when`,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FollowStockNotificationItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including nulls; whether null entries appear in the output
        // depends on the writer's serializeNulls setting.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(FollowStockNotificationItem)"
    }

}
