/*
 * Moshi adapter for GlobalSingleChoiceFilter.FinancialPeriodFilter that keeps none of the filter's
 * state. toJson always writes an empty object. fromJson drops every key of the input object and
 * builds a new FinancialPeriodFilter(), so the result always starts at FinancialPeriod.Yearly.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalSingleChoiceFilter_FinancialPeriodFilterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalSingleChoiceFilter.FinancialPeriodFilter>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * This throws if the next token is not an object, including a JSON null.
   */
  override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.FinancialPeriodFilter {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // Unmatched names stay pending after selectName, so the name is skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSingleChoiceFilter.FinancialPeriodFilter()
  }

  override fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.FinancialPeriodFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 68 = 21 (prefix) + 46 (type name) + 1 (')').
   */
  override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("GlobalSingleChoiceFilter.FinancialPeriodFilter")
            .append(')')
      }
}
