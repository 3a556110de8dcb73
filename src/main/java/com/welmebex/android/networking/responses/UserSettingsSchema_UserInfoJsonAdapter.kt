/*
 * Reads a JSON object into UserSettingsSchema.UserInfo and writes one back out. fromJson matches
 * each key by its index in options, decodes it with one of three shared delegate adapters, and
 * clears that key's bit in a mask. Unknown keys are skipped. The values and the mask then go to
 * the class's synthetic defaults constructor, which is found by reflection once and cached, so any
 * field whose key was absent gets its declared default. toJson writes all seven keys in a fixed
 * order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsSchema_UserInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserSettingsSchema.UserInfo>() {
  /**
   * The when branches in fromJson depend on these positions, so reordering the names must be
   * matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("age", "email", "firstName",
      "pictureUrl", "signUpDate", "telephone", "userUid")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "age")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  /**
   * Non-null delegate, used only for firstName, so fromJson must reject an explicit null itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "firstName")

  /**
   * Filled lazily on the first decode; volatile so other threads see the cached value, and a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<UserSettingsSchema.UserInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(UserSettingsSchema.UserInfo)"

  override fun fromJson(reader: JsonReader): UserSettingsSchema.UserInfo {
    var age: Int? = null
    var email: String? = null
    var firstName: String? = null
    var pictureUrl: String? = null
    var signUpDate: String? = null
    var telephone: String? = null
    var userUid: String? = null
    // Bit i stays set until option i is read; e.g. reading only age and firstName clears bits 0
    // and 2, leaving 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          age = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null throws here, while an absent key leaves null with bit 2 set so
          // the constructor default applies.
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          pictureUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          signUpDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          telephone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          userUid = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var localConstructor = constructorRef
    if (localConstructor == null) {
      // The signature is the seven fields, then the int mask, then the marker type, and it must
      // match the synthetic constructor exactly.
      localConstructor = UserSettingsSchema.UserInfo::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    return localConstructor!!.newInstance(
        age,
        email,
        firstName,
        pictureUrl,
        signUpDate,
        telephone,
        userUid,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: UserSettingsSchema.UserInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("age")
    nullableIntAdapter.toJson(writer, value.age)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("firstName")
    stringAdapter.toJson(writer, value.firstName)
    writer.name("pictureUrl")
    nullableStringAdapter.toJson(writer, value.pictureUrl)
    writer.name("signUpDate")
    nullableStringAdapter.toJson(writer, value.signUpDate)
    writer.name("telephone")
    nullableStringAdapter.toJson(writer, value.telephone)
    writer.name("userUid")
    nullableStringAdapter.toJson(writer, value.userUid)
    writer.endObject()
  }
}
