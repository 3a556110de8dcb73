/*
 * Reads and writes a StockDataResponse.CorporateLorviLor, which holds two lists of entries,
 * informative and non-informative, plus three integer sums. The list adapters are built from
 * parameterized List types, so Moshi supplies a collection adapter that hands each element to the
 * adapter it resolves for Informative or NonInformative. fromJson gathers the five values in any
 * key order, skipping unknown keys, and toJson writes them back in the options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StockDataResponse_CorporateLorviLorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.CorporateLorviLor>() {
  /**
   * Branch numbers in fromJson are positions in this list: "nonInformative" is 2 and "totalSum" is
   * 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("informative", "informativeSum",
      "nonInformative", "nonInformativeSum", "totalSum")

  /**
   * The type passed to Moshi is List of Informative, and that type alone decides which adapter is
   * found; the nullable elements appear only in the Kotlin declaration.
   */
  private val nullableListOfNullableInformativeAdapter:
      JsonAdapter<List<StockDataResponse.CorporateLorviLor.Informative?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StockDataResponse.CorporateLorviLor.Informative::class.java), emptySet(),
      "informative")

  /**
   * Shared by informativeSum, nonInformativeSum and totalSum; the field name argument only labels
   * lookup errors.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "informativeSum")

  private val nullableListOfNullableNonInformativeAdapter:
      JsonAdapter<List<StockDataResponse.CorporateLorviLor.NonInformative?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      StockDataResponse.CorporateLorviLor.NonInformative::class.java), emptySet(),
      "nonInformative")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.CorporateLorviLor").append(')')
      }

  override fun fromJson(reader: JsonReader): StockDataResponse.CorporateLorviLor {
    var informative: List<StockDataResponse.CorporateLorviLor.Informative?>? = null
    var informativeSum: Int? = null
    var nonInformative: List<StockDataResponse.CorporateLorviLor.NonInformative?>? = null
    var nonInformativeSum: Int? = null
    var totalSum: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for the whole array leaves informative null, while an empty array gives an
        // empty list.
        0 -> informative = nullableListOfNullableInformativeAdapter.fromJson(reader)
        1 -> informativeSum = nullableIntAdapter.fromJson(reader)
        2 -> nonInformative = nullableListOfNullableNonInformativeAdapter.fromJson(reader)
        3 -> nonInformativeSum = nullableIntAdapter.fromJson(reader)
        // totalSum is taken as sent; nothing here checks it against informativeSum plus
        // nonInformativeSum.
        4 -> totalSum = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.CorporateLorviLor(
        informative = informative,
        informativeSum = informativeSum,
        nonInformative = nonInformative,
        nonInformativeSum = nonInformativeSum,
        totalSum = totalSum
    )
  }

  override fun toJson(writer: JsonWriter, value: StockDataResponse.CorporateLorviLor?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("informative")
    nullableListOfNullableInformativeAdapter.toJson(writer, value.informative)
    writer.name("informativeSum")
    nullableIntAdapter.toJson(writer, value.informativeSum)
    writer.name("nonInformative")
    nullableListOfNullableNonInformativeAdapter.toJson(writer, value.nonInformative)
    writer.name("nonInformativeSum")
    nullableIntAdapter.toJson(writer, value.nonInformativeSum)
    writer.name("totalSum")
    nullableIntAdapter.toJson(writer, value.totalSum)
    writer.endObject()
  }
}
