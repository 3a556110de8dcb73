/*
 * Converts ContactUsRequest to and from a JSON object, reading and writing all five values with
 * one shared String adapter. fromJson gathers each key into a local variable. It then builds the
 * result through Kotlin's default-argument constructor, which it looks up by reflection once and
 * caches. A bit mask tells that constructor whether phone was present.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ContactUsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ContactUsRequest>() {
  /**
   * selectName returns a key's index in this list, so the order must match the when branches
   * below; an unlisted key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "message",
      "typeId", "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Set by the first fromJson call and reused afterwards; volatile so a reference stored by one
   * thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<ContactUsRequest>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ContactUsRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactUsRequest {
    var name: String? = null
    var email: String? = null
    var message: String? = null
    var typeId: String? = null
    var phone: String? = null
    // Starts with all bits set, meaning use the defaults; reading phone clears bit 4 (mask and
    // 0xffffffef), so only an absent phone key keeps its default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here for every key, while a key that never appears is
        // caught after the loop by missingProperty.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId",
            "typeId", reader)
        4 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<ContactUsRequest>? = constructorRef
    val constructor: Constructor<ContactUsRequest> = if (localConstructor == null) {
      ContactUsRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    } else {
      localConstructor
    }
    // Name, email, message and typeId must all have been read; phone may still be null because its
    // mask bit then makes the constructor use the default, and the last null fills the marker
    // slot.
    val result = constructor.newInstance(
        name ?: throw Util.missingProperty("name", "name", reader),
        email ?: throw Util.missingProperty("email", "email", reader),
        message ?: throw Util.missingProperty("message", "message", reader),
        typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
        phone,
        mask,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value: ContactUsRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("typeId")
    stringAdapter.toJson(writer, value.typeId)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }
}
