/*
 * Moshi adapter for DetailedPortfolioFilter that stores nothing of the chosen columns. Reading
 * consumes one object, discarding each member, and returns a new filter with every column constant
 * selected. Writing produces an empty object for any non-null filter, so a round trip always comes
 * back fully selected.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GlobalFilter_DetailedPortfolioFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalFilter.DetailedPortfolioFilter>() {
  /**
   * The options hold no names, so selectName yields -1 for every member and each is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = "GeneratedJsonAdapter(${"GlobalFilter.DetailedPortfolioFilter"})"

  public override fun fromJson(reader: JsonReader): GlobalFilter.DetailedPortfolioFilter {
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
    return GlobalFilter.DetailedPortfolioFilter()
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalFilter.DetailedPortfolioFilter?):
      Unit {
    // A null filter throws; wrap the adapter with nullSafe() when nulls must be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
