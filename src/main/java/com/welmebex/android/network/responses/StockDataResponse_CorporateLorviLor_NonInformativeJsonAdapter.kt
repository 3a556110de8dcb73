/*
 * Converts one non-informative transaction record between a JSON object and
 * StockDataResponse.CorporateLorviLor.NonInformative. It uses the same three keys and the same
 * read and write steps as the Informative adapter, so a change to the JSON shape of one record
 * type has to be made here separately.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_CorporateLorviLor_NonInformativeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StockDataResponse.CorporateLorviLor.NonInformative>() {
  /**
   * The order sets the indices that fromJson's when branches rely on: amount is 0, count is 1 and
   * transactionTypeID is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "count",
      "transactionTypeID")

  /**
   * amount is held as a Double, so an integer in the JSON such as 7 is read as 7.0.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

  /**
   * This adapter reads both count and transactionTypeID; a fractional JSON number makes Moshi
   * throw.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  /**
   * Missing keys leave fields null, and a later duplicate key replaces the earlier value.
   */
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
          // Skipping only the name would leave its value to be read where a name is expected.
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
   * A null argument throws; wrap with nullSafe() to allow JSON null. Each of the three keys is
   * written even when its field is null.
   */
  override fun toJson(writer: JsonWriter, value_: StockDataResponse.CorporateLorviLor.NonInformative?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(StockDataResponse.CorporateLorviLor.NonInformative)"
}
