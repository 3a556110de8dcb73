/*
 * Converts a portfolio info object to and from a JSON object with seven optional properties,
 * handing each value to a delegate adapter that the Moshi instance supplies once, at construction.
 * fromJson accepts the keys in any order, collects them in locals and builds the object only after
 * the closing brace. toJson writes the same seven keys in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PortfolioInfoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioInfoResponse>() {
  /**
   * selectName returns a key's position in this list, or -1 when the key is not listed, so this
   * order must match the numbered branches in fromJson; for example "portfolioEvents" is position
   * 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("beta",
      "dividendAmount", "dividendYield", "percentageAboveOtherPortfolios",
      "performanceOverview", "portfolioEvents", "portfolioWarnings")

  /**
   * One adapter serves all four numeric properties because they share the boxed Double type, so
   * any change to how numbers are read affects each of them.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "beta")

  private val nullablePerformanceOverviewAdapter:
      JsonAdapter<PortfolioInfoResponse.PerformanceOverview?> =
      moshi.adapter(PortfolioInfoResponse.PerformanceOverview::class.java, emptySet(),
      "performanceOverview")

  private val nullablePortfolioEventsAdapter:
      JsonAdapter<PortfolioInfoResponse.PortfolioEvents?> =
      moshi.adapter(PortfolioInfoResponse.PortfolioEvents::class.java, emptySet(),
      "portfolioEvents")

  /**
   * The parameterized List<Warning> type makes Moshi return a list adapter that reads and writes
   * each element with its adapter for Warning.
   */
  private val nullableListOfNullableWarningAdapter:
      JsonAdapter<List<PortfolioInfoResponse.Warning>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfolioInfoResponse.Warning::class.java), emptySet(), "portfolioWarnings")

  override fun toString(): String = "GeneratedJsonAdapter(PortfolioInfoResponse)"

  override fun fromJson(reader: JsonReader): PortfolioInfoResponse {
    // Every property starts as null, so a key missing from the JSON leaves the matching
    // constructor argument null.
    var beta: Double? = null
    var dividendAmount: Double? = null
    var dividendYield: Double? = null
    var percentageAboveOtherPortfolios: Double? = null
    var performanceOverview: PortfolioInfoResponse.PerformanceOverview? = null
    var portfolioEvents: PortfolioInfoResponse.PortfolioEvents? = null
    var portfolioWarnings: List<PortfolioInfoResponse.Warning>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> beta = nullableDoubleAdapter.fromJson(reader)
        1 -> dividendAmount = nullableDoubleAdapter.fromJson(reader)
        2 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
        3 -> percentageAboveOtherPortfolios = nullableDoubleAdapter.fromJson(reader)
        4 -> performanceOverview = nullablePerformanceOverviewAdapter.fromJson(reader)
        5 -> portfolioEvents = nullablePortfolioEventsAdapter.fromJson(reader)
        6 -> portfolioWarnings = nullableListOfNullableWarningAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left at whatever follows this object in the
    // enclosing document.
    reader.endObject()
    return PortfolioInfoResponse(
        beta = beta,
        dividendAmount = dividendAmount,
        dividendYield = dividendYield,
        percentageAboveOtherPortfolios = percentageAboveOtherPortfolios,
        performanceOverview = performanceOverview,
        portfolioEvents = portfolioEvents,
        portfolioWarnings = portfolioWarnings
    )
  }

  /**
   * A null value is rejected here rather than written as JSON null, so callers that may pass null
   * must use the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value: PortfolioInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("beta")
    nullableDoubleAdapter.toJson(writer, value.beta)
    writer.name("dividendAmount")
    nullableDoubleAdapter.toJson(writer, value.dividendAmount)
    writer.name("dividendYield")
    nullableDoubleAdapter.toJson(writer, value.dividendYield)
    writer.name("percentageAboveOtherPortfolios")
    nullableDoubleAdapter.toJson(writer, value.percentageAboveOtherPortfolios)
    writer.name("performanceOverview")
    nullablePerformanceOverviewAdapter.toJson(writer, value.performanceOverview)
    writer.name("portfolioEvents")
    nullablePortfolioEventsAdapter.toJson(writer, value.portfolioEvents)
    writer.name("portfolioWarnings")
    nullableListOfNullableWarningAdapter.toJson(writer, value.portfolioWarnings)
    writer.endObject()
  }
}
