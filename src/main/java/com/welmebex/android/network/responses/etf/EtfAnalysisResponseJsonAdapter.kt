/*
 * Maps one JSON object to an EtfAnalysisResponse and back. Its two nested objects, etfDetails and
 * etfFundamental, are handed to whatever adapters Moshi resolves for those types. fromJson reads
 * keys in any order, keeps the value of each recognized key and skips the rest, then constructs
 * the response. toJson writes the seven properties in the table's order.
 */
package com.welmebex.android.network.responses.etf

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country

class EtfAnalysisResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EtfAnalysisResponse>() {
    /**
     * Indices 0 to 6 here are the branch numbers in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("companyName",
        "etfDetails",
        "etfFundamental",
        "etfStockId",
        "holdingsTotalCount",
        "marketCountryId",
        "ticker")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "companyName")

    private val etfDetailsAdapter: JsonAdapter<EtfAnalysisResponse.EtfDetails?> = moshi.adapter(
        EtfAnalysisResponse.EtfDetails::class.java,
        emptySet(), "etfDetails")

    private val etfFundamentalAdapter: JsonAdapter<EtfAnalysisResponse.EtfFundamental?> = moshi.adapter(
        EtfAnalysisResponse.EtfFundamental::class.java,
        emptySet(), "etfFundamental")

    /**
     * One delegate serves both etfStockId and holdingsTotalCount; a JSON value like 12.5 in either
     * makes it throw JsonDataException.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "etfStockId")

    /**
     * The value under marketCountryId is decoded by whatever adapter Moshi provides for Country,
     * so the accepted JSON form is defined there.
     */
    private val countryAdapter: JsonAdapter<Country?> = moshi.adapter(
        Country::class.java,
        emptySet(), "marketCountryId")

    override fun fromJson(reader: JsonReader): EtfAnalysisResponse {
        // Absent keys leave their properties null, and a repeated key keeps its last value.
        var companyName: String? = null
        var etfDetails: EtfAnalysisResponse.EtfDetails? = null
        var etfFundamental: EtfAnalysisResponse.EtfFundamental? = null
        var etfStockId: Int? = null
        var holdingsTotalCount: Int? = null
        var marketCountryId: Country? = null
        var ticker: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> companyName = this.stringAdapter.fromJson(reader)
                // The nested delegate consumes the entire etfDetails object, braces included,
                // leaving the reader at the next key.
                1 -> etfDetails = this.etfDetailsAdapter.fromJson(reader)
                2 -> etfFundamental = this.etfFundamentalAdapter.fromJson(reader)
                3 -> etfStockId = this.intAdapter.fromJson(reader)
                4 -> holdingsTotalCount = this.intAdapter.fromJson(reader)
                5 -> marketCountryId = this.countryAdapter.fromJson(reader)
                6 -> ticker = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key when a name is not in the table.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EtfAnalysisResponse(companyName, etfDetails, etfFundamental, etfStockId, holdingsTotalCount, marketCountryId, ticker)
    }

    /**
     * A null response throws here instead of being written as JSON null; wrapping with nullSafe()
     * handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: EtfAnalysisResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("companyName")
        this.stringAdapter.toJson(writer, value_.companyName)
        writer.name("etfDetails")
        this.etfDetailsAdapter.toJson(writer, value_.etfDetails)
        writer.name("etfFundamental")
        this.etfFundamentalAdapter.toJson(writer, value_.etfFundamental)
        writer.name("etfStockId")
        this.intAdapter.toJson(writer, value_.etfStockId)
        writer.name("holdingsTotalCount")
        this.intAdapter.toJson(writer, value_.holdingsTotalCount)
        writer.name("marketCountryId")
        this.countryAdapter.toJson(writer, value_.marketCountryId)
        writer.name("ticker")
        this.stringAdapter.toJson(writer, value_.ticker)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 = 21 for the prefix + 19 for the type name + 1 for the parenthesis, so the builder
        // never has to grow.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("EtfAnalysisResponse")
            append(')')
        }
    }
}
