/*
 * Converts between a UserSettingsSchema.Feature and a JSON object holding a feature string and a
 * restrict integer. fromJson reads the known names in any order, skips the others, and tracks in a
 * two-bit mask which of the two were present. It then builds the object through the Kotlin
 * constructor that fills in defaults for absent ones. toJson writes both keys, and the only state
 * kept across calls is the constructor found by reflection.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class UserSettingsSchema_FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsSchema.Feature>() {
  /**
   * Index 0 is feature and index 1 is restrict; these indexes must line up with the when branches
   * and the mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feature", "restrict")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feature")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "restrict")

  @Volatile
  private var constructorRef: Constructor<UserSettingsSchema.Feature>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UserSettingsSchema.Feature").append(')') }

  override fun fromJson(reader: JsonReader): UserSettingsSchema.Feature {
    var feature: String? = null
    var restrict: Int? = 0
    // Starts with every bit set; reading feature clears bit 0 and reading restrict clears bit 1.
    // So a payload with only restrict leaves 0xfffffffd, and feature takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next name,
          // whatever the unknown value's shape.
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader) ?: throw unexpectedNull("feature", "feature",
              reader)
          feature = value
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null here throws instead of using the default; only a missing key leads to the
          // default.
          val value = intAdapter.fromJson(reader) ?: throw unexpectedNull("restrict", "restrict",
              reader)
          restrict = value
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The parameters are feature, restrict, the mask and the marker; the lookup runs once and is
    // then reused from constructorRef.
    val localConstructor = constructorRef
        ?: UserSettingsSchema.Feature::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
    // The trailing null fills the marker slot; any argument whose bit is still set in mask0 is
    // replaced by its default.
    return localConstructor.newInstance(feature, restrict, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: UserSettingsSchema.Feature?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always emitted, in this fixed order, whether or not they hold default values.
    writer.beginObject()
    writer.name("feature")
    stringAdapter.toJson(writer, value.feature)
    writer.name("restrict")
    intAdapter.toJson(writer, value.restrict)
    writer.endObject()
  }
}
