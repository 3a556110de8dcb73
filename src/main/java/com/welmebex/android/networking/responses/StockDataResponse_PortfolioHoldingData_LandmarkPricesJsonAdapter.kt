/*
 * Converts the landmark prices object, which holds three nested price objects. Each nested object
 * is parsed and written by its own adapter, obtained from Moshi. fromJson routes each known key to
 * the matching nested adapter and skips unknown keys. toJson delegates each field back to the same
 * adapter in a fixed order. The nested adapters are looked up at construction, so building this
 * adapter fails if Moshi cannot supply any of the three.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_LandmarkPricesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices>() {
  private val options: JsonReader.Options = JsonReader.Options.of("threeMonthsAgo", "yearAgo",
      "yearToDate")

  /**
   * How a nested object is parsed, and how JSON null is treated for it, is up to this delegated
   * adapter and not this class.
   */
  private val nullableThreeMonthsAgoAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo?> =
      moshi.adapter(StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo::class.java,
      emptySet(), "threeMonthsAgo")

  private val nullableYearAgoAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo?> =
      moshi.adapter(StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo::class.java,
      emptySet(), "yearAgo")

  private val nullableYearToDateAdapter: JsonAdapter<StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate?> =
      moshi.adapter(StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate::class.java,
      emptySet(), "yearToDate")

  /**
   * The capacity 75 is 21 for the prefix, 53 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(75) {
    append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.LandmarkPrices").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.LandmarkPrices {
    var threeMonthsAgo: StockDataResponse.PortfolioHoldingData.LandmarkPrices.ThreeMonthsAgo? =
        null
    var yearAgo: StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearAgo? = null
    var yearToDate: StockDataResponse.PortfolioHoldingData.LandmarkPrices.YearToDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"yearAgo": {...}, "extra": 1}, only index 1 matches. The nested object goes to the
        // YearAgo adapter, "extra" is skipped, and the other two fields stay null.
        0 -> threeMonthsAgo = nullableThreeMonthsAgoAdapter.fromJson(reader)
        1 -> yearAgo = nullableYearAgoAdapter.fromJson(reader)
        2 -> yearToDate = nullableYearToDateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a whole nested object or array, so unknown structured values
          // cannot break the loop.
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
      value: StockDataResponse.PortfolioHoldingData.LandmarkPrices?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The three keys come out in the same order as in options, whatever order they had in the
    // input.
    writer.beginObject()
    writer.name("threeMonthsAgo")
    nullableThreeMonthsAgoAdapter.toJson(writer, value.threeMonthsAgo)
    writer.name("yearAgo")
    nullableYearAgoAdapter.toJson(writer, value.yearAgo)
    writer.name("yearToDate")
    nullableYearToDateAdapter.toJson(writer, value.yearToDate)
    writer.endObject()
  }
}
