/*
 * Converts between a JSON object and a UserSettingsSchema.Expert, using one Moshi adapter per
 * property type, each obtained from the Moshi instance at construction. fromJson reads the
 * object's names in any order and decodes the known values. It also records in a bitmask which of
 * the seven properties were present, then calls the class's Kotlin default-arguments constructor
 * through reflection so that absent properties get their declared defaults. toJson writes every
 * property back in a fixed order. The only state kept between calls is the cached constructor.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import com.welmebex.android.entities.ExpertType
import java.lang.reflect.Constructor

class UserSettingsSchema_ExpertJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsSchema.Expert>() {
  /**
   * Name order matters: selectName returns an index into this list, and each index is a when
   * branch and a mask bit in fromJson, so reordering or inserting names means renumbering both
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expertId", "expertUID",
      "isFollowing", "isRanked", "portfolioID", "subscribeDate", "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "expertId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expertUID")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isFollowing")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
      "portfolioID")

  private val expertTypeAdapter: JsonAdapter<ExpertType> = moshi.adapter(ExpertType::class.java,
      emptySet(), "type")

  /**
   * Looked up on the first fromJson and reused after that; it is volatile so that a value stored
   * by one thread is seen by the others, and a race only costs a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserSettingsSchema.Expert>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UserSettingsSchema.Expert").append(')') }

  override fun fromJson(reader: JsonReader): UserSettingsSchema.Expert {
    var expertId: Int? = 0
    var expertUID: String? = null
    var isFollowing: Boolean? = false
    var isRanked: Boolean? = false
    var portfolioID: Any? = null
    var subscribeDate: String? = null
    var type: ExpertType? = null
    // Bit i stays set until property i (in options order) is read, and a set bit makes the
    // constructor use that parameter's default. Example: a payload with only expertId and type
    // clears bits 0 and 6, leaving 0xffffffbe, so the other five properties take their defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matched name in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as the name so the reader lands on the next name; a
          // nested object or array is skipped whole.
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a known property throws rather than falling back to a
          // default; only an absent key gets the default.
          val value = intAdapter.fromJson(reader) ?: throw unexpectedNull("expertId", "expertId",
              reader)
          expertId = value
          // Clearing bit 0 makes the constructor take the value just read; if the key is repeated,
          // the later value overwrites the earlier one.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("expertUID",
              "expertUID", reader)
          expertUID = value
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          val value = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isFollowing",
              "isFollowing", reader)
          isFollowing = value
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          val value = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isRanked",
              "isRanked", reader)
          isRanked = value
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          val value = anyAdapter.fromJson(reader) ?: throw unexpectedNull("portfolioID",
              "portfolioID", reader)
          portfolioID = value
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("subscribeDate",
              "subscribeDate", reader)
          subscribeDate = value
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          val value = expertTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
              reader)
          type = value
          mask0 = mask0 and 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // The parameters are the seven properties followed by the mask int and the marker type, which
    // together select the constructor that applies defaults.
    val localConstructor = constructorRef
        ?: UserSettingsSchema.Expert::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Any::class.java, String::class.java, ExpertType::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // The trailing null fills the marker parameter; any argument whose mask bit is still set is
    // replaced by that parameter's default.
    return localConstructor.newInstance(expertId, expertUID, isFollowing, isRanked, portfolioID,
        subscribeDate, type, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: UserSettingsSchema.Expert?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written on each call, even when it equals its default, so the output
    // always holds all seven keys in this order.
    writer.beginObject()
    writer.name("expertId")
    intAdapter.toJson(writer, value.expertId)
    writer.name("expertUID")
    stringAdapter.toJson(writer, value.expertUID)
    writer.name("isFollowing")
    booleanAdapter.toJson(writer, value.isFollowing)
    writer.name("isRanked")
    booleanAdapter.toJson(writer, value.isRanked)
    writer.name("portfolioID")
    // portfolioID is typed Any, so the Any adapter picks the JSON form from the runtime type of
    // the value.
    anyAdapter.toJson(writer, value.portfolioID)
    writer.name("subscribeDate")
    stringAdapter.toJson(writer, value.subscribeDate)
    writer.name("type")
    expertTypeAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
