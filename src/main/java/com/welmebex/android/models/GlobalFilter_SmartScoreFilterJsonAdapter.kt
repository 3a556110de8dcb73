/*
 * Moshi adapter for GlobalFilter.SmartScoreFilter, a type with no serialized fields. fromJson
 * reads one JSON object, throws away every entry and returns a new SmartScoreFilter(). toJson
 * always writes {}.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalFilter_SmartScoreFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalFilter.SmartScoreFilter>() {
  /**
   * This name table is empty, so selectName never finds a match and every key goes to the else
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GlobalFilter.SmartScoreFilter {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // selectName does not consume a name it fails to match, so the name must be skipped
          // before its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalFilter.SmartScoreFilter()
  }

  override fun toJson(writer: JsonWriter, value_: GlobalFilter.SmartScoreFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * A capacity of 51 is the exact length: 21 for the prefix, 29 for the type name and 1 for ')'.
   */
  override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("GlobalFilter.SmartScoreFilter").append(')')
      }
}
