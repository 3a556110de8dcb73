/*
 * Maps ExpertInfoResponse.RatingDistribution to and from a JSON object holding the integer counts
 * buy, hold, sell and total plus a geoCoverage list of strings. One nullable Int adapter serves
 * all four counts, and a second adapter handles the list. Keys missing from the input leave their
 * property null and unknown keys are skipped. toJson writes all five keys in option order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpertInfoResponse_RatingDistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertInfoResponse.RatingDistribution>() {
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "geoCoverage", "hold",
      "sell", "total")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "buy")

  /**
   * Types.newParameterizedType keeps the element type String, which a plain List class would lose
   * to erasure. This lets Moshi pick a list adapter that decodes each element as a String.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "geoCoverage")

  override fun toString(): String =
      "GeneratedJsonAdapter(ExpertInfoResponse.RatingDistribution)"

  override fun fromJson(reader: JsonReader): ExpertInfoResponse.RatingDistribution {
    var buy: Int? = null
    var geoCoverage: List<String>? = null
    var hold: Int? = null
    var sell: Int? = null
    var total: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> buy = nullableIntAdapter.fromJson(reader)
        1 -> geoCoverage = nullableListOfNullableStringAdapter.fromJson(reader)
        2 -> hold = nullableIntAdapter.fromJson(reader)
        3 -> sell = nullableIntAdapter.fromJson(reader)
        // total is stored as read and is not checked against the other counts:
        // {"buy":3,"hold":1,"sell":0,"total":9} yields total 9.
        4 -> total = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpertInfoResponse.RatingDistribution(
        buy = buy,
        geoCoverage = geoCoverage,
        hold = hold,
        sell = sell,
        total = total
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpertInfoResponse.RatingDistribution?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    nullableIntAdapter.toJson(writer, value_.buy)
    writer.name("geoCoverage")
    nullableListOfNullableStringAdapter.toJson(writer, value_.geoCoverage)
    writer.name("hold")
    nullableIntAdapter.toJson(writer, value_.hold)
    writer.name("sell")
    nullableIntAdapter.toJson(writer, value_.sell)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
