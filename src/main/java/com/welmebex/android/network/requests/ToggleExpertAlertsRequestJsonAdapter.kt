/*
 * Reads and writes ToggleExpertAlertsRequest as a JSON object with one "uid" string key, using the
 * String adapter supplied by Moshi. fromJson skips any other key and fails when uid is absent or
 * null. toJson refuses a null request.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ToggleExpertAlertsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ToggleExpertAlertsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ToggleExpertAlertsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ToggleExpertAlertsRequest {
    var uid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for uid throws here. If uid appears twice, the later value wins.
        0 -> uid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uid", "uid",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after the object is closed. If uid is still null, the key never appeared, and a
    // missing-property error is thrown instead.
    return ToggleExpertAlertsRequest(
      uid = uid ?: throw Util.missingProperty("uid", "uid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ToggleExpertAlertsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.endObject()
  }
}
