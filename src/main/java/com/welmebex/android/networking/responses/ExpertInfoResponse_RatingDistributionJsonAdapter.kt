/*
 * Converts ExpertInfoResponse.RatingDistribution to and from a JSON object with four nullable
 * integer counts and a nullable list of strings. Reading fills locals from whichever known keys
 * appear, skips the others, and then builds the object. Writing emits all five keys in the same
 * order as the name table.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpertInfoResponse_RatingDistributionJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertInfoResponse.RatingDistribution>() {
  /**
   * The indexes 0 to 4 that selectName returns match the branches in fromJson. Reordering these
   * names requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "geoCoverage", "hold",
      "sell", "total")

  /**
   * Shared by buy, hold, sell and total.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "buy")

  /**
   * Built from the parameterized type List<String>, so Moshi supplies its collection adapter. A
   * JSON null for the whole field yields null, and null entries inside the array are kept as null
   * elements.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "geoCoverage")

  /**
   * 59 is 21 for the prefix, plus 37 for the type name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("ExpertInfoResponse.RatingDistribution").append(')') }

  override fun fromJson(reader: JsonReader): ExpertInfoResponse.RatingDistribution {
    var buy: Int? = null
    var geoCoverage: List<String?>? = null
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
        // total is read as its own value and is never checked against buy + hold + sell. For
        // example, buy 3, hold 2, sell 1 with total 10 is kept exactly as given.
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

  override fun toJson(writer: JsonWriter, value: ExpertInfoResponse.RatingDistribution?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    nullableIntAdapter.toJson(writer, value.buy)
    writer.name("geoCoverage")
    // A null list follows the writer's serializeNulls setting, like the other fields. A non-null
    // list is written as an array in its own order.
    nullableListOfNullableStringAdapter.toJson(writer, value.geoCoverage)
    writer.name("hold")
    nullableIntAdapter.toJson(writer, value.hold)
    writer.name("sell")
    nullableIntAdapter.toJson(writer, value.sell)
    writer.name("total")
    nullableIntAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
