/*
 * Maps a JSON object with "id" and "name" members to LoginUserNewResponse.PaymentProviderData and
 * back, using two Moshi adapters looked up once in the constructor. Reading gathers the values
 * into locals and builds the object after the closing brace, while writing emits both names in a
 * fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.PaymentProvider

class LoginUserNewResponse_PaymentProviderDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginUserNewResponse.PaymentProviderData>() {
  /**
   * selectName returns the position in this list, so 0 is "id" and 1 is "name"; reordering the
   * list without changing the when branches below would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  private val nullablePaymentProviderAdapter: JsonAdapter<PaymentProvider?> =
      moshi.adapter(PaymentProvider::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): LoginUserNewResponse.PaymentProviderData {
    var id: PaymentProvider? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullablePaymentProviderAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its entire value, nested structures included, are consumed so the
          // reader stays positioned on the next member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginUserNewResponse.PaymentProviderData(
        id = id,
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginUserNewResponse.PaymentProviderData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullablePaymentProviderAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(")
      append("LoginUserNewResponse.PaymentProviderData")
      append(')')
    }
}
