/*
 * Moshi adapter for BloggerSentimentFilter that drops the selection in both directions. Reading
 * walks one object and skips all of its members, then builds the filter from a null list, which
 * selects every sentiment constant. Writing emits an empty object for any filter passed in.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GlobalFilter_BloggerSentimentFilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GlobalFilter.BloggerSentimentFilter>() {
  /**
   * No names are registered, so each member name read maps to -1 and is skipped along with its
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun toString(): String = "GeneratedJsonAdapter(${"GlobalFilter.BloggerSentimentFilter"})"

  public override fun fromJson(reader: JsonReader): GlobalFilter.BloggerSentimentFilter {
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
    // Passing null, not an empty list, is what makes the new filter start with every constant
    // selected.
    return GlobalFilter.BloggerSentimentFilter(null)
  }

  public override fun toJson(writer: JsonWriter, value_: GlobalFilter.BloggerSentimentFilter?):
      Unit {
    // Null throws here; an adapter wrapped with nullSafe() writes null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
