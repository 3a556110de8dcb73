/*
 * Moshi adapter for AssetClassFilter that carries no selection through JSON. Reading consumes one
 * object and ignores every member in it, then returns a new filter with every asset class constant
 * selected. Writing always produces an empty object, whatever the filter holds.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GlobalFilter_AssetClassFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalFilter.AssetClassFilter>() {
  /**
   * No names are listed here, so selectName returns -1 for each member and the name and value are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = "GeneratedJsonAdapter(${"GlobalFilter.AssetClassFilter"})"

  public override fun fromJson(reader: JsonReader): GlobalFilter.AssetClassFilter {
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
    return GlobalFilter.AssetClassFilter()
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalFilter.AssetClassFilter?): Unit {
    // A null value throws; wrapping the adapter with nullSafe() lets a null be written as JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
