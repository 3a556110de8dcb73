/*
 * Converts one consensus-over-time JSON object to a StockDataResponse.ConsensusOverTime and back,
 * using one nullable adapter per value type from the supplied Moshi instance. fromJson matches
 * each key against the options table, parses the value with the adapter for its type, and builds
 * the object once the closing brace is read; toJson writes the six keys in a fixed order. Every
 * field is nullable, so a missing key leaves null in place and no key is required.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_ConsensusOverTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.ConsensusOverTime>() {
  /**
   * selectName returns the position of the matched key in this list, so "date" yields 2; the when
   * branches in fromJson depend on this order, and reordering the names without renumbering the
   * branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "consensus", "date",
      "hold", "priceTarget", "sell")

  /**
   * One Int adapter serves buy, consensus, hold and sell; the last argument only names the field
   * in lookup error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "buy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "priceTarget")

  /**
   * The capacity of 57 is 21 characters for the prefix, 35 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.ConsensusOverTime").append(')') }

  override fun fromJson(reader: JsonReader): StockDataResponse.ConsensusOverTime {
    var buy: Int? = null
    var consensus: Int? = null
    var date: String? = null
    var hold: Int? = null
    var priceTarget: Double? = null
    var sell: Int? = null
    reader.beginObject()
    // A key that appears twice is parsed twice and the later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buy = nullableIntAdapter.fromJson(reader)
        1 -> consensus = nullableIntAdapter.fromJson(reader)
        2 -> date = nullableStringAdapter.fromJson(reader)
        3 -> hold = nullableIntAdapter.fromJson(reader)
        4 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
        5 -> sell = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.ConsensusOverTime(
        buy = buy,
        consensus = consensus,
        date = date,
        hold = hold,
        priceTarget = priceTarget,
        sell = sell
    )
  }

  override fun toJson(writer: JsonWriter, value: StockDataResponse.ConsensusOverTime?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null value is written together with its name depends on the writer's
    // serializeNulls setting.
    writer.name("buy")
    nullableIntAdapter.toJson(writer, value.buy)
    writer.name("consensus")
    nullableIntAdapter.toJson(writer, value.consensus)
    writer.name("date")
    nullableStringAdapter.toJson(writer, value.date)
    writer.name("hold")
    nullableIntAdapter.toJson(writer, value.hold)
    writer.name("priceTarget")
    nullableDoubleAdapter.toJson(writer, value.priceTarget)
    writer.name("sell")
    nullableIntAdapter.toJson(writer, value.sell)
    writer.endObject()
  }
}
