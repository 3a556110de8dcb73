/*
 * Converts AddStockToPortfolioRequest to and from a JSON object with the keys "id" and "tickers".
 * Both properties are nullable, so fromJson requires neither key and does no null checks. A
 * missing key and an explicit JSON null both leave the field null.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class AddStockToPortfolioRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddStockToPortfolioRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "tickers")

  /**
   * javaObjectType requests the boxed Integer adapter, which returns null for JSON null instead of
   * throwing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tickersCommaDelimited")

  public override fun fromJson(reader: JsonReader): AddStockToPortfolioRequest {
    var id: Int? = null
    var tickersCommaDelimited: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no elvis check here, so null is kept, and a repeated key keeps its last value.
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
    // For example, {} reaches this point with both locals unset and yields id = null and
    // tickersCommaDelimited = null without error.
    return AddStockToPortfolioRequest(
        id = id,
        tickersCommaDelimited = tickersCommaDelimited
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddStockToPortfolioRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("tickers")
    nullableStringAdapter.toJson(writer, value_.tickersCommaDelimited)
    writer.endObject()
  }

  /**
   * The capacity 48 is 21 characters for the prefix, 26 for "AddStockToPortfolioRequest" and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AddStockToPortfolioRequest").append(')')
  }
}
