/*
 * Reads and writes the JSON object behind ScreenerResponse.Data.AnalystConsensus, which carries a
 * nested distribution and a rawConsensus rating. Unlisted keys are skipped, and any key that is
 * missing stays null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating

class ScreenerResponse_Data_AnalystConsensusJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenerResponse.Data.AnalystConsensus>() {
  /**
   * The index order here ("distribution" = 0, "rawConsensus" = 1) must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distribution", "rawConsensus")

  /**
   * Distribution is decoded by whatever adapter Moshi supplies for that type.
   */
  private val nullableDistributionAdapter: JsonAdapter<ScreenerResponse.Data.AnalystConsensus.Distribution?> =
      moshi.adapter(ScreenerResponse.Data.AnalystConsensus.Distribution::class.java, emptySet(),
      "distribution")

  private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
      moshi.adapter(ConsensusRating::class.java, emptySet(), "rawConsensus")

  /**
   * Capacity 60 is 21 for "GeneratedJsonAdapter(", plus 38 for the type name, plus 1 for ")".
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.AnalystConsensus").append(')') }

  override fun fromJson(reader: JsonReader): ScreenerResponse.Data.AnalystConsensus {
    var distribution: ScreenerResponse.Data.AnalystConsensus.Distribution? = null
    var rawConsensus: ConsensusRating? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When a key repeats, the last value wins.
        0 -> distribution = nullableDistributionAdapter.fromJson(reader)
        1 -> rawConsensus = nullableConsensusRatingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The first constructor parameter keeps its default value.
    return ScreenerResponse.Data.AnalystConsensus(
        distribution = distribution,
        rawConsensus = rawConsensus
    )
  }

  /**
   * Passing null throws; wrap the adapter with nullSafe to allow it. Both keys are always written
   * in the same fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: ScreenerResponse.Data.AnalystConsensus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distribution")
    nullableDistributionAdapter.toJson(writer, value_.distribution)
    writer.name("rawConsensus")
    nullableConsensusRatingAdapter.toJson(writer, value_.rawConsensus)
    writer.endObject()
  }
}
