/*
 * Reads and writes ErrorResponse as a JSON object whose only known name, "message", fills the
 * error property; every other name is skipped.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * 35 is the exact length of the label: 21 for the prefix, 13 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A later duplicate "message" overwrites an earlier one, and when the name is absent,
        // error stays null.
        0 -> error = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ErrorResponse(
        error = error
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    // Only a null ErrorResponse throws; a null error inside it is handed to the string adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
