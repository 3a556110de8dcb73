/*
 * Converts a holding's landmark prices to and from JSON. The object holds three nested snapshots:
 * threeMonthsAgo, yearAgo and yearToDate. Each nested value is delegated to its own adapter
 * resolved from Moshi at construction, so this class handles only the outer object's keys and
 * their order. fromJson leaves a snapshot null when its key is absent. toJson writes the three
 * keys in the order listed.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class StockDataResponse_PortfolioHoldingData_LandmarkPricesJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("threeMonthsAgo", "yearAgo",
      "yearToDate")

  /**
   * Because this is created in the constructor, a Moshi instance that cannot supply a
   * ThreeMonthsAgo adapter fails when this adapter is built, not when the first response is
   * parsed.
   */
  private val nullableThreeMonthsAgoAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo?> =
      moshi.adapter(StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo::class.java,
      emptySet(), "threeMonthsAgo")

  /**
   * Each snapshot type is a distinct class, so each needs its own adapter field. Index 1 of
   * options routes here.
   */
  private val nullableYearAgoAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo?> =
      moshi.adapter(StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo::class.java,
      emptySet(), "yearAgo")

  private val nullableYearToDateAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate?> =
      moshi.adapter(StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate::class.java,
      emptySet(), "yearToDate")

  public override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData.LandmarkPrices {
    var threeMonthsAgo: StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo? = null
    var yearAgo: StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo? = null
    var yearToDate: StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Matching is by name, so the snapshots may arrive in any order. A nested object under an
      // unknown key is skipped whole by skipValue.
      when (reader.selectName(options)) {
        0 -> threeMonthsAgo = nullableThreeMonthsAgoAdapter.fromJson(reader)
        1 -> yearAgo = nullableYearAgoAdapter.fromJson(reader)
        2 -> yearToDate = nullableYearToDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.LandmarkPrices(
        threeMonthsAgo = threeMonthsAgo,
        yearAgo = yearAgo,
        yearToDate = yearToDate
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: StockDataResponse.PortfolioHoldingData.LandmarkPrices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threeMonthsAgo")
    // The nested adapter writes the inner object's keys itself. Here only the outer name is
    // written before delegating.
    nullableThreeMonthsAgoAdapter.toJson(writer, value_.threeMonthsAgo)
    writer.name("yearAgo")
    nullableYearAgoAdapter.toJson(writer, value_.yearAgo)
    writer.name("yearToDate")
    nullableYearToDateAdapter.toJson(writer, value_.yearToDate)
    writer.endObject()
  }

  /**
   * 75 is a 21-character prefix plus a 53-character type name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LandmarkPrices")
      append(')')
  }
}
