/*
 * Converts one JSON object to and from a StockDataResponse.BloggerArticleDistribution holding
 * three nullable strings: percentage, site and siteName. A single String adapter from the Moshi
 * instance reads and writes all three. Reading ignores unknown keys and leaves missing ones null,
 * and writing emits the three keys in this order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_BloggerArticleDistributionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.BloggerArticleDistribution>() {

    /**
     * Indices 0 to 2 map to the when branches in fromJson, so reordering these names breaks the
     * mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percentage",
            "site",
            "siteName")

    /**
     * Also used for percentage, which is kept as the received text with no numeric parsing here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "percentage")

    /**
     * Capacity equals the label length: 21 + 44 + 1 = 66.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.BloggerArticleDistribution")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): StockDataResponse.BloggerArticleDistribution {
        var percentage: String? = null
        var site: String? = null
        var siteName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> percentage = nullableStringAdapter.fromJson(reader)
                1 -> site = nullableStringAdapter.fromJson(reader)
                2 -> siteName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.BloggerArticleDistribution(
                percentage = percentage,
                site = site,
                siteName = siteName
        )
    }

    override fun toJson(writer: JsonWriter, value: StockDataResponse.BloggerArticleDistribution?) {
        // Throws rather than writing null; callers that want JSON null wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentage")
        nullableStringAdapter.toJson(writer, value.percentage)

        writer.name("site")
        nullableStringAdapter.toJson(writer, value.site)

        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)

        writer.endObject()
    }
}
