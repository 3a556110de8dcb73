/*
 * Converts one JSON object to and from a StockDataResponse.CompanyData with six nullable fields:
 * five strings and the employees count. Two delegate adapters from the Moshi instance do the value
 * work. One String adapter handles ceo, companyAddress, industry, sector and website, and one Int
 * adapter handles employees. fromJson accepts keys in any order and skips unknown ones, while
 * toJson writes the six keys in the fixed options order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_CompanyDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.CompanyData>() {

    /**
     * The when branches in fromJson rely on this order: 2 is employees and 5 is website.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ceo",
            "companyAddress",
            "employees",
            "industry",
            "sector",
            "website")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ceo")

    /**
     * Boxed Int, so a JSON null or an absent employees key stays null rather than zero; a
     * fractional number such as 12.5 fails the read.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "employees")

    /**
     * Capacity equals the label length: 21 + 29 + 1 = 51.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.CompanyData").append(')')
    }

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

    override fun toJson(writer: JsonWriter, value: StockDataResponse.CompanyData?) {
        // Null values throw here; use nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields still pass through their adapter; whether the key is kept depends on the
        // writer's serializeNulls setting.
        writer.name("ceo")
        nullableStringAdapter.toJson(writer, value.ceo)

        writer.name("companyAddress")
        nullableStringAdapter.toJson(writer, value.companyAddress)

        writer.name("employees")
        nullableIntAdapter.toJson(writer, value.employees)

        writer.name("industry")
        nullableStringAdapter.toJson(writer, value.industry)

        writer.name("sector")
        nullableStringAdapter.toJson(writer, value.sector)

        writer.name("website")
        nullableStringAdapter.toJson(writer, value.website)

        writer.endObject()
    }
}
