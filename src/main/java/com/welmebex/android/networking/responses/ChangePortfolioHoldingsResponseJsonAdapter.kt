/*
 * Maps ChangePortfolioHoldingsResponse to and from a JSON object with the keys numberOfShares,
 * price and ticker. It uses Int, Double and String adapters obtained from Moshi when this adapter
 * is built. fromJson matches keys by index against the options table, so the table order and the
 * when branches must agree. toJson writes the keys in that same order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangePortfolioHoldingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangePortfolioHoldingsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numberOfShares", "price",
      "ticker")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "numberOfShares")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(),
      "price")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ticker")

  /**
   * 53 equals 21 prefix characters plus 31 for the class name plus the closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ChangePortfolioHoldingsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ChangePortfolioHoldingsResponse {
    var numberOfShares: Int? = null
    var price: Double? = null
    var ticker: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0, 1 or 2 for a known key and -1 for any other, so an unexpected key is
      // skipped and leaves every field unchanged.
      when (reader.selectName(options)) {
        0 -> numberOfShares = nullableIntAdapter.fromJson(reader)
        1 -> price = nullableDoubleAdapter.fromJson(reader)
        2 -> ticker = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangePortfolioHoldingsResponse(
        numberOfShares = numberOfShares,
        price = price,
        ticker = ticker
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangePortfolioHoldingsResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numberOfShares")
    nullableIntAdapter.toJson(writer, value.numberOfShares)

    writer.name("price")
    nullableDoubleAdapter.toJson(writer, value.price)

    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value.ticker)

    writer.endObject()
  }
}
