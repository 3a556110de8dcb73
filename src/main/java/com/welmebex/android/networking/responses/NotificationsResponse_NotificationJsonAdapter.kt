package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.time.LocalDateTime

@OptIn(ExperimentalStdlibApi::class)
class NotificationsResponse_NotificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsResponse.Notification>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date",
            "id", "isCausedByExpert", "isCausedByStock", "notification", "read",
            "type", "hasBeenClicked"
        )
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java, emptySet(), "date")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCausedByExpert")
    private val nullableINotificationItemAdapter: JsonAdapter<INotificationItem?> =
        moshi.adapter(INotificationItem::class.java, emptySet(), "notificationDetail")
    private val nullableNotificationTypesAdapter: JsonAdapter<NotificationTypes?> =
        moshi.adapter(NotificationTypes::class.java, emptySet(), "type")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hasBeenClicked")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("NotificationsResponse.Notification").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationsResponse.Notification {
        var date: LocalDateTime? = null
        var id: String? = null
        var isCausedByExpert: Boolean? = null
        var isCausedByStock: Boolean? = null
        var notificationDetail: INotificationItem? = null
        var read: Boolean? = null
        var type: NotificationTypes? = null
        var hasBeenClicked: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 ->
                    id = nullableStringAdapter.fromJson(reader)
                2 ->
                    isCausedByExpert = nullableBooleanAdapter.fromJson(reader)
                3 ->
                    isCausedByStock = nullableBooleanAdapter.fromJson(reader)
                4 ->
                    notificationDetail = nullableINotificationItemAdapter.fromJson(reader)
                5 ->
                    read = nullableBooleanAdapter.fromJson(reader)
                6 ->
                    type = nullableNotificationTypesAdapter.fromJson(reader)
                7 ->
                    hasBeenClicked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasBeenClicked", "hasBeenClicked", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val ret = NotificationsResponse.Notification(
            date = date,
            id = id,
            isCausedByExpert = isCausedByExpert,
            isCausedByStock = isCausedByStock,
            notificationDetail = notificationDetail,
            read = read,
            type = type
        )
        ret.hasBeenClicked = hasBeenClicked ?: ret.hasBeenClicked

        return ret
    }

    override fun toJson(writer: JsonWriter, value: NotificationsResponse.Notification?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("isCausedByExpert")
        nullableBooleanAdapter.toJson(writer, value.isCausedByExpert)
        writer.name("isCausedByStock")
        nullableBooleanAdapter.toJson(writer, value.isCausedByStock)
        writer.name("notification")
        nullableINotificationItemAdapter.toJson(writer, value.notificationDetail)
        writer.name("read")
        nullableBooleanAdapter.toJson(writer, value.read)
        writer.name("type")
        nullableNotificationTypesAdapter.toJson(writer, value.type)
        writer.name("hasBeenClicked")
        booleanAdapter.toJson(writer, value.hasBeenClicked)
        writer.endObject()
    }
}
