/*
 * Converts between a JSON object and ComparisonListsResponse, whose only key is lists. fromJson
 * skips every other key and hands the lists array to a collection adapter, which reads each
 * element with the adapter Moshi holds for ComparisonListsResponse.Lists. toJson writes that
 * single key back.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ComparisonListsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComparisonListsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lists")

  private val nullableListOfNullableListsAdapter: JsonAdapter<List<ComparisonListsResponse.Lists?>?>
      =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ComparisonListsResponse.Lists::class.java), emptySet(), "lists")

  /**
   * The capacity 45 equals 21 prefix characters, 23 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ComparisonListsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ComparisonListsResponse {
    var lists: List<ComparisonListsResponse.Lists?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // With one name in the options table, selectName returns 0 for lists and -1 for anything
      // else.
      when (reader.selectName(options)) {
      0 -> lists = nullableListOfNullableListsAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // An object without a lists key, such as {}, yields ComparisonListsResponse(null).
    return ComparisonListsResponse(
        lists,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComparisonListsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lists")
    nullableListOfNullableListsAdapter.toJson(writer, value_.lists)
    writer.endObject()
  }
}
