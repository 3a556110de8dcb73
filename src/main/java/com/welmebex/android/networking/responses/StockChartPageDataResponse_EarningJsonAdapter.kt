/*
 * Reads and writes an earnings record as a JSON object with eight known keys. fromJson walks the
 * object once. It stores each recognised value by its index in options and clears one bit of a
 * presence mask for each of them. It then builds the record through a constructor found by
 * reflection, which takes twenty-two values plus that mask. The constructor is looked up on the
 * first call and kept in constructorRef for later calls. toJson writes the same eight keys in a
 * fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.network.adapters.MonthYearAdapter
import java.lang.reflect.Constructor
import java.time.LocalDate
import java.time.LocalDateTime

class StockChartPageDataResponse_EarningJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockChartPageDataResponse.Earning>() {
  /**
   * selectName returns the index of a key in this list, and the when branches in fromJson switch
   * on that index, so inserting or reordering a key shifts every branch. The JSON key is
   * reportedEPS, while the local variable in fromJson is reportedEps.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "eps",
      "periodEnding", "reportedEPS", "totalIncome", "totalRevenue", "fiscalPeriod",
      "fiscalYear")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eps")

  /**
   * The qualifier on this field is read back by name through getFieldJsonQualifierAnnotations, so
   * the quoted name below must stay equal to the field's own name or the lookup fails.
   */
  @MonthYearAdapter
  private val nullableLocalDateAtMonthYearAdapterAdapter: JsonAdapter<LocalDate?> =
      moshi.adapter(LocalDate::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass,
      "nullableLocalDateAtMonthYearAdapterAdapter"), "periodEnding")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "totalIncome")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "fiscalPeriod")

  /**
   * This starts null and is filled on the first fromJson call. Two threads may both do the lookup,
   * which only repeats the same work, and Volatile makes the stored reference visible to later
   * calls.
   */
  @Volatile
  private var constructorRef: Constructor<StockChartPageDataResponse.Earning>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("StockChartPageDataResponse.Earning").append(')')
    }

  override fun fromJson(reader: JsonReader): StockChartPageDataResponse.Earning {
    var date: LocalDateTime? = null
    var eps: String? = null
    var periodEnding: LocalDate? = null
    var reportedEps: String? = null
    var totalIncome: Double? = null
    var totalRevenue: Double? = null
    var fiscalPeriod: Int? = null
    var fiscalYear: Int? = null
    // With every bit set, every defaulted parameter takes its default, and keys 1 to 7 each clear
    // the bit of the same number. For example, an object holding only eps and fiscalYear leaves -1
    // with values 2 and 128 removed, which is 0xffffff7d. Those two parameters then get their
    // parsed values, even an explicit JSON null, and the others keep their defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> {
          eps = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          periodEnding = nullableLocalDateAtMonthYearAdapterAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          reportedEps = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          totalIncome = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          totalRevenue = nullableDoubleAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          fiscalPeriod = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          fiscalYear = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The synthetic defaults constructor fills in every parameter whose mask bit is still set.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<StockChartPageDataResponse.Earning> = this.constructorRef ?:
        StockChartPageDataResponse.Earning::class.java.getDeclaredConstructor(LocalDateTime::class.java,
        String::class.java, LocalDate::class.java, String::class.java, Double::class.javaObjectType,
        Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Any::class.java, StockChartPageDataResponse.Earning.BpRatingsAndPT::class.java,
        String::class.java, Any::class.java, Boolean::class.javaObjectType, String::class.java,
        Long::class.javaObjectType, StockChartPageDataResponse.Earning.RatingsAndPT::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor here means the reflective lookup normally runs once per adapter
        // instance.
        this.constructorRef = it
      }
    // Arguments follow the parameter order of the lookup above: eight parsed values, then fourteen
    // nulls whose mask bits 8 to 21 are never cleared, so defaults replace them. After those come
    // the mask and null for the marker slot.
    return localConstructor.newInstance(
        date,
        eps,
        periodEnding,
        reportedEps,
        totalIncome,
        totalRevenue,
        fiscalPeriod,
        fiscalYear,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        mask,
        null
    )
  }

  /**
   * Only the eight keys that fromJson reads are written, so any other values the record holds are
   * not serialized.
   */
  override fun toJson(writer: JsonWriter, value: StockChartPageDataResponse.Earning?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value.date)
    writer.name("eps")
    nullableStringAdapter.toJson(writer, value.eps)
    writer.name("periodEnding")
    nullableLocalDateAtMonthYearAdapterAdapter.toJson(writer, value.periodEnding)
    writer.name("reportedEPS")
    nullableStringAdapter.toJson(writer, value.reportedEPS)
    writer.name("totalIncome")
    nullableDoubleAdapter.toJson(writer, value.totalIncome)
    writer.name("totalRevenue")
    nullableDoubleAdapter.toJson(writer, value.totalRevenue)
    writer.name("fiscalPeriod")
    nullableIntAdapter.toJson(writer, value.fiscalPeriod)
    writer.name("fiscalYear")
    nullableIntAdapter.toJson(writer, value.fiscalYear)
    writer.endObject()
  }
}
