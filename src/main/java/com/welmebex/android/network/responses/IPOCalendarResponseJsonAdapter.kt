/*
 * Reads and writes the top-level IPO calendar object, with its country and ipos sections, as an
 * IPOCalendarResponse. Each section goes to an adapter looked up once from the Moshi instance.
 * Either section may be absent, which leaves its property null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country

class IPOCalendarResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<IPOCalendarResponse>() {

  /**
   * selectName returns an index into this list, so the when branches in fromJson must be
   * renumbered if a name is added or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "ipos")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter(Country::class.java, emptySet(), "country")

  private val nullableIposAdapter: JsonAdapter<IPOCalendarResponse.Ipos?> =
      moshi.adapter(IPOCalendarResponse.Ipos::class.java, emptySet(), "ipos")

  override fun toString(): String = "GeneratedJsonAdapter(${"IPOCalendarResponse"})"

  override fun fromJson(reader: JsonReader): IPOCalendarResponse {
    var country: Country? = null
    var ipos: IPOCalendarResponse.Ipos? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a key that never appears leaves its
      // variable at null.
      when (reader.selectName(options)) {
        0 -> country = nullableCountryAdapter.fromJson(reader)
        1 -> ipos = nullableIposAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IPOCalendarResponse(
        country = country,
        ipos = ipos
    )
  }

  /**
   * Both keys are always written in this fixed order, whatever order they had in the input.
   */
  override fun toJson(writer: JsonWriter, value_: IPOCalendarResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.name("ipos")
    nullableIposAdapter.toJson(writer, value_.ipos)
    writer.endObject()
  }
}
