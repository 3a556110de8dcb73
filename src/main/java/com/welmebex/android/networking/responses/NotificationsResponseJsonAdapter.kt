package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("notifications", "statistics")
    private val nullableListOfNullableNotificationAdapter:
            JsonAdapter<List<NotificationsResponse.Notification>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NotificationsResponse.Notification::class.java
            ), emptySet(), "notifications"
        )
    private val nullableStatisticsAdapter: JsonAdapter<NotificationsResponse.Statistics?> =
        moshi.adapter(
            NotificationsResponse.Statistics::class.java, emptySet(),
            "statistics"
        )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("NotificationsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationsResponse {
        var notifications: List<NotificationsResponse.Notification>? = null
        var statistics: NotificationsResponse.Statistics? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    notifications = nullableListOfNullableNotificationAdapter.fromJson(reader)
                1 ->
                    statistics = nullableStatisticsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotificationsResponse(
            notifications = notifications,
            statistics = statistics
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("notifications")
        nullableListOfNullableNotificationAdapter.toJson(writer, value.notifications)
        writer.name("statistics")
        nullableStatisticsAdapter.toJson(writer, value.statistics)
        writer.endObject()
    }
}
