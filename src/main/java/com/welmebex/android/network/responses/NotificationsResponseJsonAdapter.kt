/*
 * Reads and writes NotificationsResponse objects with Moshi. fromJson fills two slots from the
 * keys "notifications" and "statistics", skips any other key, and builds the response once the
 * object closes; toJson always writes both keys in that order. Decoding the list elements and the
 * statistics object is handed to adapters obtained from Moshi at construction.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotificationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("notifications", "statistics")

  /**
   * Types.newParameterizedType describes List<Notification>, so Moshi supplies a list adapter that
   * decodes each element with the Notification adapter.
   */
  private val nullableListOfNullableNotificationAdapter: JsonAdapter<List<NotificationsResponse.Notification?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NotificationsResponse.Notification::class.java), emptySet(), "notifications")

  private val nullableStatisticsAdapter: JsonAdapter<NotificationsResponse.Statistics?> =
      moshi.adapter(NotificationsResponse.Statistics::class.java, emptySet(), "statistics")

  override fun fromJson(reader: JsonReader): NotificationsResponse {
    // Both slots start null, so a missing key yields a null property rather than an error.
    var notifications: List<NotificationsResponse.Notification?>? = null
    var statistics: NotificationsResponse.Statistics? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> notifications = nullableListOfNullableNotificationAdapter.fromJson(reader)
        1 -> statistics = nullableStatisticsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace so the reader is left just past this object for
    // whatever the caller parses next.
    reader.endObject()
    return NotificationsResponse(
        notifications = notifications,
        statistics = statistics
    )
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notifications")
    nullableListOfNullableNotificationAdapter.toJson(writer, value_.notifications)
    writer.name("statistics")
    nullableStatisticsAdapter.toJson(writer, value_.statistics)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NotificationsResponse").append(')')
  }
}
