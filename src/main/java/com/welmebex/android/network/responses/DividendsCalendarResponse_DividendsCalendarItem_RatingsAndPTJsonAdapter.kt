/*
 * Reads and writes RatingsAndPT, the buy, hold and sell counts plus the price target nested under
 * a calendar item, with Moshi. One nullable Int adapter handles numBuys, numHolds and numSells,
 * and one nullable Double adapter handles priceTarget. fromJson collects whichever of the four
 * keys appear and builds the object after the closing brace, while toJson writes all four keys in
 * a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class DividendsCalendarResponse_DividendsCalendarItem_RatingsAndPTJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DividendsCalendarResponse.DividendsCalendarItem.RatingsAndPT>() {
  /**
   * Indices 0 to 2 are the three counts and index 3 is priceTarget, and the when branches in
   * fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds", "numSells",
      "priceTarget")

  /**
   * The name passed here is numBuys, but the same adapter also serves numHolds and numSells.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "numBuys")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "priceTarget")

  public override fun fromJson(reader: JsonReader): DividendsCalendarResponse.DividendsCalendarItem.RatingsAndPT {
    var numBuys: Int? = null
    var numHolds: Int? = null
    var numSells: Int? = null
    var priceTarget: Double? = null
    reader.beginObject()
    // For input such as {"numBuys":3,"rating":"x"}, numBuys becomes 3, rating is skipped, and
    // numHolds, numSells and priceTarget stay null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> numBuys = nullableIntAdapter.fromJson(reader)
        1 -> numHolds = nullableIntAdapter.fromJson(reader)
        2 -> numSells = nullableIntAdapter.fromJson(reader)
        3 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DividendsCalendarResponse.DividendsCalendarItem.RatingsAndPT(
        numBuys = numBuys,
        numHolds = numHolds,
        numSells = numSells,
        priceTarget = priceTarget,
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: DividendsCalendarResponse.DividendsCalendarItem.RatingsAndPT?) {
    // A null value is rejected with NullPointerException rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numBuys")
    nullableIntAdapter.toJson(writer, value_.numBuys)
    writer.name("numHolds")
    nullableIntAdapter.toJson(writer, value_.numHolds)
    writer.name("numSells")
    nullableIntAdapter.toJson(writer, value_.numSells)
    writer.name("priceTarget")
    nullableDoubleAdapter.toJson(writer, value_.priceTarget)
    writer.endObject()
  }

  /**
   * 82 = 21 for the prefix, 60 for the nested class path
   * DividendsCalendarResponse.DividendsCalendarItem.RatingsAndPT and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("DividendsCalendarResponse.DividendsCalendarItem.RatingsAndPT")
      append(')')
  }
}
