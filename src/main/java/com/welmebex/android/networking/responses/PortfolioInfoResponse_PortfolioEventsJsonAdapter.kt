/*
 * Converts the portfolio events object, which holds two optional lists: one of dividends and one
 * of earnings. Each list is read and written through a list adapter built from a parameterized
 * List type, which hands each element to the adapter Moshi supplies for Dividend or Earning.
 * Unknown keys are skipped, and an absent key leaves its list null rather than empty.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioInfoResponse_PortfolioEventsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioInfoResponse.PortfolioEvents>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dividends", "earnings")

  /**
   * Built once from List<Dividend>, so each element in a "dividends" array goes through the
   * Dividend adapter available from this Moshi instance.
   */
  private val nullableListOfNullableDividendAdapter:
      JsonAdapter<List<PortfolioInfoResponse.PortfolioEvents.Dividend>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfolioInfoResponse.PortfolioEvents.Dividend::class.java), emptySet(), "dividends")

  private val nullableListOfNullableEarningAdapter:
      JsonAdapter<List<PortfolioInfoResponse.PortfolioEvents.Earning>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfolioInfoResponse.PortfolioEvents.Earning::class.java), emptySet(), "earnings")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "PortfolioInfoResponse.PortfolioEvents)"

  override fun fromJson(reader: JsonReader): PortfolioInfoResponse.PortfolioEvents {
    var dividends: List<PortfolioInfoResponse.PortfolioEvents.Dividend>? = null
    var earnings: List<PortfolioInfoResponse.PortfolioEvents.Earning>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "dividends" and index 1 is "earnings", following the order given to options.
      when (reader.selectName(options)) {
        0 -> dividends = nullableListOfNullableDividendAdapter.fromJson(reader)
        1 -> earnings = nullableListOfNullableEarningAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioInfoResponse.PortfolioEvents(
        dividends = dividends,
        earnings = earnings
    )
  }

  /**
   * Both keys are always named; a null list is passed to the list adapter as null, and an empty
   * list is written as an empty array.
   */
  override fun toJson(writer: JsonWriter, value: PortfolioInfoResponse.PortfolioEvents?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dividends")
    nullableListOfNullableDividendAdapter.toJson(writer, value.dividends)
    writer.name("earnings")
    nullableListOfNullableEarningAdapter.toJson(writer, value.earnings)
    writer.endObject()
  }
}
