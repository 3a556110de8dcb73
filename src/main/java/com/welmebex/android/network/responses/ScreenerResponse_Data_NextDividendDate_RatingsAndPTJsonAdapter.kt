/*
 * Converts between JSON objects and RatingsAndPT, nested in NextDividendDate, which holds counts
 * of buys, holds and sells plus a price target. fromJson fills whichever of the four keys appear,
 * ignoring others, and constructs the object after the closing brace; toJson writes all four keys
 * in the same order. The three counts share one Int adapter, and the target uses a Double adapter.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.ScreenerResponse.Data.NextDividendDate.RatingsAndPT

public class ScreenerResponse_Data_NextDividendDate_RatingsAndPTJsonAdapter(moshi: Moshi) :
    JsonAdapter<RatingsAndPT>() {
  private val options: JsonReader.Options = JsonReader.Options.of("numBuys", "numHolds", "numSells",
      "priceTarget")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numBuys")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "priceTarget")

  public override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.NextDividendDate.RatingsAndPT")
      append(')') }

  public override fun fromJson(reader: JsonReader): RatingsAndPT {
    var numBuys: Int? = null
    var numHolds: Int? = null
    var numSells: Int? = null
    var priceTarget: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index order follows the options table: 0 to 2 are the counts and 3 the target.
      // {"numBuys":5,"numSells":1} gives numHolds and priceTarget null, and nothing here checks
      // that counts are non-negative.
      when (reader.selectName(options)) {
        0 -> numBuys = nullableIntAdapter.fromJson(reader)
        1 -> numHolds = nullableIntAdapter.fromJson(reader)
        2 -> numSells = nullableIntAdapter.fromJson(reader)
        3 -> priceTarget = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingsAndPT(
        numBuys = numBuys,
        numHolds = numHolds,
        numSells = numSells,
        priceTarget = priceTarget
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: RatingsAndPT?) {
    // A null object is rejected outright; wrap with nullSafe() where the nested value may be
    // absent.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numBuys")
    nullableIntAdapter.toJson(writer, value.numBuys)
    writer.name("numHolds")
    nullableIntAdapter.toJson(writer, value.numHolds)
    writer.name("numSells")
    nullableIntAdapter.toJson(writer, value.numSells)
    writer.name("priceTarget")
    nullableDoubleAdapter.toJson(writer, value.priceTarget)
    writer.endObject()
  }
}
