/*
 * Reads and writes FollowExpertNotificationItem as a JSON object through Moshi. fromJson matches
 * each key against options, decodes its value with a delegate adapter for that type, and records
 * in a bitmask which optional fields were present. It then builds the item through a constructor
 * found by reflection that takes that mask, and caches the constructor in constructorRef. toJson
 * writes all ten properties in declaration order with the same delegates.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.NotificationTypes
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class FollowExpertNotificationItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowExpertNotificationItem>() {
  /**
   * selectName returns a key's position in this list, and the branches in fromJson are numbered to
   * match, so the order here must stay in step with them; keys not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("notificationType", "name",
      "targetCompany", "type", "userUid", "stars", "isFollow", "when", "expertId", "expertType")

  private val notificationTypesAdapter: JsonAdapter<NotificationTypes> =
      moshi.adapter(NotificationTypes::class.java, emptySet(), "notificationType")

  /**
   * Shared by name, targetCompany and userUid.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableExpertTypeAdapter: JsonAdapter<ExpertType?> =
      moshi.adapter(ExpertType::class.java, emptySet(), "type")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "stars")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollow")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "when")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "expertId")

  /**
   * Same type as nullableExpertTypeAdapter; expertType is kept non-null by the throw in fromJson,
   * not by this adapter.
   */
  private val expertTypeAdapter: JsonAdapter<ExpertType> =
      moshi.adapter(ExpertType::class.java, emptySet(), "expertType")

  /**
   * Looked up on the first fromJson call and reused after that. If two threads race, each finds
   * the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<FollowExpertNotificationItem>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FollowExpertNotificationItem").append(')') }

  public override fun fromJson(reader: JsonReader): FollowExpertNotificationItem {
    var notificationType: NotificationTypes? = null
    var name: String? = null
    var targetCompany: String? = null
    var type: ExpertType? = null
    var userUid: String? = null
    var stars: Double? = null
    var isFollow: Boolean? = null
    var `when`: LocalDateTime? = null
    var expertId: Int? = null
    var expertType: ExpertType? = null
    // Bit i stands for constructor parameter i, and a set bit makes the constructor use that
    // parameter's default. The mask starts all ones and each optional key found clears its bit, so
    // JSON with only name and stars gives 0xffffffdd. Bits 0 and 9 are never cleared because
    // notificationType and expertType have no defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for this required key fails at once, while a key that never
        // appears is caught later by missingProperty. A repeated key overwrites the earlier value.
        0 -> notificationType = notificationTypesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("notificationType", "notificationType", reader)
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null. The parsed null is then passed to
          // the constructor, which matches the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          targetCompany = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableExpertTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          userUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          stars = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          isFollow = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          `when` = nullableLocalDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          expertId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> expertType = expertTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("expertType", "expertType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        FollowExpertNotificationItem::class.java.getDeclaredConstructor(NotificationTypes::class.java,
        String::class.java, String::class.java, ExpertType::class.java, String::class.java,
        Double::class.javaObjectType, Boolean::class.javaObjectType, LocalDateTime::class.java,
        Int::class.javaObjectType, ExpertType::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the parameter order of the lookup above: the ten properties, then
    // mask0, then null for the marker. A required property that is still null here was absent from
    // the JSON.
    return localConstructor.newInstance(
        notificationType ?: throw Util.missingProperty("notificationType", "notificationType",
            reader),
        name,
        targetCompany,
        type,
        userUid,
        stars,
        isFollow,
        `when`,
        expertId,
        expertType ?: throw Util.missingProperty("expertType", "expertType", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: FollowExpertNotificationItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, and nullable properties are handed to their delegates even when null.
    writer.beginObject()
    writer.name("notificationType")
    notificationTypesAdapter.toJson(writer, value.notificationType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("targetCompany")
    nullableStringAdapter.toJson(writer, value.targetCompany)
    writer.name("type")
    nullableExpertTypeAdapter.toJson(writer, value.type)
    writer.name("userUid")
    nullableStringAdapter.toJson(writer, value.userUid)
    writer.name("stars")
    nullableDoubleAdapter.toJson(writer, value.stars)
    writer.name("isFollow")
    nullableBooleanAdapter.toJson(writer, value.isFollow)
    writer.name("when")
    nullableLocalDateTimeAdapter.toJson(writer, value.`when`)
    writer.name("expertId")
    nullableIntAdapter.toJson(writer, value.expertId)
    writer.name("expertType")
    expertTypeAdapter.toJson(writer, value.expertType)
    writer.endObject()
  }
}
