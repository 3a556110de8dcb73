/*
 * Converts between a JSON object and UserNotificationsResponse.NotificationsData with Moshi,
 * covering the keys isActive, notification, notificationChannelType and triggerValue. The options
 * table fixes each key's index. fromJson dispatches on that index to one of four delegate
 * adapters, which are fetched from the Moshi instance when the adapter is built. toJson writes the
 * same keys in the same order through the same delegates. Every property is nullable, so no key is
 * required.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.entities.PushNotificationType

class UserNotificationsResponse_NotificationsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserNotificationsResponse.NotificationsData>() {

    /**
     * Indices 0 to 3 of this list are the branch numbers in fromJson; reordering the names without
     * reordering the branches would send values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("isActive", "notification", "notificationChannelType",
            "triggerValue")

    /**
     * Boolean and Double are requested as boxed javaObjectType classes, so these delegates accept
     * a JSON null and return null for it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

    private val nullablePushNotificationTypeAdapter: JsonAdapter<PushNotificationType?> =
        moshi.adapter(PushNotificationType::class.java, emptySet(), "notification")

    private val nullableNotificationChannelTypeAdapter: JsonAdapter<NotificationChannelType?> =
        moshi.adapter(NotificationChannelType::class.java, emptySet(), "notificationChannelType")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "triggerValue")

    override fun fromJson(reader: JsonReader): UserNotificationsResponse.NotificationsData {
        // A key that is absent leaves its variable at null, which is passed straight to the
        // constructor; a key that appears twice keeps the value read last.
        var isActive: Boolean? = null
        var notification: PushNotificationType? = null
        var notificationChannelType: NotificationChannelType? = null
        var triggerValue: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isActive = nullableBooleanAdapter.fromJson(reader)
                1 -> notification = nullablePushNotificationTypeAdapter.fromJson(reader)
                2 -> notificationChannelType = nullableNotificationChannelTypeAdapter.fromJson(reader)
                3 -> triggerValue = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after the name, otherwise the next hasNext or
                    // selectName call would be positioned on that value instead of on a name.
                    reader.skipValue()
                }
            }
        }
        // endObject expects every member to have been consumed and throws if the reader is not at
        // the closing brace.
        reader.endObject()

        return UserNotificationsResponse.NotificationsData(
            isActive = isActive,
            notification = notification,
            notificationChannelType = notificationChannelType,
            triggerValue = triggerValue
        )
    }

    override fun toJson(writer: JsonWriter, value: UserNotificationsResponse.NotificationsData?) {
        // Called directly, this adapter refuses a null NotificationsData; only a nullSafe()
        // wrapper turns it into JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written every time; for a null property the delegate writes null, and
        // the writer's serializeNulls setting decides whether that pair appears or is dropped.
        writer.beginObject()
        writer.name("isActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("notification")
        nullablePushNotificationTypeAdapter.toJson(writer, value.notification)
        writer.name("notificationChannelType")
        nullableNotificationChannelTypeAdapter.toJson(writer, value.notificationChannelType)
        writer.name("triggerValue")
        nullableDoubleAdapter.toJson(writer, value.triggerValue)
        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("UserNotificationsResponse.NotificationsData").append(')')
    }
}
