/*
 * Converts a JSON object holding two lists of transaction records and three integer sums into
 * StockDataResponse.CorporateLorviLor, and back again. Each list is handled by a Moshi list
 * adapter built for a parameterized List type, which uses Moshi's adapter for Informative or
 * NonInformative on each element. fromJson reads keys by their index in options and constructs the
 * object after the closing brace. toJson writes all five keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StockDataResponse_CorporateLorviLorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.CorporateLorviLor>() {
  /**
   * Indices 0 through 4 follow this order and must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("informative",
      "informativeSum", "nonInformative", "nonInformativeSum", "totalSum")

  /**
   * Types.newParameterizedType builds the List<Informative> type so Moshi returns a list adapter
   * instead of an adapter for the raw List class.
   */
  private val nullableListOfNullableInformativeAdapter:
      JsonAdapter<List<StockDataResponse.CorporateLorviLor.Informative>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StockDataResponse.CorporateLorviLor.Informative::class.java), emptySet(),
      "informative")

  /**
   * One adapter is shared by informativeSum, nonInformativeSum and totalSum. No sum is checked
   * against the others or against the lists. For example,
   * {"informativeSum":2,"nonInformativeSum":3,"totalSum":9} keeps totalSum at 9.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "informativeSum")

  private val nullableListOfNullableNonInformativeAdapter:
      JsonAdapter<List<StockDataResponse.CorporateLorviLor.NonInformative>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StockDataResponse.CorporateLorviLor.NonInformative::class.java), emptySet(),
      "nonInformative")

  /**
   * A missing key leaves its field null, and a repeated key keeps the last value read. Neither
   * list is checked for emptiness or length.
   */
  override fun fromJson(reader: JsonReader): StockDataResponse.CorporateLorviLor {
    var informative: List<StockDataResponse.CorporateLorviLor.Informative>? = null
    var informativeSum: Int? = null
    var nonInformative: List<StockDataResponse.CorporateLorviLor.NonInformative>? = null
    var nonInformativeSum: Int? = null
    var totalSum: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> informative = nullableListOfNullableInformativeAdapter.fromJson(reader)
        1 -> informativeSum = nullableIntAdapter.fromJson(reader)
        2 -> nonInformative = nullableListOfNullableNonInformativeAdapter.fromJson(reader)
        3 -> nonInformativeSum = nullableIntAdapter.fromJson(reader)
        4 -> totalSum = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped along with the name so the next loop pass starts at a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every constructor argument may be null, so no missing key makes construction fail.
    return StockDataResponse.CorporateLorviLor(
        informative = informative,
        informativeSum = informativeSum,
        nonInformative = nonInformative,
        nonInformativeSum = nonInformativeSum,
        totalSum = totalSum
    )
  }

  /**
   * A null argument throws instead of writing JSON null; wrap this adapter with nullSafe() for
   * that. Each key is written even when its field is null.
   */
  override fun toJson(writer: JsonWriter, value_: StockDataResponse.CorporateLorviLor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("informative")
    nullableListOfNullableInformativeAdapter.toJson(writer, value_.informative)
    writer.name("informativeSum")
    nullableIntAdapter.toJson(writer, value_.informativeSum)
    writer.name("nonInformative")
    nullableListOfNullableNonInformativeAdapter.toJson(writer, value_.nonInformative)
    writer.name("nonInformativeSum")
    nullableIntAdapter.toJson(writer, value_.nonInformativeSum)
    writer.name("totalSum")
    nullableIntAdapter.toJson(writer, value_.totalSum)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.CorporateLorviLor)"
}
