/*
 * Reads and writes StockDataResponse.CorporateLorviLor.NonInformative with Moshi as a JSON object
 * of three nullable properties. amount goes through a Double delegate, while count and
 * transactionTypeID share one Int delegate. Unknown keys are skipped on read, and absent keys
 * leave their property null.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StockDataResponse_CorporateLorviLor_NonInformativeJsonAdapter(moshi: Moshi) : JsonAdapter<StockDataResponse.CorporateLorviLor.NonInformative>() {
  /**
   * The indexes 0 to 2 that selectName returns follow this order and must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "count",
      "transactionTypeID")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "amount")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * 79 is only an initial buffer size; the appended text is 72 characters, so the builder does not
   * grow.
   */
  override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("StockDataResponse.CorporateLorviLor.NonInformative").append(')') }

  override fun fromJson(reader: JsonReader): StockDataResponse.CorporateLorviLor.NonInformative {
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
    reader.endObject()
    return StockDataResponse.CorporateLorviLor.NonInformative(
        amount = amount,
        count = count,
        transactionTypeID = transactionTypeID
    )
  }

  /**
   * Throws instead of writing null; wrapping the adapter with nullSafe() is how a caller writes a
   * nullable value.
   */
  override fun toJson(writer: JsonWriter, value: StockDataResponse.CorporateLorviLor.NonInformative?) {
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
