/*
 * Converts LoginUserRequest to and from JSON with one String adapter for all four keys. fromJson
 * reads the keys in any order, skips unknown ones, and then calls the reflected default-argument
 * constructor. The mask passed to that constructor lets a missing fcmToken take its default.
 * toJson always writes all four keys in declaration order.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class LoginUserRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginUserRequest>() {
  /**
   * Indices 0–3 returned by selectName map to these names in this order, which the when in
   * fromJson relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "email", "fcmToken",
      "password")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  /**
   * Cached after the first lookup so each later decode skips getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<LoginUserRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LoginUserRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): LoginUserRequest {
    var deviceId: String? = null
    var email: String? = null
    var fcmToken: String? = null
    var password: String? = null
    // fcmToken is the third parameter, so its bit is 4. When fcmToken is read the mask becomes -1
    // and 0xfffffffb, which tells the constructor to use the supplied value. When it is absent the
    // mask stays -1 and the default applies.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws unexpectedNull immediately, because none of these properties accepts
        // null.
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deviceId", "deviceId", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> {
          fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken",
              "fcmToken", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<LoginUserRequest>? = constructorRef
    val constructor: Constructor<LoginUserRequest> = if (localConstructor == null) {
      LoginUserRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    } else {
      localConstructor
    }
    // A missing deviceId, email or password throws missingProperty. fcmToken can be null only when
    // its mask bit is still set, so the constructor replaces it with the default. The trailing
    // null is the marker argument.
    val result = constructor.newInstance(
        deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        fcmToken,
        password ?: throw Util.missingProperty("password", "password", reader),
        mask,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: LoginUserRequest?) {
    // Null values are refused; callers needing them wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("fcmToken")
    stringAdapter.toJson(writer, value.fcmToken)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.endObject()
  }
}
