/*
 * Reads and writes ChangeHoldingPurchasePriceResponse as a JSON object whose only known key is
 * success. The Boolean value goes through an adapter fetched from Moshi once at construction, and
 * any other key is skipped while reading.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChangeHoldingPurchasePriceResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeHoldingPurchasePriceResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "success")

  /**
   * 56 is the exact result length: 21 prefix characters, 34 for the class name and one
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ChangeHoldingPurchasePriceResponse").append(')') }

  override fun fromJson(reader: JsonReader): ChangeHoldingPurchasePriceResponse {
    // Stays null when the object has no success key.
    var success: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> success = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChangeHoldingPurchasePriceResponse(
        success = success
    )
  }

  override fun toJson(writer: JsonWriter, value: ChangeHoldingPurchasePriceResponse?) {
    // A null response is rejected here rather than written as JSON null, so callers that need
    // nulls wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    nullableBooleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
