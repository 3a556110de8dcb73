/*
 * Reads and writes the object that holds three price marks (three months ago, a year ago and year
 * to date) as JSON through Moshi. Each mark is a nested object, and its reading and writing go to
 * one shared PriceMark adapter obtained from Moshi. This class only routes keys to fields.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("ExplicitGet", "DeprecatedCallableAddReplaceWith")
public class ScreenerResponse_Data_LandmarkPricesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScreenerResponse.Data.LandmarkPrices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("threeMonthsAgo", "yearAgo",
      "yearToDate")

  /**
   * This adapter is fetched once, at construction. If Moshi cannot supply an adapter for
   * PriceMark, building this class fails, rather than parsing.
   */
  private val nullablePriceMarkAdapter: JsonAdapter<ScreenerResponse.Data.PriceMark?> =
      moshi.adapter(ScreenerResponse.Data.PriceMark::class.java, emptySet(), "threeMonthsAgo")

  public override fun toString(): String =
      buildString(58) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.LandmarkPrices").append(')')
          }

  public override fun fromJson(reader: JsonReader): ScreenerResponse.Data.LandmarkPrices {
    var threeMonthsAgo: ScreenerResponse.Data.PriceMark? = null
    var yearAgo: ScreenerResponse.Data.PriceMark? = null
    var yearToDate: ScreenerResponse.Data.PriceMark? = null
    // beginObject throws if the value is not a JSON object, so a bare null or an array here fails
    // instead of producing empty marks.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> threeMonthsAgo = nullablePriceMarkAdapter.fromJson(reader)
        1 -> yearAgo = nullablePriceMarkAdapter.fromJson(reader)
        2 -> yearToDate = nullablePriceMarkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreenerResponse.Data.LandmarkPrices(
        threeMonthsAgo = threeMonthsAgo,
        yearAgo = yearAgo,
        yearToDate = yearToDate
    )
  }

  public override fun toJson(writer: JsonWriter,
      value: ScreenerResponse.Data.LandmarkPrices?) {
    // Only the outer value must be non-null. Null marks inside it are passed on to the nested
    // adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threeMonthsAgo")
    nullablePriceMarkAdapter.toJson(writer, value.threeMonthsAgo)
    writer.name("yearAgo")
    nullablePriceMarkAdapter.toJson(writer, value.yearAgo)
    writer.name("yearToDate")
    nullablePriceMarkAdapter.toJson(writer, value.yearToDate)
    writer.endObject()
  }
}
