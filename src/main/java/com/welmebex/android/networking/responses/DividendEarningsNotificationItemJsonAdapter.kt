/*
 * Converts between JSON objects and DividendEarningsNotificationItem through Moshi. fromJson sends
 * each name through the options table to a per-type adapter. For each optional property it reads,
 * it clears a bit in a mask. It then builds the item through a constructor found by reflection and
 * cached in constructorRef, so absent properties take the class's defaults. toJson writes all five
 * properties back with the same adapters.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class DividendEarningsNotificationItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<DividendEarningsNotificationItem>() {

  /**
   * Positions here are the indexes selectName returns, so they must stay in step with the when
   * branches in fromJson: notificationType is 0 and stockId is 4.
   */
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

  /**
   * 54 is the exact length of the label: 21 characters for the prefix, 32 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("DividendEarningsNotificationItem").append(')')
  }

  override fun fromJson(reader: JsonReader): DividendEarningsNotificationItem {
    var notificationType: NotificationTypes? = null
    var targetCompany: String? = null
    var ticker: String? = null
    var date: LocalDateTime? = null
    var stockId: Int? = null
    // Set bits tell the defaults constructor to use a parameter's default, and reading
    // targetCompany, ticker, date or stockId clears bit 1, 2, 3 or 4. With only ticker in the
    // JSON, the mask ends as 0xfffffffb, so ticker comes from the JSON and the other three fall
    // back to their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
             // An explicit JSON null fails here at once, while an absent name is only caught
             // later, when the constructor arguments are built.
             notificationType = notificationTypesAdapter.fromJson(reader)
                 ?: throw Util.unexpectedNull("notificationType", "notificationType", reader)
          }
        1 -> {
            targetCompany = nullableStringAdapter.fromJson(reader)
            // The bit is cleared even when the value is JSON null, so an explicit null replaces
            // the default rather than falling back to it.
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
              ticker = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
        3 -> {
              date = nullableLocalDateTimeAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
          }
        4 -> {
              stockId = nullableIntAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
          }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    var localConstructor: Constructor<DividendEarningsNotificationItem>? = constructorRef
    if (localConstructor == null) {
      // The constructor is found by the five property types plus the primitive int mask and the
      // marker type, which together identify the defaults constructor.
      localConstructor = DividendEarningsNotificationItem::class.java.getDeclaredConstructor(
          NotificationTypes::class.java,
          String::class.java,
          String::class.java,
          LocalDateTime::class.java,
          Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor.newInstance(
        notificationType ?: throw Util.missingProperty("notificationType", "notificationType",
            reader),
        targetCompany,
        ticker,
        date,
        stockId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: DividendEarningsNotificationItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("notificationType")
    notificationTypesAdapter.toJson(writer, value.notificationType)
    writer.name("targetCompany")
    nullableStringAdapter.toJson(writer, value.targetCompany)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value.ticker)
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value.date)
    writer.name("stockId")
    nullableIntAdapter.toJson(writer, value.stockId)
    writer.endObject()
  }
}
