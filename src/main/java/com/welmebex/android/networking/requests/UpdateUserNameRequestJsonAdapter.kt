/*
 * Converts UpdateUserNameRequest to and from a JSON object with one required string member, name.
 * fromJson skips unknown keys, and the last value wins when name repeats. toJson writes only name.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserNameRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateUserNameRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "name")
    override fun toString(): String = "GeneratedJsonAdapter(UpdateUserNameRequest)"
    override fun fromJson(reader: JsonReader): UpdateUserNameRequest {
      var name: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit null is rejected here, so name stays null only when the key never appears.
          0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A missing key fails with a missing-property error instead of building a request without a
      // name.
      return UpdateUserNameRequest(
          name = name ?: throw Util.missingProperty("name", "name", reader)
      )
    }
    override fun toJson(writer: JsonWriter, value: UpdateUserNameRequest?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("name")
      stringAdapter.toJson(writer, value.name)
      writer.endObject()
    }
}
