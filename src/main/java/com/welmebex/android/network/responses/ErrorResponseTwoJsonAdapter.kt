/*
 * Reads and writes ErrorResponseTwo, which differs from ErrorResponse only in using the key "msg"
 * for its error text. fromJson keeps that one value and skips any other key together with its
 * value; toJson emits an object holding "msg" alone.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorResponseTwoJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponseTwo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "error")

  /**
   * The capacity 38 matches the text exactly: 21 characters of prefix, 16 of type name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ErrorResponseTwo").append(')')
  }

  public override fun fromJson(reader: JsonReader): ErrorResponseTwo {
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "msg" key leaves the last value read.
        0 -> error = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponseTwo(
        error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorResponseTwo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
