/*
 * Converts one geographic exposure JSON object to and from
 * EtfAnalysisResponse.EtfDetails.GeographicExposure, treating all three string properties as
 * optional. fromJson matches each key against options by position, keeps the values in local
 * variables and builds the object once the reader leaves the JSON object. toJson writes the same
 * three keys in the same order. Both directions share one String adapter, obtained from moshi when
 * the adapter is constructed.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EtfAnalysisResponse_EtfDetails_GeographicExposureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EtfAnalysisResponse.EtfDetails.GeographicExposure>() {
    /**
     * Each name's position here is its branch number in fromJson (0, 1, 2), so adding or
     * reordering a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "broadGeographicExposureName",
        "geographicExposureCode",
        "specificGeographicExposureName",
    )

    /**
     * The third argument only names the field that Moshi reports in errors; the same adapter
     * serves all three properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "broadGeographicExposureName",
    )

    override fun fromJson(reader: JsonReader): EtfAnalysisResponse.EtfDetails.GeographicExposure {
        reader.beginObject()
        var broadGeographicExposureName: String? = null
        var geographicExposureCode: String? = null
        var specificGeographicExposureName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> broadGeographicExposureName = nullableStringAdapter.fromJson(reader)

                1 -> geographicExposureCode = nullableStringAdapter.fromJson(reader)

                2 -> specificGeographicExposureName = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A key absent from the input leaves its field null, and a key that appears twice keeps
        // its later value because each branch simply overwrites.
        reader.endObject()
        return EtfAnalysisResponse.EtfDetails.GeographicExposure(
            broadGeographicExposureName = broadGeographicExposureName,
            geographicExposureCode = geographicExposureCode,
            specificGeographicExposureName = specificGeographicExposureName,
        )
    }

    override fun toJson(writer: JsonWriter, value_: EtfAnalysisResponse.EtfDetails.GeographicExposure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("broadGeographicExposureName")
        nullableStringAdapter.toJson(writer, value_.broadGeographicExposureName)
        writer.name("geographicExposureCode")
        nullableStringAdapter.toJson(writer, value_.geographicExposureCode)
        writer.name("specificGeographicExposureName")
        nullableStringAdapter.toJson(writer, value_.specificGeographicExposureName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EtfAnalysisResponse.EtfDetails.GeographicExposure)"
}
