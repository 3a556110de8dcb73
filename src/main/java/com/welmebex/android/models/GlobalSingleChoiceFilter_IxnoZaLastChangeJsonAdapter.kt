/*
 * Moshi adapter for GlobalSingleChoiceFilter.IxnoZaLastChange that carries none of the filter's
 * state through JSON. Writing a non-null filter yields {}. Reading needs one object, whose entries
 * are all skipped, and gives a new IxnoZaLastChange() at LAST_SEVEN_DAYS.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalSingleChoiceFilter_IxnoZaLastChangeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalSingleChoiceFilter.IxnoZaLastChange>() {
  /**
   * The name table is empty, so every key falls to the else branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.IxnoZaLastChange {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // The name is skipped first because selectName does not consume an unmatched name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSingleChoiceFilter.IxnoZaLastChange()
  }

  override fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.IxnoZaLastChange?) {
    // Null is rejected here. nullSafe() is the way to accept it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(").append("GlobalSingleChoiceFilter.IxnoZaLastChange")
            .append(')')
      }
}
