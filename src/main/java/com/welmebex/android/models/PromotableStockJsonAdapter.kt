/*
 * Reads and writes PromotableStock as a JSON object with string fields ticker and company.
 * fromJson makes one pass over the object, matches each name to an index in options, and keeps the
 * last value when a name repeats. Unknown names are skipped with their values. A null value throws
 * as soon as it is read, and a missing field throws after the object closes, so both fields are
 * always set on the result.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

/**
 * Moshi JSON adapter for [PromotableStock], in the form Moshi's codegen produces.
 * */
class PromotableStockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PromotableStock>() {
  /**
   * The order of names here sets the indices used in fromJson: 0 is ticker and 1 is company.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticker", "company")

  /**
   * One String adapter serves both fields; "ticker" is passed only as the field name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticker")

  override fun fromJson(reader: JsonReader): PromotableStock {
    var ticker: String? = null
    var company: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker",
            "ticker", reader)
        1 -> company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company",
            "company", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are reported only here, after endObject, once the whole object has been
    // consumed.
    return PromotableStock(
        ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
        company = company ?: throw Util.missingProperty("company", "company", reader)
    )
  }

  /**
   * A null value throws rather than writing JSON null; nullable writes need the adapter wrapped
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PromotableStock?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.name("company")
    stringAdapter.toJson(writer, value_.company)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PromotableStock").append(')')
  }
}
