/*
 * Serializes UnregisterFcmTokenRequest as a JSON object holding only a "deviceId" string, and
 * parses it back with the String adapter from Moshi. Keys other than deviceId are skipped, while a
 * null or missing deviceId fails the read.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnregisterFcmTokenRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnregisterFcmTokenRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  /**
   * Capacity 47 equals the length of "GeneratedJsonAdapter(UnregisterFcmTokenRequest)": 21 prefix
   * characters, 25 for the name and one parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("UnregisterFcmTokenRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UnregisterFcmTokenRequest {
    var deviceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A non-null deviceId here was read from the object. A null one means the key never appeared.
    return UnregisterFcmTokenRequest(
      deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnregisterFcmTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.endObject()
  }
}
