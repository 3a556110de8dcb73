/*
 * Reads and writes NotificationsResponse.Notification with Moshi, including the hasBeenClicked
 * flag that the constructor does not take. fromJson gathers the seven constructor values plus the
 * flag into local slots and skips unknown keys. It then builds the object and assigns the flag
 * afterwards. toJson writes all eight keys in a fixed order, so an encoded notification keeps its
 * clicked state when read back. Each value type has its own delegate adapter, fetched from Moshi
 * once at construction, and the nullable Boolean adapter serves three fields.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.time.LocalDateTime

class NotificationsResponse_NotificationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationsResponse.Notification>() {
  /**
   * Index 7, "hasBeenClicked", is not a constructor parameter; fromJson reads it here and applies
   * it after the object is built.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "id", "isCausedByExpert",
      "isCausedByStock", "notification", "read", "type", "hasBeenClicked")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCausedByExpert")

  private val nullableINotificationItemAdapter: JsonAdapter<INotificationItem?> =
      moshi.adapter(INotificationItem::class.java, emptySet(), "notificationDetail")

  private val nullableNotificationTypesAdapter: JsonAdapter<NotificationTypes?> =
      moshi.adapter(NotificationTypes::class.java, emptySet(), "type")

  /**
   * Uses the primitive boolean type, unlike the nullable Boolean adapter above, because the flag
   * property cannot be null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "hasBeenClicked")

  override fun fromJson(reader: JsonReader): NotificationsResponse.Notification {
    var date: LocalDateTime? = null
    var id: String? = null
    var isCausedByExpert: Boolean? = null
    var isCausedByStock: Boolean? = null
    var notificationDetail: INotificationItem? = null
    var read: Boolean? = null
    var type: NotificationTypes? = null
    // Nullable here only so that an absent key can be told apart from a decoded value.
    var hasBeenClicked: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> isCausedByExpert = nullableBooleanAdapter.fromJson(reader)
        3 -> isCausedByStock = nullableBooleanAdapter.fromJson(reader)
        4 -> notificationDetail = nullableINotificationItemAdapter.fromJson(reader)
        5 -> read = nullableBooleanAdapter.fromJson(reader)
        6 -> type = nullableNotificationTypesAdapter.fromJson(reader)
        // A JSON null for this key fails decoding instead of being stored, since the property
        // cannot hold null.
        7 -> hasBeenClicked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasBeenClicked", "hasBeenClicked", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NotificationsResponse.Notification(
        date = date,
        id = id,
        isCausedByExpert = isCausedByExpert,
        isCausedByStock = isCausedByStock,
        notificationDetail = notificationDetail,
        read = read,
        type = type
    ).apply {
        // Keeps the constructor default when the key was absent: {"id":"a"} leaves the flag false,
        // while {"hasBeenClicked":true} sets it true.
        this.hasBeenClicked = hasBeenClicked ?: this.hasBeenClicked
    }
  }

  override fun toJson(writer: JsonWriter, value_: NotificationsResponse.Notification?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("isCausedByExpert")
    nullableBooleanAdapter.toJson(writer, value_.isCausedByExpert)
    writer.name("isCausedByStock")
    nullableBooleanAdapter.toJson(writer, value_.isCausedByStock)
    writer.name("notification")
    nullableINotificationItemAdapter.toJson(writer, value_.notificationDetail)
    writer.name("read")
    nullableBooleanAdapter.toJson(writer, value_.read)
    writer.name("type")
    nullableNotificationTypesAdapter.toJson(writer, value_.type)
    writer.name("hasBeenClicked")
    // Written even though it is not a constructor argument, which lets fromJson restore it on the
    // way back in.
    booleanAdapter.toJson(writer, value_.hasBeenClicked)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NotificationsResponse.Notification").append(')')
  }
}
