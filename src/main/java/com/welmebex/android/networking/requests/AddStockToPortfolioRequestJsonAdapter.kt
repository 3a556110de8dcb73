/*
 * Moshi adapter for AddStockToPortfolioRequest that reads "id" and "tickers" into nullable fields
 * and writes both back, handing each value to Moshi's Int or String adapter.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class AddStockToPortfolioRequestJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AddStockToPortfolioRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tickers")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null where the
   * primitive int adapter would throw.
   */
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tickersCommaDelimited")

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("AddStockToPortfolioRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddStockToPortfolioRequest {
    var id: Int? = null
    var tickersCommaDelimited: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> tickersCommaDelimited = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys and explicit nulls both end up as null, so {} reads as
    // AddStockToPortfolioRequest(null, null).
    return AddStockToPortfolioRequest(
        id = id,
        tickersCommaDelimited = tickersCommaDelimited
    )
  }

  override fun toJson(writer: JsonWriter, value: AddStockToPortfolioRequest?) {
    if (value == null) {
      // A top-level null is rejected here; wrapping this adapter with nullSafe() writes JSON null
      // instead.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each key is named, but when its value is null, Moshi's writer omits the pair unless
    // serializeNulls is enabled.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("tickers")
    nullableStringAdapter.toJson(writer, value.tickersCommaDelimited)
    writer.endObject()
  }
}
