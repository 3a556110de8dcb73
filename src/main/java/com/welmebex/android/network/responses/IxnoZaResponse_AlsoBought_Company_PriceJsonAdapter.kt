/*
 * Converts a Price entry to and from a JSON object with the keys "d", "date" and "p". The "p" key
 * fills the Kotlin property price in both directions. The LocalDateTime field depends on an
 * adapter registered with the Moshi instance passed in.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class IxnoZaResponse_AlsoBought_Company_PriceJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxnoZaResponse.AlsoBought.Company.Price>() {
  /**
   * "p" is index 2 and is stored in price; "d" and "date" are separate keys with separate fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("d", "date", "p")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "d")

  /**
   * Moshi has no built-in adapter for LocalDateTime, so this lookup fails when the adapter is
   * built unless one has been registered.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

  /**
   * The label "price" names the property, not the JSON key "p"; it is used only in lookup error
   * messages.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  public override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("IxnoZaResponse.AlsoBought.Company.Price").append(')') }

  public override
      fun fromJson(reader: JsonReader): IxnoZaResponse.AlsoBought.Company.Price {
    var d: String? = null
    var date: LocalDateTime? = null
    var price: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> d = nullableStringAdapter.fromJson(reader)
        1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
        2 -> price = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IxnoZaResponse.AlsoBought.Company.Price(
        d = d,
        date = date,
        price = price
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: IxnoZaResponse.AlsoBought.Company.Price?) {
    // A null Price is rejected here; nullable values need this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("d")
    nullableStringAdapter.toJson(writer, value_.d)
    writer.name("date")
    nullableLocalDateTimeAdapter.toJson(writer, value_.date)
    // The key written here must stay "p" so that fromJson, whose index 2 is "p", can read the
    // output back.
    writer.name("p")
    nullableDoubleAdapter.toJson(writer, value_.price)
    writer.endObject()
  }
}
