/*
 * Converts between JSON objects and LandmarkPrices, which holds up to three PriceMark snapshots
 * under "threeMonthsAgo", "yearAgo" and "yearToDate". Each nested object is handed to the
 * PriceMark adapter supplied by the Moshi instance, so parsing descends into it and returns here
 * before the next key is read. fromJson fills only the keys present and builds the result after
 * the closing brace; toJson writes all three keys in table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.ScreenerResponse.Data.LandmarkPrices
import com.welmebex.android.network.responses.ScreenerResponse.Data.PriceMark

public class ScreenerResponse_Data_LandmarkPricesJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandmarkPrices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("threeMonthsAgo", "yearAgo",
      "yearToDate")

  /**
   * A single nested adapter, looked up once at construction, serves all three snapshots.
   */
  private val nullablePriceMarkAdapter: JsonAdapter<PriceMark?> =
      moshi.adapter(PriceMark::class.java, emptySet(), "threeMonthsAgo")

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.LandmarkPrices")
      append(')') }

  public override fun fromJson(reader: JsonReader): LandmarkPrices {
    var threeMonthsAgo: PriceMark? = null
    var yearAgo: PriceMark? = null
    var yearToDate: PriceMark? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Missing keys leave their snapshot null, a repeated key keeps its last value, and keys
      // outside the three are skipped together with any nested content.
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
    return LandmarkPrices(
        threeMonthsAgo = threeMonthsAgo,
        yearAgo = yearAgo,
        yearToDate = yearToDate
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: LandmarkPrices?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
