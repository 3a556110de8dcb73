/*
 * Maps RemoveStockFromPortfolioRequest to a JSON object with keys "id" and "ticker", and back.
 * fromJson walks the object's keys in whatever order they arrive and fills one nullable local per
 * property. It builds the data class only after endObject, once both locals are known to be set.
 * toJson writes the two keys in a fixed order through the same Moshi int and string adapters.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemoveStockFromPortfolioRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<RemoveStockFromPortfolioRequest>() {
  /**
   * Index 0 is "id" and index 1 is "ticker", and the ticker value fills the tickers property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "ticker")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "tickers")

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("RemoveStockFromPortfolioRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RemoveStockFromPortfolioRequest {
    var id: Int? = null
    var tickers: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit JSON null is rejected here, while a key that never appears is rejected only
        // after the loop.
        1 -> tickers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tickers",
            "ticker", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each property is checked on its own, so {"id":3} gets through id and then throws because
    // tickers is missing.
    return RemoveStockFromPortfolioRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tickers = tickers ?: throw Util.missingProperty("tickers", "ticker", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemoveStockFromPortfolioRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    // The order of writes fixes the key order in the output: id always comes before ticker.
    writer.name("ticker")
    stringAdapter.toJson(writer, value.tickers)
    writer.endObject()
  }
}
