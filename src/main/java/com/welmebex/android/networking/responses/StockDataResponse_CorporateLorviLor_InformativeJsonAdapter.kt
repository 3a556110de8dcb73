/*
 * Converts one informative entry, holding an amount, a count and a transaction type ID, between
 * JSON and StockDataResponse.CorporateLorviLor.Informative. fromJson leaves any missing key as
 * null and skips unknown ones; toJson writes all three keys in a fixed order and rejects a null
 * value.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_CorporateLorviLor_InformativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.CorporateLorviLor.Informative>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "count",
      "transactionTypeID")

  /**
   * Any JSON number is accepted, so "amount": 5 becomes 5.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  /**
   * Used for count and transactionTypeID; Moshi's Int adapter throws JsonDataException on a number
   * such as 2.5 that is not whole.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.CorporateLorviLor.Informative").append(')')
      }

  override fun fromJson(reader: JsonReader): StockDataResponse.CorporateLorviLor.Informative {
    var amount: Double? = null
    var count: Int? = null
    var transactionTypeID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = nullableDoubleAdapter.fromJson(reader)
        1 -> count = nullableIntAdapter.fromJson(reader)
        2 -> transactionTypeID = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned on the next element when this
    // adapter runs inside a list adapter.
    reader.endObject()
    return StockDataResponse.CorporateLorviLor.Informative(
        amount = amount,
        count = count,
        transactionTypeID = transactionTypeID
    )
  }

  override fun toJson(writer: JsonWriter,
      value: StockDataResponse.CorporateLorviLor.Informative?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("transactionTypeID")
    nullableIntAdapter.toJson(writer, value.transactionTypeID)
    writer.endObject()
  }
}
