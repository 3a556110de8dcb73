/*
 * Reads and writes EtfExposuresResponse with Moshi's streaming API, using delegate adapters
 * fetched once from the Moshi instance when the adapter is built. fromJson walks the object name
 * by name and matches each name against a prebuilt options table. The table's order fixes the
 * index used in each when branch, and the data class is built only after the closing brace. toJson
 * writes all seven names in one fixed order and passes each property, even a null one, to its
 * delegate.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EtfExposuresResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfExposuresResponse>() {
    /**
     * Index order here must match the when branches in fromJson: companyName is 0 and
     * topTenHoldingsPrecentage is 6. Reordering this list without renumbering the branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName",
            "etfCountriesExposure", "etfSectorsExposure", "etfSmartScoresExposure",
            "etfStockId", "ticker", "topTenHoldingsPrecentage")
    /**
     * Reused for both companyName and ticker, even though it is requested under the companyName
     * field name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "companyName")
    /**
     * Built from a parameterized List<T> type so that Moshi resolves the element adapter as well,
     * such as EtfExposuresResponse_EtfCountriesExposureJsonAdapter for country entries.
     */
    private val nullableListOfEtfCountriesExposureAdapter:
            JsonAdapter<List<EtfExposuresResponse.EtfCountriesExposure>?> =
            moshi.adapter<List<EtfExposuresResponse.EtfCountriesExposure>?>(Types.newParameterizedType(List::class.java,
            EtfExposuresResponse.EtfCountriesExposure::class.java), emptySet(), "etfCountriesExposure")
    private val nullableListOfEtfSectorsExposureAdapter:
            JsonAdapter<List<EtfExposuresResponse.EtfSectorsExposure>?> =
            moshi.adapter<List<EtfExposuresResponse.EtfSectorsExposure>?>(Types.newParameterizedType(List::class.java,
            EtfExposuresResponse.EtfSectorsExposure::class.java), emptySet(), "etfSectorsExposure")
    private val nullableListOfEtfSmartScoresExposureAdapter:
            JsonAdapter<List<EtfExposuresResponse.EtfSmartScoresExposure>?> =
            moshi.adapter<List<EtfExposuresResponse.EtfSmartScoresExposure>?>(Types.newParameterizedType(List::class.java,
            EtfExposuresResponse.EtfSmartScoresExposure::class.java), emptySet(), "etfSmartScoresExposure")
    /**
     * javaObjectType asks for the boxed Integer, so a JSON null becomes a Kotlin null instead of
     * failing as a primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "etfStockId")
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
            emptySet(), "topTenHoldingsPrecentage")

    override fun toString(): String = "GeneratedJsonAdapter(${"EtfExposuresResponse"})"

    /**
     * Every local starts as null, so any field absent from the JSON stays null in the result. If a
     * name appears twice, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): EtfExposuresResponse {
        var companyName: String? = null
        var etfCountriesExposure: List<EtfExposuresResponse.EtfCountriesExposure>? = null
        var etfSectorsExposure: List<EtfExposuresResponse.EtfSectorsExposure>? = null
        var etfSmartScoresExposure: List<EtfExposuresResponse.EtfSmartScoresExposure>? = null
        var etfStockId: Int? = null
        var ticker: String? = null
        var topTenHoldingsPrecentage: Double? = null
          reader.beginObject()
          while (reader.hasNext()) {
              // selectName returns the position of the next name in options, or -1 when that name
              // isn't in the table.
              when (reader.selectName(options)) {
                  0 -> {
                      companyName = nullableStringAdapter.fromJson(reader)
                  }
                  1 -> {
                      etfCountriesExposure =
                              nullableListOfEtfCountriesExposureAdapter.fromJson(reader)
                  }
                  2 -> {
                      etfSectorsExposure = nullableListOfEtfSectorsExposureAdapter.fromJson(reader)
                  }
                  3 -> {
                      etfSmartScoresExposure =
                              nullableListOfEtfSmartScoresExposureAdapter.fromJson(reader)
                  }
                  4 -> {
                      etfStockId = nullableIntAdapter.fromJson(reader)
                  }
                  5 -> {
                      ticker = nullableStringAdapter.fromJson(reader)
                  }
                  6 -> {
                      topTenHoldingsPrecentage = nullableDoubleAdapter.fromJson(reader)
                  }
                  -1 -> {
                      // Unknown name, skip it.
                      reader.skipName()
                      // The value must be skipped along with the name. Otherwise it would still
                      // sit in front of the next selectName call and be read as a name.
                      reader.skipValue()
                  }
              }
        }
        // Consumes the closing brace, so a reader shared with an enclosing adapter is left just
        // past this object.
        reader.endObject()
        return EtfExposuresResponse(
            companyName = companyName,
            etfCountriesExposure = etfCountriesExposure,
            etfSectorsExposure = etfSectorsExposure,
            etfSmartScoresExposure = etfSmartScoresExposure,
            etfStockId = etfStockId,
            ticker = ticker,
            topTenHoldingsPrecentage = topTenHoldingsPrecentage
        )
    }

    /**
     * Requires a non-null value. Callers that may hold a null response must use the nullSafe()
     * wrapper named in the exception.
     */
    override fun toJson(writer: JsonWriter, `value`: EtfExposuresResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("etfCountriesExposure")
        nullableListOfEtfCountriesExposureAdapter.toJson(writer, value.etfCountriesExposure)
        writer.name("etfSectorsExposure")
        nullableListOfEtfSectorsExposureAdapter.toJson(writer, value.etfSectorsExposure)
        writer.name("etfSmartScoresExposure")
        nullableListOfEtfSmartScoresExposureAdapter.toJson(writer, value.etfSmartScoresExposure)
        writer.name("etfStockId")
        nullableIntAdapter.toJson(writer, value.etfStockId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("topTenHoldingsPrecentage")
        nullableDoubleAdapter.toJson(writer, value.topTenHoldingsPrecentage)
        writer.endObject()
    }
}
