/*
 * Moshi adapter for GlobalSingleChoiceFilter.AnalystGroupFilter. The liveData choice is neither
 * written nor read: toJson emits {}, and fromJson skips every entry and returns a new
 * AnalystGroupFilter(). A round trip therefore yields a filter at ALL, whatever was selected.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalSingleChoiceFilter_AnalystGroupFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalSingleChoiceFilter.AnalystGroupFilter>() {
  /**
   * This name table is empty, so no key ever matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.AnalystGroupFilter {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // The name must be consumed before skipValue, because selectName leaves unmatched names
          // in place.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSingleChoiceFilter.AnalystGroupFilter()
  }

  override fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.AnalystGroupFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 65 = 21 (prefix) + 43 (type name) + 1 (')').
   */
  override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("GlobalSingleChoiceFilter.AnalystGroupFilter")
            .append(')')
      }
}
