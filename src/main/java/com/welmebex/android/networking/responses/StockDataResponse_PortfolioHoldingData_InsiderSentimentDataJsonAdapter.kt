/*
 * Serializes the insider sentiment block, a nullable integer rating plus a nullable decimal
 * stockScore. fromJson consumes exactly one JSON object and returns the data class. It keeps only
 * keys found in the options table. toJson writes "rating" and then "stockScore" inside one object.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_InsiderSentimentDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.InsiderSentimentData>() {
  /**
   * Options pre-encodes the key names, so selectName can compare the raw bytes without decoding
   * each name into a string.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "stockScore")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "rating")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "stockScore")

  public override fun toString(): String = buildString(81) {
    append("GeneratedJsonAdapter(").append("StockDataResponse.PortfolioHoldingData.InsiderSentimentData").append(')')
  }

  public override fun fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.InsiderSentimentData {
    var rating: Int? = null
    var stockScore: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = nullableIntAdapter.fromJson(reader)
        // Only "stockScore" fills the second field. A key spelled "score" falls to -1 and is
        // skipped.
        1 -> stockScore = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject checks that the closing brace comes next. The loop above consumes every name and
    // value, so that check holds.
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.InsiderSentimentData(
        rating = rating,
        stockScore = stockScore
    )
  }

  /**
   * A null value is refused outright, and every non-null value always produces an object with both
   * keys.
   */
  public override fun toJson(writer: JsonWriter,
      value: StockDataResponse.PortfolioHoldingData.InsiderSentimentData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value.rating)
    writer.name("stockScore")
    nullableDoubleAdapter.toJson(writer, value.stockScore)
    writer.endObject()
  }
}
