/*
 * Converts JSON objects to and from EtfExposuresResponse.EtfSectorsExposure values with Moshi,
 * handling the keys "exposure" and "sectorId". Both value adapters are resolved once, when the
 * adapter is built. Reading matches each key against a fixed option list, and writing emits both
 * keys in a fixed order.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Sector

class EtfExposuresResponse_EtfSectorsExposureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EtfExposuresResponse.EtfSectorsExposure>() {
    /**
     * The position in this list sets the index that selectName returns: "exposure" is 0 and
     * "sectorId" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exposure", "sectorId")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "exposure")

    private val nullableSectorAdapter: JsonAdapter<Sector?> =
        moshi.adapter(Sector::class.java, emptySet(), "sectorId")

    override fun toString(): String = (
        """
            GeneratedJsonAdapter(EtfExposuresResponse.EtfSectorsExposure)""".trimIndent()
        )

    override fun fromJson(reader: JsonReader): EtfExposuresResponse.EtfSectorsExposure {
        // Both stay null when their key is absent, so a missing key and an explicit JSON null give
        // the same result.
        var exposure: Double? = null
        var sectorId: Sector? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> exposure = nullableDoubleAdapter.fromJson(reader)
                1 -> sectorId = nullableSectorAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value are skipped so the reader stays aligned;
                    // {"x":[1],"exposure":0.5} gives exposure 0.5 and a null sectorId.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EtfExposuresResponse.EtfSectorsExposure(
            exposure = exposure,
            sectorId = sectorId
        )
    }

    override fun toJson(writer: JsonWriter, value_: EtfExposuresResponse.EtfSectorsExposure?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("exposure")
        // Null fields still go through the nullable adapters, so the writer decides how a null is
        // written.
        nullableDoubleAdapter.toJson(writer, value_.exposure)
        writer.name("sectorId")
        nullableSectorAdapter.toJson(writer, value_.sectorId)
        writer.endObject()
    }
}
