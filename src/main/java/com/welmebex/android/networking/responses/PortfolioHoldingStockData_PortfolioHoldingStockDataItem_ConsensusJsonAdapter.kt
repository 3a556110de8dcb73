/*
 * Maps the consensus object of a portfolio holding to and from JSON with Moshi. It keeps the raw
 * consensus string beside a typed ConsensusRating that is read from a separate key. The nested
 * distribution object goes to whatever adapter Moshi holds for Distribution, so its parsing
 * happens there, and fromJson only assembles the three results. The adapters are looked up once in
 * the constructor and reused on every call.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating

public class PortfolioHoldingStockData_PortfolioHoldingStockDataItem_ConsensusJsonAdapter(moshi: Moshi) :
        JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus>() {
  /**
   * Branch 0 is consensus, 1 is distribution and 2 is rawConsensus. -1 means a key not in this
   * list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consensus", "distribution",
      "rawConsensus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "consensus")

  private val nullableDistributionAdapter: JsonAdapter<PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution?>
      =
      moshi.adapter(PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution::class.java,
      emptySet(), "distribution")

  private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
      moshi.adapter(ConsensusRating::class.java, emptySet(), "rawConsensus")

  /**
   * 87 = 21-character prefix + 65-character class path + closing parenthesis.
   */
  public override fun toString(): String = buildString(87) {
      append("GeneratedJsonAdapter(").append("PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus").append(')')
    }

  public override
      fun fromJson(reader: JsonReader): PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus {
    var consensus: String? = null
    var distribution: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus.Distribution?
        = null
    var rawConsensus: ConsensusRating? = null
    // Throws if the next token is not an object, and that includes a JSON null in this position.
    // Only a nullSafe() wrapper accepts a null here.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> consensus = nullableStringAdapter.fromJson(reader)
        1 -> distribution = nullableDistributionAdapter.fromJson(reader)
        2 -> rawConsensus = nullableConsensusRatingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array, so an unknown key with structured
          // content is passed over in one step.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus(consensus=consensus,
        distribution=distribution, rawConsensus=rawConsensus)
  }

  public override
      fun toJson(writer: JsonWriter, value: PortfolioHoldingStockData.PortfolioHoldingStockDataItem.Consensus?) {
    // Callers that may hold null must go through nullSafe(), which writes a JSON null instead of
    // reaching this method.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether null properties appear in the output depends on the writer's serializeNulls setting.
    // With it off, Moshi drops the name together with the null.
    writer.name("consensus")
    nullableStringAdapter.toJson(writer, value.consensus)
    writer.name("distribution")
    nullableDistributionAdapter.toJson(writer, value.distribution)
    writer.name("rawConsensus")
    nullableConsensusRatingAdapter.toJson(writer, value.rawConsensus)
    writer.endObject()
  }
}
