/*
 * Converts one country exposure entry between JSON and EtfExposuresResponse.EtfCountriesExposure.
 * By its name, Moshi picks it as the element adapter for the parent response's country list. It
 * follows the same steps as the parent: delegates are fetched at construction, a two-name options
 * table is indexed by the when in fromJson, unknown names are skipped, and toJson writes both
 * names in a fixed order.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country

class EtfExposuresResponse_EtfCountriesExposureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfExposuresResponse.EtfCountriesExposure>() {
    private val options: JsonReader.Options = JsonReader.Options.of("countryId", "exposure")
    /**
     * How a countryId is read or written depends entirely on the adapter Moshi has registered for
     * Country.
     */
    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter<Country?>(Country::class.java, emptySet(), "countryId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "exposure")

    override fun toString(): String = "GeneratedJsonAdapter(${"EtfExposuresResponse.EtfCountriesExposure"})"

    /**
     * An object with neither countryId nor exposure still yields an entry, with both fields null.
     * A key that repeats keeps its last value.
     */
    override fun fromJson(reader: JsonReader): EtfExposuresResponse.EtfCountriesExposure {
        var countryId: Country? = null
        var exposure: Double? = null
          reader.beginObject()
          while (reader.hasNext()) {
              when (reader.selectName(options)) {
                  0 -> {
                      countryId = nullableCountryAdapter.fromJson(reader)
                  }
                  1 -> {
                      exposure = nullableDoubleAdapter.fromJson(reader)
                  }
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      reader.skipValue()
                  }
              }
        }
        reader.endObject()
        return EtfExposuresResponse.EtfCountriesExposure(
            countryId = countryId,
            exposure = exposure
        )
    }

    /**
     * Throws on a null entry, so a country list that holds null elements cannot be written through
     * this adapter unless it is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, `value`: EtfExposuresResponse.EtfCountriesExposure?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryId")
        nullableCountryAdapter.toJson(writer, value.countryId)
        writer.name("exposure")
        nullableDoubleAdapter.toJson(writer, value.exposure)
        writer.endObject()
    }
}
