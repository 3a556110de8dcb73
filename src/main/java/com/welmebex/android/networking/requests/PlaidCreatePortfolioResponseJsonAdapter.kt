/*
 * Converts PlaidCreatePortfolioResponse to and from JSON using the capitalised keys PortfolioIds
 * and ResponseError. Both properties are nullable and have no defaults. fromJson can therefore
 * call the normal constructor, with no mask and no reflection. Unknown keys are skipped.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PlaidCreatePortfolioResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaidCreatePortfolioResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("PortfolioIds", "ResponseError")

  /**
   * Int::class.javaObjectType asks for boxed Integer elements, so the list can hold nulls.
   */
  private val nullableListOfNullableIntAdapter: JsonAdapter<List<Int?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "portfolioIds")

  /**
   * ResponseError has no fixed shape. Moshi's Any adapter gives back maps, lists, strings,
   * Doubles, booleans or null, depending on the JSON.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "responseError")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PlaidCreatePortfolioResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaidCreatePortfolioResponse {
    var portfolioIds: List<Int?>? = null
    var responseError: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check, so a missing key simply leaves the property null.
        0 -> portfolioIds = nullableListOfNullableIntAdapter.fromJson(reader)
        1 -> responseError = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaidCreatePortfolioResponse(
        portfolioIds = portfolioIds,
        responseError = responseError
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaidCreatePortfolioResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are written on every call, even when their values are null.
    writer.name("PortfolioIds")
    nullableListOfNullableIntAdapter.toJson(writer, value.portfolioIds)
    writer.name("ResponseError")
    nullableAnyAdapter.toJson(writer, value.responseError)
    writer.endObject()
  }
}
