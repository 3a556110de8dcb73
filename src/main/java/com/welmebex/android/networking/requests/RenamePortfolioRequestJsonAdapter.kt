/*
 * Reads and writes RenamePortfolioRequest as a JSON object keyed "id" and "newname". fromJson
 * matches each incoming key against the options list, sends the value to the int or string adapter
 * and skips any unlisted key together with its value. Null values and missing keys both throw
 * Moshi errors that name the property and its JSON key. toJson is the mirror image and writes both
 * keys in a fixed order.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenamePortfolioRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<RenamePortfolioRequest>() {
  /**
   * Keys are matched by exact name, so a key written as "newName" in camel case is not matched and
   * gets skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "newname")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "portfolioId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "newName")

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RenamePortfolioRequest").append(')') }

  public override fun fromJson(reader: JsonReader): RenamePortfolioRequest {
    var portfolioId: Int? = null
    var newName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            portfolioId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
                "id", reader)
        1 ->
            newName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newName",
                "newname", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until the whole object has been read, so the keys can arrive in any
    // order, for example {"newname":"A","id":7}.
    return RenamePortfolioRequest(
        portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "id", reader),
        newName = newName ?: throw Util.missingProperty("newName", "newname", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RenamePortfolioRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.portfolioId)
    // The key written here must match the options entry so that output from toJson can be parsed
    // again.
    writer.name("newname")
    stringAdapter.toJson(writer, value.newName)
    writer.endObject()
  }
}
