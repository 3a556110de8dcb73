/*
 * Converts a TopStock object to and from a JSON object with five keys. One adapter per value type
 * is shared across fields: strings for companyName and ticker, ints for currencyTypeID and
 * stockTypeId, and a double for userScore. fromJson collects the keys in any order, and toJson
 * writes them in table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IxnoZaResponse_TopStockJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxnoZaResponse.TopStock>() {
  /**
   * Note the key spellings: "currencyTypeID" ends in upper-case ID while "stockTypeId" does not.
   * selectName matches names exactly, so a different spelling falls to -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("companyName", "currencyTypeID",
      "stockTypeId", "ticker", "userScore")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * Serves both currencyTypeID and stockTypeId; the label only affects lookup error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "currencyTypeID")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "userScore")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("IxnoZaResponse.TopStock").append(')') }

  public override
      fun fromJson(reader: JsonReader): IxnoZaResponse.TopStock {
    // Each field stays null unless its key is present.
    var companyName: String? = null
    var currencyTypeID: Int? = null
    var stockTypeId: Int? = null
    var ticker: String? = null
    var userScore: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> companyName = nullableStringAdapter.fromJson(reader)
        1 -> currencyTypeID = nullableIntAdapter.fromJson(reader)
        2 -> stockTypeId = nullableIntAdapter.fromJson(reader)
        3 -> ticker = nullableStringAdapter.fromJson(reader)
        4 -> userScore = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IxnoZaResponse.TopStock(
        companyName = companyName,
        currencyTypeID = currencyTypeID,
        stockTypeId = stockTypeId,
        ticker = ticker,
        userScore = userScore
    )
  }

  public override fun toJson(writer: JsonWriter, value_: IxnoZaResponse.TopStock?) {
    // A null TopStock is rejected here; nullable values need this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("companyName")
    nullableStringAdapter.toJson(writer, value_.companyName)
    writer.name("currencyTypeID")
    nullableIntAdapter.toJson(writer, value_.currencyTypeID)
    writer.name("stockTypeId")
    nullableIntAdapter.toJson(writer, value_.stockTypeId)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("userScore")
    nullableDoubleAdapter.toJson(writer, value_.userScore)
    writer.endObject()
  }
}
