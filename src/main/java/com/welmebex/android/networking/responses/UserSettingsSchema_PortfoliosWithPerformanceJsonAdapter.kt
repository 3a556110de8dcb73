/*
 * Converts between a UserSettingsSchema.PortfoliosWithPerformance and a JSON object with an
 * integer id and a string name. fromJson matches names against options, skips unknown ones, and
 * notes in a bitmask which of the two properties arrived. It then calls the Kotlin defaults
 * constructor, found once by reflection and cached, so that a missing property takes its declared
 * default. toJson writes both properties back in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserSettingsSchema_PortfoliosWithPerformanceJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsSchema.PortfoliosWithPerformance>() {
  /**
   * Position in this list is the index returned by selectName: 0 means id and 1 means name,
   * matching the when branches and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<UserSettingsSchema.PortfoliosWithPerformance>? = null

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("UserSettingsSchema.PortfoliosWithPerformance").append(')') }

  override fun fromJson(reader: JsonReader): UserSettingsSchema.PortfoliosWithPerformance {
    var id: Int? = 0
    var name: String? = null
    // A set bit means that property was not seen. Reading only name clears bit 1, leaving
    // 0xfffffffd, so id is filled from its default by the constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so the next hasNext and selectName see the
          // following entry.
          reader.skipValue()
        }
        0 -> {
          // A JSON null for id throws instead of falling back to the default.
          val value = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          id = value
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
              reader)
          name = value
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The looked-up signature is id, name, mask int and marker; it is cached in constructorRef
    // after the first call.
    val localConstructor = constructorRef
        ?: UserSettingsSchema.PortfoliosWithPerformance::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // The trailing null fills the marker parameter; any argument whose mask bit is still set is
    // replaced by the property's default.
    return localConstructor.newInstance(id, name, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: UserSettingsSchema.PortfoliosWithPerformance?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, so the output is the same shape even when the values
    // equal their defaults.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
