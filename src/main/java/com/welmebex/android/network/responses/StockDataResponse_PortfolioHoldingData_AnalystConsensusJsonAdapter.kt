/*
 * Maps StockDataResponse.PortfolioHoldingData.AnalystConsensus to and from a JSON object with
 * three keys. The consensus string, the nested distribution and the rawConsensus rating are each
 * handled by an adapter built once from the Moshi instance. fromJson gathers the three values into
 * locals before calling the constructor.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating

class StockDataResponse_PortfolioHoldingData_AnalystConsensusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.AnalystConsensus>() {
  /**
   * selectName yields 0 for consensus, 1 for distribution and 2 for rawConsensus; the when in
   * fromJson relies on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consensus", "distribution",
      "rawConsensus")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "consensus")

  private val nullableDistributionAdapter:
      JsonAdapter<StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution?>
      = moshi.adapter(StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution::class.java,
      emptySet(), "distribution")

  /**
   * rawConsensus is decoded as a ConsensusRating here, while the BestAnalystConsensus adapter
   * reads the same key as an Int.
   */
  private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
    moshi.adapter(ConsensusRating::class.java, emptySet(), "rawConsensus")

  /**
   * 77 is the exact length of the text: 21 for the prefix, 55 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(77) { append("GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.AnalystConsensus)") }

  override fun fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.AnalystConsensus {
    var consensus: String? = null
    var distribution:
        StockDataResponse.PortfolioHoldingData.AnalystConsensus.Distribution? = null
    var rawConsensus: ConsensusRating? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A later duplicate key replaces the earlier value. A missing key or a JSON null leaves the
      // field null in the result.
      when (reader.selectName(options)) {
        0 -> consensus = nullableStringAdapter.fromJson(reader)
        1 -> distribution = nullableDistributionAdapter.fromJson(reader)
        2 -> rawConsensus = nullableConsensusRatingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so both the name and its value are
          // skipped here.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.AnalystConsensus(
      consensus = consensus,
      distribution = distribution,
      rawConsensus = rawConsensus
    )
  }

  override fun toJson(writer: JsonWriter,
      value: StockDataResponse.PortfolioHoldingData.AnalystConsensus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still have their names written; Moshi's writer omits them unless serializeNulls
    // is enabled.
    writer.beginObject()
    writer.name("consensus")
    nullableStringAdapter.toJson(writer, value.consensus)
    writer.name("distribution")
    nullableDistributionAdapter.toJson(writer, value.distribution)
    writer.name("rawConsensus")
    nullableConsensusRatingAdapter.toJson(writer, value.rawConsensus)
    writer.endObject()
  }
}
