/*
 * Converts between JSON objects and NextDividendDate, a dividend record with amount, yield, two
 * consensus ratings, ex- and pay-dates, company, ticker and a nested RatingsAndPT block. fromJson
 * walks the object once, dispatching each known key to the adapter for its type and skipping the
 * rest, then passes all nine locals to the constructor. toJson emits the nine keys in options
 * order. Adapters are shared by type: amount and yield use one Double adapter, both ratings one
 * ConsensusRating adapter, both dates one LocalDateTime adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.network.responses.ScreenerResponse.Data.NextDividendDate
import com.welmebex.android.network.responses.ScreenerResponse.Data.NextDividendDate.RatingsAndPT

import java.time.LocalDateTime

public class ScreenerResponse_Data_NextDividendDateJsonAdapter(moshi: Moshi) :
    JsonAdapter<NextDividendDate>() {
  /**
   * The order here fixes the indices used by fromJson's when branches; position 8 is "yield",
   * which lands in divYield.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("amount", "bpConsensus", "company", "consensus", "exDate", "payDate",
      "ratingsAndPT", "ticker", "yield")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
      moshi.adapter(ConsensusRating::class.java, emptySet(), "bpConsensus")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "company")

  /**
   * LocalDateTime is not a JSON primitive, so the Moshi instance must have an adapter registered
   * for it, otherwise this lookup throws while the adapter is being built.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "exDate")

  private val nullableRatingsAndPTAdapter: JsonAdapter<RatingsAndPT?> =
      moshi.adapter(RatingsAndPT::class.java, emptySet(), "ratingsAndPT")

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.NextDividendDate").append(')') }

  public override fun fromJson(reader: JsonReader): NextDividendDate {
    var amount: Double? = null
    var bpConsensus: ConsensusRating? = null
    var company: String? = null
    var consensus: ConsensusRating? = null
    var exDate: LocalDateTime? = null
    var payDate: LocalDateTime? = null
    var ratingsAndPT: RatingsAndPT? = null
    var ticker: String? = null
    // The JSON key is "yield" but the local and property are divYield, so the link between them
    // exists only in the options table and in toJson.
    var divYield: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"ticker":"X","amount":0.5,"foo":1}, branch 7 sets ticker, branch 0 sets amount and
      // "foo" is skipped, leaving the other seven fields null.
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> bpConsensus = nullableConsensusRatingAdapter.fromJson(reader)
        2 -> company = nullableStringAdapter.fromJson(reader)
        3 -> consensus = nullableConsensusRatingAdapter.fromJson(reader)
        4 -> exDate = nullableLocalDateTimeAdapter.fromJson(reader)
        5 -> payDate = nullableLocalDateTimeAdapter.fromJson(reader)
        6 -> ratingsAndPT = nullableRatingsAndPTAdapter.fromJson(reader)
        7 -> ticker = nullableStringAdapter.fromJson(reader)
        8 -> divYield = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextDividendDate(
        amount = amount,
        bpConsensus = bpConsensus,
        company = company,
        consensus = consensus,
        exDate = exDate,
        payDate = payDate,
        ratingsAndPT = ratingsAndPT,
        ticker = ticker,
        divYield = divYield
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: NextDividendDate?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("bpConsensus")
    nullableConsensusRatingAdapter.toJson(writer, value.bpConsensus)
    writer.name("company")
    nullableStringAdapter.toJson(writer, value.company)
    writer.name("consensus")
    nullableConsensusRatingAdapter.toJson(writer, value.consensus)
    writer.name("exDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.exDate)
    writer.name("payDate")
    nullableLocalDateTimeAdapter.toJson(writer, value.payDate)
    writer.name("ratingsAndPT")
    nullableRatingsAndPTAdapter.toJson(writer, value.ratingsAndPT)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value.ticker)
    // Written under the wire key "yield", matching options, so output read back through fromJson
    // restores divYield.
    writer.name("yield")
    nullableDoubleAdapter.toJson(writer, value.divYield)
    writer.endObject()
  }
}
