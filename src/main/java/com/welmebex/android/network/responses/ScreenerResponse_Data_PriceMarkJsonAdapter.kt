/*
 * Converts between JSON objects and PriceMark, a date with a price. The wire keys are "date" and
 * the single letter "p", which fromJson maps onto the price property and toJson writes back under
 * "p"; every other key in the object is skipped. Both fields are optional and stay null when their
 * keys are absent.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.ScreenerResponse.Data.PriceMark

import java.lang.reflect.Constructor
import java.time.LocalDateTime

import kotlin.jvm.Volatile

public class ScreenerResponse_Data_PriceMarkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceMark>() {
  /**
   * Index 1 is "p", not "price"; a payload carrying "price" would hit the -1 branch and be
   * skipped, leaving price null.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "p")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  /**
   * Labelled with the property name, while the JSON key stays "p" as set in the options table.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<PriceMark>? = null

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.PriceMark").append(')') }

  public override fun fromJson(reader: JsonReader): PriceMark {
    var date: LocalDateTime? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        1 -> price = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PriceMark(
      date = date,
      price = price,
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PriceMark?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value.date)
    writer.name("p")
    nullableDoubleAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
