/*
 * Converts DeleteAccountRequest to and from a JSON object whose single key is CancellationToken.
 * Reading records in bit 0 of a mask whether the key appeared. If it did, the plain constructor is
 * called; otherwise a cached defaults constructor, found by reflection, supplies the token's
 * default. Writing always emits the key.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeleteAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeleteAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("CancellationToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  @Volatile
  private var constructorRef: Constructor<DeleteAccountRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DeleteAccountRequest)"

  override fun fromJson(reader: JsonReader): DeleteAccountRequest {
    var token: String? = null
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
          // An explicit JSON null for the token throws rather than falling back to the default.
          token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
              "CancellationToken", reader)
          // Clears bit 0, giving -2, the value the check after the loop compares against.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeleteAccountRequest(
        token = token as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DeleteAccountRequest> = this.constructorRef ?:
          DeleteAccountRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Reached only when the key was absent: token is null and mask0 is -1, so bit 0 tells the
      // constructor to use the default.
      return localConstructor.newInstance(
          token,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DeleteAccountRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null value_ has already thrown, so the object always holds exactly one key.
    writer.beginObject()
    writer.name("CancellationToken")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
