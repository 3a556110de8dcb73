/*
 * Converts between JSON objects with the keys calendarDividends and country and
 * DividendsCalendarResponse values using Moshi. The constructor resolves one adapter per field
 * from the given Moshi instance. fromJson walks the object key by key, hands each recognised value
 * to that field's adapter and builds the response only after the object closes. toJson writes both
 * keys back in the same fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.entities.Country

internal class DividendsCalendarResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DividendsCalendarResponse>() {
  /**
   * The position of each name here is the branch number fromJson matches on, so a new key must be
   * appended here and given a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("calendarDividends", "country")

  /**
   * Decodes a map from string keys to lists of DividendsCalendarItem; the element adapter is
   * resolved from moshi once, when this adapter is built.
   */
  private val nullableMapOfStringNullableListOfNullableDividendsCalendarItemAdapter:
      JsonAdapter<Map<String, List<DividendsCalendarResponse.DividendsCalendarItem>>?> =
      moshi.adapter<Map<String, List<DividendsCalendarResponse.DividendsCalendarItem>>?>(
          Types.newParameterizedType(Map::class.java, String::class.java,
              Types.newParameterizedType(List::class.java,
              DividendsCalendarResponse.DividendsCalendarItem::class.java)), emptySet(),
          "calendarDividends")

  private val nullableCountryAdapter: JsonAdapter<Country?> =
      moshi.adapter<Country?>(Country::class.java, emptySet(), "country")

  public override fun fromJson(reader: JsonReader): DividendsCalendarResponse {
    var calendarDividends: Map<String, List<DividendsCalendarResponse.DividendsCalendarItem>>? =
        null
    var country: Country? = null
    reader.beginObject()
    // Keys may come in any order. A key seen twice keeps its last value, and a key never seen
    // leaves its field null, so an empty object gives a response with both fields null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> calendarDividends =
            nullableMapOfStringNullableListOfNullableDividendsCalendarItemAdapter.fromJson(reader)
        1 -> country = nullableCountryAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 without consuming the unknown name, so both the name and its
          // whole value must be skipped before the next hasNext check.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DividendsCalendarResponse(
        calendarDividends = calendarDividends,
        country = country,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DividendsCalendarResponse?) {
    // Only a non-null response can be written; a caller that needs JSON null must use the nullSafe
    // wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("calendarDividends")
    nullableMapOfStringNullableListOfNullableDividendsCalendarItemAdapter.toJson(writer,
        value_.calendarDividends)
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact output length: 21 characters for GeneratedJsonAdapter(, 25 for
   * DividendsCalendarResponse and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DividendsCalendarResponse")
      append(')')
  }
}
