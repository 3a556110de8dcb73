/*
 * Reads and writes AddMediaRequest as a JSON object with a single "slugs" array of strings.
 * fromJson ignores unknown keys and requires slugs to be present and non-null. toJson writes only
 * that key.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AddMediaRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddMediaRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slugs")

  /**
   * The parameterized List<String> type makes Moshi supply a list adapter that reads and writes
   * each element as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "slugs")

  public override fun fromJson(reader: JsonReader): AddMediaRequest {
    var slugs: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for slugs throws here, but an empty array [] is accepted and yields an empty
        // list.
        0 -> slugs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slugs",
            "slugs", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the object has no "slugs" key, slugs is still null here and missingProperty throws.
    return AddMediaRequest(
        slugs = slugs ?: throw Util.missingProperty("slugs", "slugs", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddMediaRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slugs")
    listOfStringAdapter.toJson(writer, value_.slugs)
    writer.endObject()
  }

  /**
   * The capacity 37 is 21 characters for the prefix, 15 for "AddMediaRequest" and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AddMediaRequest").append(')')
  }
}
