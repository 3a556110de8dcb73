/*
 * Reads and writes the three-months-ago price snapshot, which has two String fields, d and date,
 * and a Double field p. fromJson fills them in whatever order the keys arrive and skips any
 * others. toJson writes d, date and p in that order. One String adapter serves both string fields.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockDataResponse_PortfolioHoldingData_LandmarkPrices_ThreeMonthsAgoJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo>() {
  /**
   * d and date are separate keys parsed independently, and nothing ties one value to the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("d", "date", "p")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "d")

  /**
   * p accepts any JSON number. A missing key or a JSON null leaves it null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "p")

  public override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo {
    var d: String? = null
    var date: String? = null
    var p: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> d = nullableStringAdapter.fromJson(reader)
        1 -> date = nullableStringAdapter.fromJson(reader)
        2 -> p = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace only after hasNext reports no more names, so the model
    // is built from a fully read object.
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo(
        d = d,
        date = date,
        p = p
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("d")
    nullableStringAdapter.toJson(writer, value_.d)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value_.date)
    writer.name("p")
    nullableDoubleAdapter.toJson(writer, value_.p)
    writer.endObject()
  }

  /**
   * 90 is the 21-character prefix, the 68-character type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo")
      append(')')
  }
}
