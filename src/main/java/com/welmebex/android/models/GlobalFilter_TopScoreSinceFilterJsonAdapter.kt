/*
 * Moshi adapter for GlobalFilter.TopScoreSinceFilter, a type with no serialized fields. fromJson
 * consumes one object and drops every name and value. It then returns a new TopScoreSinceFilter(),
 * so input content never affects the result, and toJson writes an empty object.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalFilter_TopScoreSinceFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalFilter.TopScoreSinceFilter>() {
  /**
   * This name table is empty, so selectName always returns -1 and every key falls to the else
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GlobalFilter.TopScoreSinceFilter {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // The unmatched name is still pending after selectName, so it is skipped first, then its
          // value with any nested content.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalFilter.TopScoreSinceFilter()
  }

  override fun toJson(writer: JsonWriter, value_: GlobalFilter.TopScoreSinceFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 54 = 21 (prefix) + 32 (type name) + 1 (')').
   */
  override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("GlobalFilter.TopScoreSinceFilter").append(')')
      }
}
