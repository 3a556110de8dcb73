/*
 * Moshi adapter that reads and writes AddPortfolioRequest as a JSON object with a single required
 * "name" string, handing the string itself to Moshi's String adapter.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AddPortfolioRequestJsonAdapter(
  moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<AddPortfolioRequest>() {
  /**
   * selectName returns the index of a key in this list, which is 0 for "name", or -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "portfolioName")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("AddPortfolioRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddPortfolioRequest {
    var portfolioName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "name" fails at once, because portfolioName is non-null.
        0 -> portfolioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioName",
            "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "name" never appeared, the read fails with a missing-property error; if "name" appears
    // more than once, the last value wins.
    return AddPortfolioRequest(
        portfolioName = portfolioName ?: throw Util.missingProperty("portfolioName", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddPortfolioRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.portfolioName)
    writer.endObject()
  }
}
