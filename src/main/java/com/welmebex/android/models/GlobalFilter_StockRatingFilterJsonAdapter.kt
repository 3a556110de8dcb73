/*
 * Moshi adapter for GlobalFilter.StockRatingFilter, a type with no serialized fields. Reading
 * needs a JSON object and ignores all of its keys. Any such object, including {}, yields a new
 * StockRatingFilter(), and writing always emits {}.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalFilter_StockRatingFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalFilter.StockRatingFilter>() {
  /**
   * This name table is empty, so no key ever matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): GlobalFilter.StockRatingFilter {
    // A JSON null or a non-object token fails here, because beginObject requires an opening brace.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalFilter.StockRatingFilter()
  }

  override fun toJson(writer: JsonWriter, value_: GlobalFilter.StockRatingFilter?) {
    // A null value is rejected unless the caller wraps the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 52 = 21 (prefix) + 30 (type name) + 1 (')').
   */
  override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GlobalFilter.StockRatingFilter").append(')')
      }
}
