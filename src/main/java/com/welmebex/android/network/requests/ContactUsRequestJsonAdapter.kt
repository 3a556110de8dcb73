/*
 * Converts ContactUsRequest objects to and from JSON objects with the string keys name, email,
 * message, typeId and phone. Reading stores each key in a nullable local and sets a bit mask that
 * records whether phone appeared. It then builds the object with the plain constructor, or with a
 * cached defaults constructor found by reflection when phone is absent. Writing emits all five
 * keys in a fixed order.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactUsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactUsRequest>() {
  /**
   * Key order fixes the indexes selectName returns below, so 0 is name and 4 is phone; reordering
   * this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "email", "message",
      "typeId", "phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Cached defaults constructor; if two threads race, both look up an equivalent constructor and
   * one store wins.
   */
  @Volatile
  private var constructorRef: Constructor<ContactUsRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ContactUsRequest)"

  override fun fromJson(reader: JsonReader): ContactUsRequest {
    var name: String? = null
    var email: String? = null
    var message: String? = null
    var typeId: String? = null
    var phone: String? = null
    // Each set bit means that constructor parameter takes its default; only bit 4, phone, is ever
    // cleared here.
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
          // A present key with a JSON null value fails at once, while an absent key is caught only
          // after the object ends.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
              reader)
        }
        2 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        3 -> {
          typeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeId", "typeId",
              reader)
        }
        4 -> {
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
          // Clearing bit 4 turns -1 into 0xffffffef, the value tested after the loop.
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // Equal only when phone was read, so phone is non-null and the cast cannot fail.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactUsRequest(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        typeId = typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
        phone = phone as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ContactUsRequest> = this.constructorRef ?:
          ContactUsRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here phone is null and mask0 is -1, so the constructor uses phone's default; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          email ?: throw Util.missingProperty("email", "email", reader),
          message ?: throw Util.missingProperty("message", "message", reader),
          typeId ?: throw Util.missingProperty("typeId", "typeId", reader),
          phone,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContactUsRequest?) {
    // A null value throws instead of writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("typeId")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
