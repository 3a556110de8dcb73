/*
 * Converts StockDataResponse.PortfolioHoldingData.BestAnalystConsensus to and from JSON, using the
 * same three keys as the AnalystConsensus adapter. The difference is rawConsensus, which is read
 * as a plain Int instead of a ConsensusRating. consensus and distribution go through a String
 * adapter and a nested Distribution adapter built from the Moshi instance.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_PortfolioHoldingData_BestAnalystConsensusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.PortfolioHoldingData.BestAnalystConsensus>() {
  /**
   * The key order is the same as in the AnalystConsensus adapter; the indices 0 to 2 drive the
   * when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consensus", "distribution",
      "rawConsensus")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "consensus")

  private val nullableDistributionAdapter:
      JsonAdapter<StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution?>
      = moshi.adapter(StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution::class.java,
      emptySet(), "distribution")

  /**
   * Moshi's nextInt rejects a number that is not exactly an int, so a value such as 2.5 fails the
   * whole parse with a JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "rawConsensus")

  /**
   * 81 is the length of the text: 21 for the prefix, 59 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(81) { append("GeneratedJsonAdapter(StockDataResponse.PortfolioHoldingData.BestAnalystConsensus)") }

  override fun fromJson(reader: JsonReader):
      StockDataResponse.PortfolioHoldingData.BestAnalystConsensus {
    var consensus: String? = null
    var distribution:
        StockDataResponse.PortfolioHoldingData.BestAnalystConsensus.Distribution? = null
    var rawConsensus: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key keeps the last value read. A JSON null or a missing key leaves the local
      // null.
      when (reader.selectName(options)) {
        0 -> consensus = nullableStringAdapter.fromJson(reader)
        1 -> distribution = nullableDistributionAdapter.fromJson(reader)
        2 -> rawConsensus = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume unmatched names, which is why skipName comes before
          // skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.PortfolioHoldingData.BestAnalystConsensus(
      consensus = consensus,
      distribution = distribution,
      rawConsensus = rawConsensus
    )
  }

  override fun toJson(writer: JsonWriter,
      value: StockDataResponse.PortfolioHoldingData.BestAnalystConsensus?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in options order, and rawConsensus goes out as a JSON number.
    writer.beginObject()
    writer.name("consensus")
    nullableStringAdapter.toJson(writer, value.consensus)
    writer.name("distribution")
    nullableDistributionAdapter.toJson(writer, value.distribution)
    writer.name("rawConsensus")
    nullableIntAdapter.toJson(writer, value.rawConsensus)
    writer.endObject()
  }
}
