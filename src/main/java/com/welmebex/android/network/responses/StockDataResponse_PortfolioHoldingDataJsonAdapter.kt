/*
 * Converts StockDataResponse.PortfolioHoldingData to and from JSON with Moshi. fromJson reads nine
 * keys into locals and hands nested objects to the adapters for NextEarningsReport,
 * AnalystConsensus and CyraToSentimentData. It then calls the constructor with four of the values
 * and assigns the other five as properties afterwards. toJson writes the four constructor fields
 * in the order they appear in options.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class StockDataResponse_PortfolioHoldingDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData>() {
  /**
   * Indices follow this order, from 0 for nextEarningsReport to 8 for nextEarningsDate, and must
   * stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextEarningsReport",
      "analystConsensus", "priceTarget", "cyraToSentimentData", "addDate", "adjointPortfolioRatio",
      "ask", "currentPrice", "nextEarningsDate")

  /**
   * Nested objects are decoded by whatever adapter the Moshi instance supplies for each type, so
   * their own rules for keys and nulls live there.
   */
  private val nullableNextEarningsReportAdapter:
      JsonAdapter<StockDataResponse.PortfolioHoldingData.NextEarningsReport?>
      = moshi.adapter(StockDataResponse.PortfolioHoldingData.NextEarningsReport::class.java,
      emptySet(), "nextEarningsReport")

  private val nullableAnalystConsensusAdapter:
      JsonAdapter<StockDataResponse.PortfolioHoldingData.AnalystConsensus?>
      = moshi.adapter(StockDataResponse.PortfolioHoldingData.AnalystConsensus::class.java,
      emptySet(), "analystConsensus")

  /**
   * Shared by priceTarget, adjointPortfolioRatio, ask and currentPrice, although it is created
   * with the priceTarget name.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "priceTarget")

  private val nullableCyraToSentimentDataAdapter:
      JsonAdapter<StockDataResponse.PortfolioHoldingData.CyraToSentimentData?>
      = moshi.adapter(StockDataResponse.PortfolioHoldingData.CyraToSentimentData::class.java,
      emptySet(), "cyraToSentimentData")

  /**
   * Shared by addDate and nextEarningsDate.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "addDate")

  @Volatile
  private var constructorRef:
      Constructor<StockDataResponse.PortfolioHoldingData>? = null

  /**
   * The capacity of 60 matches the text exactly: 21 for the prefix, 38 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData)") }

  /**
   * Any of the keys may be absent. The result is then built with null for that part, so an
   * empty object gives a holding with every field null.
   */
  override fun fromJson(reader: JsonReader): StockDataResponse.PortfolioHoldingData {
    var nextEarningsReport: StockDataResponse.PortfolioHoldingData.NextEarningsReport? = null
    var analystConsensus: StockDataResponse.PortfolioHoldingData.AnalystConsensus? = null
    var priceTarget: Double? = null
    var cyraToSentimentData: StockDataResponse.PortfolioHoldingData.CyraToSentimentData? = null
    var addDate: String? = null
    var adjointPortfolioRatio: Double? = null
    var ask: Double? = null
    var currentPrice: Double? = null
    var nextEarningsDate: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites its local, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> nextEarningsReport = nullableNextEarningsReportAdapter.fromJson(reader)
        1 -> analystConsensus = nullableAnalystConsensusAdapter.fromJson(reader)
        2 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
        3 -> cyraToSentimentData = nullableCyraToSentimentDataAdapter.fromJson(reader)
        4 -> addDate = nullableStringAdapter.fromJson(reader)
        5 -> adjointPortfolioRatio = nullableDoubleAdapter.fromJson(reader)
        6 -> ask = nullableDoubleAdapter.fromJson(reader)
        7 -> currentPrice = nullableDoubleAdapter.fromJson(reader)
        8 -> nextEarningsDate = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // On a miss, selectName leaves the name unread. skipName must come first, and skipValue
          // then discards the value, whether it is nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only these four values go through the constructor. The remaining five are set in apply after
    // construction, so they are mutable properties on the result.
    return StockDataResponse.PortfolioHoldingData(
      nextEarningsReport = nextEarningsReport,
      analystConsensus = analystConsensus,
      priceTarget = priceTarget,
      cyraToSentimentData = cyraToSentimentData
    ).apply {
      this.addDate = addDate
      this.adjointPortfolioRatio = adjointPortfolioRatio
      this.ask = ask
      this.currentPrice = currentPrice
      this.nextEarningsDate = nextEarningsDate
    }
  }

  override fun toJson(writer: JsonWriter, value: StockDataResponse.PortfolioHoldingData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order. A null field still has its name written, and Moshi's
    // writer drops that name unless serializeNulls is on.
    writer.beginObject()
    writer.name("nextEarningsReport")
    nullableNextEarningsReportAdapter.toJson(writer, value.nextEarningsReport)
    writer.name("analystConsensus")
    nullableAnalystConsensusAdapter.toJson(writer, value.analystConsensus)
    writer.name("priceTarget")
    nullableDoubleAdapter.toJson(writer, value.priceTarget)
    writer.name("cyraToSentimentData")
    nullableCyraToSentimentDataAdapter.toJson(writer, value.cyraToSentimentData)
    writer.endObject()
  }
}
