/*
 * Converts one informative transaction record, made of an amount, a count and a transaction type
 * id, between a JSON object and StockDataResponse.CorporateLorviLor.Informative. Keys are matched
 * by their index in options, unknown keys are skipped, and toJson writes the three keys in the
 * same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_CorporateLorviLor_InformativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.CorporateLorviLor.Informative>() {
  /**
   * The when branches in fromJson depend on this order: amount is 0, count is 1 and
   * transactionTypeID is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "count",
      "transactionTypeID")

  /**
   * amount is read as a Double, so a JSON 5 becomes 5.0 and is written back as 5.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  /**
   * Shared by count and transactionTypeID; a non-integer value such as 2.5 makes Moshi throw
   * instead of rounding.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Absent keys leave their fields null, and a repeated key keeps its last value.
   */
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
          // Skipping the value as well as the name keeps the reader on a name boundary.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StockDataResponse.CorporateLorviLor.Informative(
        amount = amount,
        count = count,
        transactionTypeID = transactionTypeID
    )
  }

  /**
   * A null argument throws; wrap the adapter with nullSafe() to write JSON null. All three keys
   * are written even when their fields are null.
   */
  override fun toJson(writer: JsonWriter, value_: StockDataResponse.CorporateLorviLor.Informative?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value_.amount)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.name("transactionTypeID")
    nullableIntAdapter.toJson(writer, value_.transactionTypeID)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.CorporateLorviLor.Informative)"
}
