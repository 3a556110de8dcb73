/*
 * Reads and writes CrowdGeneralDataResponse as a JSON object whose one known key, generalStatsAll,
 * holds a nested GeneralStats object. Whatever adapter Moshi supplies for GeneralStats parses and
 * writes the nested value, so this class handles only the outer braces and the key matching.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CrowdGeneralDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CrowdGeneralDataResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("generalStatsAll")

  private val nullableGeneralStatsAdapter: JsonAdapter<CrowdGeneralDataResponse.GeneralStats?> =
      moshi.adapter(CrowdGeneralDataResponse.GeneralStats::class.java, emptySet(), "generalStatsAll")

  /**
   * 46 is 21 prefix characters, 24 for the class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("CrowdGeneralDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): CrowdGeneralDataResponse {
    var generalStatsAll: CrowdGeneralDataResponse.GeneralStats? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> generalStatsAll = nullableGeneralStatsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CrowdGeneralDataResponse(
        generalStatsAll = generalStatsAll
    )
  }

  override fun toJson(writer: JsonWriter, value: CrowdGeneralDataResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The key is always written, and whether a null generalStatsAll then appears in the output
    // depends on the writer's null-serialization setting.
    writer.name("generalStatsAll")
    nullableGeneralStatsAdapter.toJson(writer, value.generalStatsAll)

    writer.endObject()
  }
}
