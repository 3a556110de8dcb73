/*
 * Moshi adapter for GlobalSingleChoiceFilter.MarketFilter that ignores its constructor's value
 * parameter. fromJson skips every entry and calls MarketFilter() with the default, so each decoded
 * filter gets a fresh MutableLiveData set to US. toJson writes {}, so a chosen market does not
 * survive a round trip.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalSingleChoiceFilter_MarketFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalSingleChoiceFilter.MarketFilter>() {
  /**
   * This name table is empty, so no key is ever read as data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.MarketFilter {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // Unmatched names remain pending after selectName, so the name is consumed before
          // skipValue.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSingleChoiceFilter.MarketFilter()
  }

  override fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.MarketFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 59 = 21 (prefix) + 37 (type name) + 1 (')').
   */
  override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("GlobalSingleChoiceFilter.MarketFilter").append(')')
      }
}
