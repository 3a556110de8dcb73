/*
 * Moshi adapter for GlobalSingleChoiceFilter.IxnoZaAgeGroup that stores none of its choice.
 * Serialising any non-null filter gives {}. Reading any JSON object discards all of its entries
 * and returns a new IxnoZaAgeGroup(), which starts at ALL_INVESTORS_AGE_GROUP.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalSingleChoiceFilter_IxnoZaAgeGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalSingleChoiceFilter.IxnoZaAgeGroup>() {
  /**
   * This name table is empty, so every key in the input is treated as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.IxnoZaAgeGroup {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // The name is skipped before the value because selectName does not consume names it
          // fails to match.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSingleChoiceFilter.IxnoZaAgeGroup()
  }

  override fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.IxnoZaAgeGroup?) {
    // Null values throw here. Wrap the adapter with nullSafe() to write them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(72) {
        append("GeneratedJsonAdapter(").append("GlobalSingleChoiceFilter.IxnoZaAgeGroup")
            .append(')')
      }
}
