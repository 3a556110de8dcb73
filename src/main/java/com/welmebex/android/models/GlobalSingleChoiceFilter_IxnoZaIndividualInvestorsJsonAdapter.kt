/*
 * Moshi adapter for GlobalSingleChoiceFilter.IxnoZaIndividualInvestors that writes and reads no
 * fields. toJson puts out {}. fromJson walks the whole input object, discarding each name and
 * value, and returns a new IxnoZaIndividualInvestors(). A reloaded filter is therefore always at
 * ALL_INVESTORS, whatever choice was saved.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "ClassName")
public class GlobalSingleChoiceFilter_IxnoZaIndividualInvestorsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GlobalSingleChoiceFilter.IxnoZaIndividualInvestors>() {
  /**
   * The name table is empty, so selectName always returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override
      fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter.IxnoZaIndividualInvestors
      {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        else -> {
          // Both calls are needed: the name first, because selectName leaves it unread, then the
          // value with any nested content.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GlobalSingleChoiceFilter.IxnoZaIndividualInvestors()
  }

  override
      fun toJson(writer: JsonWriter, value_: GlobalSingleChoiceFilter.IxnoZaIndividualInvestors?)
      {
    // A null filter throws rather than writing null, unless the adapter is wrapped with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("GlobalSingleChoiceFilter.IxnoZaIndividualInvestors")
            .append(')')
      }
}
