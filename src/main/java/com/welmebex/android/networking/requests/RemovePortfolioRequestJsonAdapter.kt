/*
 * Converts RemovePortfolioRequest to and from a JSON object whose only mapped key, "id", holds the
 * portfolioId property. fromJson reads that key through the Moshi int adapter, skips any other
 * keys and fails if the value is null or absent. toJson writes the same single key back, so a
 * round trip keeps the key name "id".
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RemovePortfolioRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<RemovePortfolioRequest>() {
  /**
   * selectName returns an index into this list, so 0 stands for "id" and -1 for any key not listed
   * here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "portfolioId")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RemovePortfolioRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RemovePortfolioRequest {
    var portfolioId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            portfolioId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
                "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed, because skipping only the name would leave its value to be read
          // as though it were the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The key being absent is reported here and not inside the loop; for example, parsing
    // {"other":1} ends the object with portfolioId still null and throws.
    return RemovePortfolioRequest(
        portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RemovePortfolioRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.portfolioId)
    writer.endObject()
  }
}
