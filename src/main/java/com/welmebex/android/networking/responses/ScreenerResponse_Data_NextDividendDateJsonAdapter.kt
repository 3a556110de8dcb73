/*
 * Reads and writes the next-dividend record as JSON through Moshi: the amount, the yield, two
 * consensus ratings, company and ticker, the ex- and pay-dates, and a nested RatingsAndPT object.
 * Fields of the same type share one adapter, so five adapters cover nine fields. fromJson maps
 * each key by its index in a fixed name list, and toJson writes all nine keys in that same order.
 * The JSON key "yield" maps to the property divYield in both directions.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ConsensusRating

import java.time.LocalDateTime

@Suppress("ExplicitGet", "DeprecatedCallableAddReplaceWith")
public class ScreenerResponse_Data_NextDividendDateJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ScreenerResponse.Data.NextDividendDate>() {
  /**
   * Index 8 is "yield", which fills divYield. Inserting a name here shifts every later branch in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "bpConsensus", "company",
      "consensus", "exDate", "payDate", "ratingsAndPT", "ticker", "yield")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  /**
   * This adapter is shared by bpConsensus and consensus. How a ConsensusRating is spelled in JSON
   * is decided by the adapter that Moshi returns for it.
   */
  private val nullableConsensusRatingAdapter: JsonAdapter<ConsensusRating?> =
      moshi.adapter(ConsensusRating::class.java, emptySet(), "bpConsensus")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "company")

  /**
   * Moshi has no built-in java.time support, so the Moshi instance must have a LocalDateTime
   * adapter registered. The lookup runs in the constructor, so a missing adapter fails when this
   * class is created. Both exDate and payDate use it.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "exDate")

  private val nullableRatingsAndPTAdapter: JsonAdapter<ScreenerResponse.Data.NextDividendDate.RatingsAndPT?> =
      moshi.adapter(ScreenerResponse.Data.NextDividendDate.RatingsAndPT::class.java, emptySet(),
      "ratingsAndPT")

  public override fun toString(): String =
      buildString(60) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.NextDividendDate").append(')')
          }

  public override fun fromJson(reader: JsonReader): ScreenerResponse.Data.NextDividendDate {
    var amount: Double? = null
    var bpConsensus: ConsensusRating? = null
    var company: String? = null
    var consensus: ConsensusRating? = null
    var exDate: LocalDateTime? = null
    var payDate: LocalDateTime? = null
    var ratingsAndPT: ScreenerResponse.Data.NextDividendDate.RatingsAndPT? = null
    var ticker: String? = null
    // This variable is filled by branch 8, which matches the JSON key "yield".
    var divYield: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    // Every argument may be null, so an empty object {} yields a record with all nine fields null.
    return ScreenerResponse.Data.NextDividendDate(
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

  public override
      fun toJson(writer: JsonWriter, value: ScreenerResponse.Data.NextDividendDate?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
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
    // The value is written under the key "yield", so the output reads back through branch 8 in
    // fromJson.
    writer.name("yield")
    nullableDoubleAdapter.toJson(writer, value.divYield)
    writer.endObject()
  }
}
