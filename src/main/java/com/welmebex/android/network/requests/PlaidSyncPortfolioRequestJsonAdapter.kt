/*
 * Converts PlaidSyncPortfolioRequest to and from a JSON object with one required integer,
 * portfolioId. fromJson scans the whole object, skipping unknown keys, and only then checks that
 * the id was seen. toJson writes the single field. The Int adapter is fetched from Moshi once, at
 * construction.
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
class PlaidSyncPortfolioRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PlaidSyncPortfolioRequest>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolioId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "portfolioId")

  public override fun fromJson(reader: JsonReader): PlaidSyncPortfolioRequest {
    // Kept as Int? so that null can stand for a key that never appeared, which missingProperty
    // reports after the scan.
    var portfolioId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> portfolioId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
            "portfolioId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaidSyncPortfolioRequest(
        portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PlaidSyncPortfolioRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolioId")
    intAdapter.toJson(writer, value_.portfolioId)
    writer.endObject()
  }

  /**
   * The capacity 47 is 21 for the prefix, 25 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PlaidSyncPortfolioRequest").append(')') }
}
