/*
 * Moshi adapter for AumFilter that keeps no filter state in JSON. fromJson reads past one object,
 * skipping each member, and builds a fresh filter whose selection is every constant of its enum.
 * toJson writes an empty object for any non-null filter.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GlobalFilter_AumFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalFilter.AumFilter>() {
  /**
   * With an empty name list, every member read falls into the -1 branch and is discarded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = "GeneratedJsonAdapter(${"GlobalFilter.AumFilter"})"

  public override fun fromJson(reader: JsonReader): GlobalFilter.AumFilter {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    return GlobalFilter.AumFilter()
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalFilter.AumFilter?): Unit {
    // Null input is rejected with an exception; use nullSafe() on the adapter to allow nulls.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
