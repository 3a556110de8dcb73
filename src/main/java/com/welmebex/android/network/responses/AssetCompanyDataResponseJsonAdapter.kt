/*
 * Converts a JSON object of company data to and from AssetCompanyDataResponse with Moshi, one
 * field at a time. fromJson reads the object once. It matches each key by its position in the
 * options table, decodes the value with one of two shared nullable adapters, and then builds the
 * response from whatever values it found. toJson writes the same eleven keys in a fixed order.
 * Every field is nullable, so no key is required, and any absent key leaves its field null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssetCompanyDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AssetCompanyDataResponse>() {
    /**
     * Order matters here. selectName returns a key's position in this list, and the when branches
     * in fromJson depend on it, so "employees" is 4 and "website" is 10. Inserting a name would
     * shift every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ceo", "companyAddress", "companyDescription", "displayName", "employees", "industry", "isin", "sector", "sectorId", "ticker", "website")
    /**
     * The nine string fields all share this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ceo")
    /**
     * javaObjectType requests the boxed Integer adapter, so a JSON null can be read. The same
     * instance serves both employees and sectorId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "employees")
    override fun toString(): String = "GeneratedJsonAdapter(${"AssetCompanyDataResponse"})"
    override fun fromJson(reader: JsonReader): AssetCompanyDataResponse {
        var ceo: String? = null
        var companyAddress: String? = null
        var companyDescription: String? = null
        var displayName: String? = null
        var employees: Int? = null
        var industry: String? = null
        var isin: String? = null
        var sector: String? = null
        var sectorId: Int? = null
        var ticker: String? = null
        var website: String? = null
        // beginObject fails if the next token is not an object, so a JSON array here throws
        // instead of giving an empty response.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A key repeated in the input is assigned again, so its
            // last value wins.
            when (reader.selectName(options)) {
                0 -> ceo = nullableStringAdapter.fromJson(reader)
                1 -> companyAddress = nullableStringAdapter.fromJson(reader)
                2 -> companyDescription = nullableStringAdapter.fromJson(reader)
                3 -> displayName = nullableStringAdapter.fromJson(reader)
                4 -> employees = nullableIntAdapter.fromJson(reader)
                5 -> industry = nullableStringAdapter.fromJson(reader)
                6 -> isin = nullableStringAdapter.fromJson(reader)
                7 -> sector = nullableStringAdapter.fromJson(reader)
                8 -> sectorId = nullableIntAdapter.fromJson(reader)
                9 -> ticker = nullableStringAdapter.fromJson(reader)
                10 -> website = nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skipping the name alone would leave its value pending. Skipping the value too
                // puts the reader on the next key, so extra fields from the server are dropped
                // without error.
                reader.skipValue()
            }
            }
        }
        // Consumes the closing brace, so an enclosing adapter resumes at the correct token.
        reader.endObject()
        return AssetCompanyDataResponse(
        ceo = ceo,
        companyAddress = companyAddress,
        companyDescription = companyDescription,
        displayName = displayName,
        employees = employees,
        industry = industry,
        isin = isin,
        sector = sector,
        sectorId = sectorId,
        ticker = ticker,
        website = website
        )
    }

    override fun toJson(writer: JsonWriter, value_: AssetCompanyDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written every time. Whether a null field appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ceo")
        nullableStringAdapter.toJson(writer, value_.ceo)
        writer.name("companyAddress")
        nullableStringAdapter.toJson(writer, value_.companyAddress)
        writer.name("companyDescription")
        nullableStringAdapter.toJson(writer, value_.companyDescription)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("employees")
        nullableIntAdapter.toJson(writer, value_.employees)
        writer.name("industry")
        nullableStringAdapter.toJson(writer, value_.industry)
        writer.name("isin")
        nullableStringAdapter.toJson(writer, value_.isin)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value_.sector)
        writer.name("sectorId")
        nullableIntAdapter.toJson(writer, value_.sectorId)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.endObject()
    }
}
