/*
 * Converts one sector breakdown entry between JSON and
 * CyraToInfoResponse.Activities.SectorBreakdown, which pairs a portfolio share with a Sector. When
 * reading, each key is matched against options, its value goes to that field's delegate adapter,
 * and the results are held in locals until the object closes. When writing, both keys are emitted
 * in a fixed order through the same delegates, which are built once from the supplied Moshi.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector

internal class CyraToInfoResponse_Activities_SectorBreakdownJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyraToInfoResponse.Activities.SectorBreakdown>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolioPercent", "sectorId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "portfolioPercent")

  private val nullableSectorAdapter: JsonAdapter<Sector?> = moshi.adapter(Sector::class.java,
      emptySet(), "sectorId")

  override fun toString(): String =
      buildString(70) { append("GeneratedJsonAdapter(CyraToInfoResponse.Activities.SectorBreakdown)") }

  override fun fromJson(reader: JsonReader): CyraToInfoResponse.Activities.SectorBreakdown {
    var portfolioPercent: Double? = null
    var sectorId: Sector? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> portfolioPercent = nullableDoubleAdapter.fromJson(reader)
        // If a key appears twice, the later value overwrites the earlier one. A missing key leaves
        // its field null, so an input of {} gives a model with both fields null.
        1 -> sectorId = nullableSectorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyraToInfoResponse.Activities.SectorBreakdown(
        portfolioPercent = portfolioPercent,
        sectorId = sectorId
    )
  }

  override fun toJson(writer: JsonWriter, value_: CyraToInfoResponse.Activities.SectorBreakdown?) {
    if (value_ == null) {
      // Only a non-null value can be written here; wrapping this adapter with nullSafe() handles
      // null before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolioPercent")
    nullableDoubleAdapter.toJson(writer, value_.portfolioPercent)
    writer.name("sectorId")
    nullableSectorAdapter.toJson(writer, value_.sectorId)
    writer.endObject()
  }
}
