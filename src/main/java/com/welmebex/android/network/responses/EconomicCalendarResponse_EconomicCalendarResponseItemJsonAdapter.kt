/*
 * Maps one economic calendar entry between a JSON object and
 * EconomicCalendarResponse.EconomicCalendarResponseItem using Moshi's streaming reader and writer.
 * The options table gives each key an index. fromJson collects values into locals in whatever key
 * order they arrive and builds the item once the object closes. toJson writes the same eight keys
 * back in the table's order, and each property goes through a per-type adapter fetched from Moshi
 * at construction.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.Impact
import java.time.LocalDateTime

/**
 * A [JsonAdapter] for [EconomicCalendarResponse.EconomicCalendarResponseItem].
 */
class EconomicCalendarResponse_EconomicCalendarResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<EconomicCalendarResponse.EconomicCalendarResponseItem>() {
  /**
   * The position in this list is the value selectName returns, so the when branches in fromJson
   * must follow this exact order; for example "impact" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actual", "country", "estimate",
      "event", "impact", "prev", "time", "unit")

  /**
   * Shared by actual, estimate and prev; the name passed belongs to only one of them.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "actual")

  private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
      emptySet(), "country")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "event")

  private val nullableImpactAdapter: JsonAdapter<Impact?> = moshi.adapter(Impact::class.java,
      emptySet(), "impact")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "time")

  /**
   * The capacity 75 equals the finished text's length: 21 characters of prefix, 53 of type name
   * and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(75) {
      append("GeneratedJsonAdapter(").append("EconomicCalendarResponse.EconomicCalendarResponseItem").append(')')
  }

  public override fun fromJson(reader: JsonReader): EconomicCalendarResponse.EconomicCalendarResponseItem {
    // Each local starts null, so a key absent from the JSON leaves its property null, and no key
    // is required.
    var actual: Double? = null
    var country: Country? = null
    var estimate: Double? = null
    var event: String? = null
    var impact: Impact? = null
    var prev: Double? = null
    var time: LocalDateTime? = null
    var unit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value. For {"actual":1.5,"foo":2} this sets actual
      // to 1.5, then gets -1 for "foo" and discards both its name and its value.
      when (reader.selectName(options)) {
        0 -> actual = nullableDoubleAdapter.fromJson(reader)
        1 -> country = nullableCountryAdapter.fromJson(reader)
        2 -> estimate = nullableDoubleAdapter.fromJson(reader)
        3 -> event = nullableStringAdapter.fromJson(reader)
        4 -> impact = nullableImpactAdapter.fromJson(reader)
        5 -> prev = nullableDoubleAdapter.fromJson(reader)
        6 -> time = nullableLocalDateTimeAdapter.fromJson(reader)
        7 -> unit = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EconomicCalendarResponse.EconomicCalendarResponseItem(
        actual = actual,
        country = country,
        estimate = estimate,
        event = event,
        impact = impact,
        prev = prev,
        time = time,
        unit = unit
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: EconomicCalendarResponse.EconomicCalendarResponseItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether such a pair reaches the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("actual")
    nullableDoubleAdapter.toJson(writer, value_.actual)
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.name("estimate")
    nullableDoubleAdapter.toJson(writer, value_.estimate)
    writer.name("event")
    nullableStringAdapter.toJson(writer, value_.event)
    writer.name("impact")
    nullableImpactAdapter.toJson(writer, value_.impact)
    writer.name("prev")
    nullableDoubleAdapter.toJson(writer, value_.prev)
    writer.name("time")
    nullableLocalDateTimeAdapter.toJson(writer, value_.time)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
