/*
 * Converts a PortfolioGains value to and from a four-key JSON object through Moshi. The
 * constructor fetches one delegate adapter per value type, and both directions send each field
 * through them: fromJson reads keys into local variables and builds the value only after the
 * object closes, while toJson writes all four keys in a fixed order. No state changes after
 * construction.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.responses.IndividualPortfolioResponse.AverageReturn.MonthGain
import com.welmebex.android.network.responses.IndividualPortfolioResponse.AverageReturn.PortfolioGains

public class IndividualPortfolioResponse_AverageReturn_PortfolioGainsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PortfolioGains>() {
  /**
   * Each name's position here is the index selectName returns, so this list must stay in step with
   * the branches of fromJson; for example "portfolioId" is index 2.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("monthGains", "overallPeriodGain", "portfolioId", "sixMonthsPeriodGain")

  private val nullableListOfNullableMonthGainAdapter: JsonAdapter<List<MonthGain>?> =
      moshi.adapter<List<MonthGain>?>(Types.newParameterizedType(List::class.java,
      MonthGain::class.java), emptySet(), "monthGains")

  /**
   * One instance serves both overallPeriodGain and sixMonthsPeriodGain; the name passed is only
   * that of the first.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "overallPeriodGain")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
      "portfolioId")

  /**
   * 78 is the exact length: 21 characters of prefix, 56 of type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.AverageReturn.PortfolioGains").append(')') }

  public override fun fromJson(reader: JsonReader): PortfolioGains {
    var monthGains: List<MonthGain>? = null
    var overallPeriodGain: Double? = null
    var portfolioId: Int? = null
    var sixMonthsPeriodGain: Double? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last one wins; a key that never appears
    // leaves its field null.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> monthGains = this.nullableListOfNullableMonthGainAdapter.fromJson(reader)
        1 -> overallPeriodGain = this.nullableDoubleAdapter.fromJson(reader)
        2 -> portfolioId = this.nullableIntAdapter.fromJson(reader)
        3 -> sixMonthsPeriodGain = this.nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returned -1 without consuming the name, so the name is skipped first and
          // then its whole value, leaving the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioGains(
        monthGains = monthGains,
        overallPeriodGain = overallPeriodGain,
        portfolioId = portfolioId,
        sixMonthsPeriodGain = sixMonthsPeriodGain
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PortfolioGains?) {
    if (value_ == null) {
      // Null is refused rather than written as JSON null; a nullSafe wrapper handles null before
      // this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("monthGains")
    this.nullableListOfNullableMonthGainAdapter.toJson(writer, value_.monthGains)
    writer.name("overallPeriodGain")
    this.nullableDoubleAdapter.toJson(writer, value_.overallPeriodGain)
    writer.name("portfolioId")
    this.nullableIntAdapter.toJson(writer, value_.portfolioId)
    writer.name("sixMonthsPeriodGain")
    this.nullableDoubleAdapter.toJson(writer, value_.sixMonthsPeriodGain)
    writer.endObject()
  }
}
