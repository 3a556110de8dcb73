/*
 * Converts PlaidPortfolioWithTokenRequest to and from a JSON object holding two required strings.
 * fromJson reads keys in any order into nullable locals, skips unknown keys, and checks that both
 * were present only after the object closes. toJson always writes publicToken, then brokerName.
 * One String adapter from Moshi serves both fields in both directions.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
    "DEPRECATION", "ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier",
    "UnusedImport", "DEPRECATED_IDENTITY_EQUALS"
)
class PlaidPortfolioWithTokenRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaidPortfolioWithTokenRequest>() {
  /**
   * Index 0 is publicToken and index 1 is brokerName, matching the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("publicToken", "brokerName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publicToken")

  /**
   * For example, an object holding only brokerName is read to its end and then fails on the
   * missing publicToken, whereas a null brokerName fails as soon as it is read.
   */
  public override fun fromJson(reader: JsonReader): PlaidPortfolioWithTokenRequest {
    var publicToken: String? = null
    var brokerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken",
            "publicToken", reader)
        1 -> brokerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brokerName",
            "brokerName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaidPortfolioWithTokenRequest(
        publicToken = publicToken ?: throw Util.missingProperty("publicToken", "publicToken",
            reader),
        brokerName = brokerName ?: throw Util.missingProperty("brokerName", "brokerName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaidPortfolioWithTokenRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("publicToken")
    stringAdapter.toJson(writer, value_.publicToken)
    writer.name("brokerName")
    stringAdapter.toJson(writer, value_.brokerName)
    writer.endObject()
  }

  /**
   * The capacity 52 is 21 for the prefix, 30 for the class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PlaidPortfolioWithTokenRequest").append(')') }
}
