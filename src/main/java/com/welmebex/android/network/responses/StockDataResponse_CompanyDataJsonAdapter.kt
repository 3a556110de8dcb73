/*
 * Reads and writes StockDataResponse.CompanyData, a JSON object of six company profile fields.
 * Five of the fields are text and go through one String delegate, and employees goes through an
 * Int delegate. fromJson matches each key by its index in the options table, keeps values in
 * locals until the object closes, then builds the value. toJson writes the six keys in the same
 * fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_CompanyDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDataResponse.CompanyData>() {
    /**
     * Index order matters: "ceo" is 0 and "website" is 5, and the when in fromJson assigns by
     * these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ceo", "companyAddress",
            "employees", "industry", "sector", "website")

    /**
     * This one delegate decodes ceo, companyAddress, industry, sector and website; "ceo" is only
     * the field name used in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ceo")

    /**
     * employees uses the boxed Int type so that a missing count can stay null instead of becoming
     * 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "employees")

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(StockDataResponse.CompanyData)") }

    /**
     * An empty object yields CompanyData with all six fields null. A duplicate key keeps its last
     * value. Unknown keys are skipped name and value together.
     */
    override fun fromJson(reader: JsonReader): StockDataResponse.CompanyData {
        var ceo: String? = null
        var companyAddress: String? = null
        var employees: Int? = null
        var industry: String? = null
        var sector: String? = null
        var website: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ceo = nullableStringAdapter.fromJson(reader)
                1 -> companyAddress = nullableStringAdapter.fromJson(reader)
                2 -> employees = nullableIntAdapter.fromJson(reader)
                3 -> industry = nullableStringAdapter.fromJson(reader)
                4 -> sector = nullableStringAdapter.fromJson(reader)
                5 -> website = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.CompanyData(
                ceo = ceo,
                companyAddress = companyAddress,
                employees = employees,
                industry = industry,
                sector = sector,
                website = website
        )
    }

    /**
     * Values are written in the options order, so a round trip through fromJson and toJson keeps
     * the keys in that order.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.CompanyData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ceo")
        nullableStringAdapter.toJson(writer, value_.ceo)
        writer.name("companyAddress")
        nullableStringAdapter.toJson(writer, value_.companyAddress)
        writer.name("employees")
        nullableIntAdapter.toJson(writer, value_.employees)
        writer.name("industry")
        nullableStringAdapter.toJson(writer, value_.industry)
        writer.name("sector")
        nullableStringAdapter.toJson(writer, value_.sector)
        writer.name("website")
        nullableStringAdapter.toJson(writer, value_.website)
        writer.endObject()
    }
}
