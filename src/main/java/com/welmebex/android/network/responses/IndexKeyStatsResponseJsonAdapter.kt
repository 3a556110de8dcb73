/*
 * Converts IndexKeyStatsResponse to and from a JSON object of 25 keys, all of them nullable, so
 * reading never fails for a missing or null key. fromJson matches each name against options by
 * index and delegates the value to one of five shared adapters for Double, String, Int, Long or
 * PriceTargetUpside, or to a sixth adapter for Long that is looked up with the ZeroAsNull
 * qualifier. Unknown keys are skipped. toJson writes the keys in the same order, each through the
 * same adapter that reads it, so any qualifier handling applies in both directions.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.adapters.ZeroAsNull
import java.lang.reflect.Constructor

public class IndexKeyStatsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IndexKeyStatsResponse>() {
  /**
   * Index order matters: selectName returns a name's position here, and the when branches 0
   * through 24 in fromJson must match it. For example, "c52WeekHigh" is at index 23 and is read by
   * branch 23.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("previousClose", "c52WeekRange",
      "earningYield", "dividendYield", "bookValuePerShare", "peRatio", "c1YearPR", "dateToYearPR",
      "c6MonthPR", "c3MonthPR", "c1MonthPR", "numOfConstituent", "maxMarketCapStock",
      "maxMarketCapStockValue", "minMarketCapStock", "minMarketCapStockValue", "totalMarketCap",
      "c200SMA", "c50SMA", "highestUpsideStock", "lowestDownsideStock", "smartScoreAverage",
      "averagePriceTarget", "c52WeekHigh", "c52WeekLow")

  /**
   * Each adapter is shared by every field of its type. The last argument names only the first
   * field that uses it, and Moshi uses it in error messages.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "previousClose")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "c52WeekRange")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numOfConstituent")

  /**
   * Because it is requested with the ZeroAsNull qualifier, Moshi returns whatever adapter is
   * registered for Long with that annotation instead of the plain Long adapter below. Only
   * maxMarketCapStockValue and minMarketCapStockValue use it.
   */
  private val nullableLongAtZeroAsNullAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, setOf(ZeroAsNull()), "maxMarketCapStockValue")

  /**
   * totalMarketCap is also a Long but goes through this plain adapter, not the qualified one
   * above.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "totalMarketCap")

  /**
   * highestUpsideStock and lowestDownsideStock share this single adapter.
   */
  private val nullablePriceTargetUpsideAdapter: JsonAdapter<PriceTargetUpside?> =
      moshi.adapter(PriceTargetUpside::class.java, emptySet(), "highestUpsideStock")

  @Volatile
  private var constructorRef: Constructor<IndexKeyStatsResponse>? = null

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("IndexKeyStatsResponse").append(')') }

  /**
   * Each local starts as null and is passed to the constructor as is, so a missing key leaves its
   * field null. If a key appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): IndexKeyStatsResponse {
    var previousClose: Double? = null
    var c52WeekRange: String? = null
    var earningYield: Double? = null
    var dividendYield: Double? = null
    var bookValuePerShare: Double? = null
    var peRatio: Double? = null
    var c1YearPR: Double? = null
    var dateToYearPR: Double? = null
    var c6MonthPR: Double? = null
    var c3MonthPR: Double? = null
    var c1MonthPR: Double? = null
    var numOfConstituent: Int? = null
    var maxMarketCapStock: String? = null
    var maxMarketCapStockValue: Long? = null
    var minMarketCapStock: String? = null
    var minMarketCapStockValue: Long? = null
    var totalMarketCap: Long? = null
    var c200SMA: Double? = null
    var c50SMA: Double? = null
    var highestUpsideStock: PriceTargetUpside? = null
    var lowestDownsideStock: PriceTargetUpside? = null
    var smartScoreAverage: Double? = null
    var averagePriceTarget: Double? = null
    var c52WeekHigh: Double? = null
    var c52WeekLow: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that is not in options returns -1, and the reader skips both the name and its
      // value.
      when (reader.selectName(options)) {
        0 -> previousClose = nullableDoubleAdapter.fromJson(reader)
        1 -> c52WeekRange = nullableStringAdapter.fromJson(reader)
        2 -> earningYield = nullableDoubleAdapter.fromJson(reader)
        3 -> dividendYield = nullableDoubleAdapter.fromJson(reader)
        4 -> bookValuePerShare = nullableDoubleAdapter.fromJson(reader)
        5 -> peRatio = nullableDoubleAdapter.fromJson(reader)
        6 -> c1YearPR = nullableDoubleAdapter.fromJson(reader)
        7 -> dateToYearPR = nullableDoubleAdapter.fromJson(reader)
        8 -> c6MonthPR = nullableDoubleAdapter.fromJson(reader)
        9 -> c3MonthPR = nullableDoubleAdapter.fromJson(reader)
        10 -> c1MonthPR = nullableDoubleAdapter.fromJson(reader)
        11 -> numOfConstituent = nullableIntAdapter.fromJson(reader)
        12 -> maxMarketCapStock = nullableStringAdapter.fromJson(reader)
        // Keys 13 and 15 are read through the qualified Long adapter, while key 16 below uses the
        // plain one. Swapping the adapters would change how these values are decoded.
        13 -> maxMarketCapStockValue = nullableLongAtZeroAsNullAdapter.fromJson(reader)
        14 -> minMarketCapStock = nullableStringAdapter.fromJson(reader)
        15 -> minMarketCapStockValue = nullableLongAtZeroAsNullAdapter.fromJson(reader)
        16 -> totalMarketCap = nullableLongAdapter.fromJson(reader)
        17 -> c200SMA = nullableDoubleAdapter.fromJson(reader)
        18 -> c50SMA = nullableDoubleAdapter.fromJson(reader)
        19 -> highestUpsideStock = nullablePriceTargetUpsideAdapter.fromJson(reader)
        20 -> lowestDownsideStock = nullablePriceTargetUpsideAdapter.fromJson(reader)
        21 -> smartScoreAverage = nullableDoubleAdapter.fromJson(reader)
        22 -> averagePriceTarget = nullableDoubleAdapter.fromJson(reader)
        23 -> c52WeekHigh = nullableDoubleAdapter.fromJson(reader)
        24 -> c52WeekLow = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object is closed before the constructor call, which leaves the reader just past this
    // object for the caller.
    reader.endObject()
    return IndexKeyStatsResponse(
        previousClose = previousClose,
        c52WeekRange = c52WeekRange,
        earningYield = earningYield,
        dividendYield = dividendYield,
        bookValuePerShare = bookValuePerShare,
        peRatio = peRatio,
        c1YearPR = c1YearPR,
        dateToYearPR = dateToYearPR,
        c6MonthPR = c6MonthPR,
        c3MonthPR = c3MonthPR,
        c1MonthPR = c1MonthPR,
        numOfConstituent = numOfConstituent,
        maxMarketCapStock = maxMarketCapStock,
        maxMarketCapStockValue = maxMarketCapStockValue,
        minMarketCapStock = minMarketCapStock,
        minMarketCapStockValue = minMarketCapStockValue,
        totalMarketCap = totalMarketCap,
        c200SMA = c200SMA,
        c50SMA = c50SMA,
        highestUpsideStock = highestUpsideStock,
        lowestDownsideStock = lowestDownsideStock,
        smartScoreAverage = smartScoreAverage,
        averagePriceTarget = averagePriceTarget,
        c52WeekHigh = c52WeekHigh,
        c52WeekLow = c52WeekLow
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IndexKeyStatsResponse?) {
    if (value_ == null) {
      // A null value is rejected rather than written as JSON null. Callers that may pass null need
      // the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as options, even when a field is null. Whether a null
    // field still appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("previousClose")
    nullableDoubleAdapter.toJson(writer, value_.previousClose)
    writer.name("c52WeekRange")
    nullableStringAdapter.toJson(writer, value_.c52WeekRange)
    writer.name("earningYield")
    nullableDoubleAdapter.toJson(writer, value_.earningYield)
    writer.name("dividendYield")
    nullableDoubleAdapter.toJson(writer, value_.dividendYield)
    writer.name("bookValuePerShare")
    nullableDoubleAdapter.toJson(writer, value_.bookValuePerShare)
    writer.name("peRatio")
    nullableDoubleAdapter.toJson(writer, value_.peRatio)
    writer.name("c1YearPR")
    nullableDoubleAdapter.toJson(writer, value_.c1YearPR)
    writer.name("dateToYearPR")
    nullableDoubleAdapter.toJson(writer, value_.dateToYearPR)
    writer.name("c6MonthPR")
    nullableDoubleAdapter.toJson(writer, value_.c6MonthPR)
    writer.name("c3MonthPR")
    nullableDoubleAdapter.toJson(writer, value_.c3MonthPR)
    writer.name("c1MonthPR")
    nullableDoubleAdapter.toJson(writer, value_.c1MonthPR)
    writer.name("numOfConstituent")
    nullableIntAdapter.toJson(writer, value_.numOfConstituent)
    writer.name("maxMarketCapStock")
    nullableStringAdapter.toJson(writer, value_.maxMarketCapStock)
    writer.name("maxMarketCapStockValue")
    // Writing goes through the same qualified adapter as reading, so these two fields are encoded
    // the same way they were decoded.
    nullableLongAtZeroAsNullAdapter.toJson(writer, value_.maxMarketCapStockValue)
    writer.name("minMarketCapStock")
    nullableStringAdapter.toJson(writer, value_.minMarketCapStock)
    writer.name("minMarketCapStockValue")
    nullableLongAtZeroAsNullAdapter.toJson(writer, value_.minMarketCapStockValue)
    writer.name("totalMarketCap")
    // totalMarketCap is written with the plain Long adapter, the same one used to read it.
    nullableLongAdapter.toJson(writer, value_.totalMarketCap)
    writer.name("c200SMA")
    nullableDoubleAdapter.toJson(writer, value_.c200SMA)
    writer.name("c50SMA")
    nullableDoubleAdapter.toJson(writer, value_.c50SMA)
    writer.name("highestUpsideStock")
    nullablePriceTargetUpsideAdapter.toJson(writer, value_.highestUpsideStock)
    writer.name("lowestDownsideStock")
    nullablePriceTargetUpsideAdapter.toJson(writer, value_.lowestDownsideStock)
    writer.name("smartScoreAverage")
    nullableDoubleAdapter.toJson(writer, value_.smartScoreAverage)
    writer.name("averagePriceTarget")
    nullableDoubleAdapter.toJson(writer, value_.averagePriceTarget)
    writer.name("c52WeekHigh")
    nullableDoubleAdapter.toJson(writer, value_.c52WeekHigh)
    writer.name("c52WeekLow")
    nullableDoubleAdapter.toJson(writer, value_.c52WeekLow)
    writer.endObject()
  }
}
