/*
 * Reads and writes StockDataResponse.BloggerArticleDistribution as a three-key JSON object,
 * passing every key through a single String delegate taken from Moshi at construction. fromJson
 * fills local slots and builds the value when the object ends, and toJson writes percentage, site
 * and siteName in that fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StockDataResponse_BloggerArticleDistributionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockDataResponse.BloggerArticleDistribution>() {
    /**
     * selectName returns 0 for "percentage", 1 for "site" and 2 for "siteName", which is the order
     * the when branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("percentage", "site",
            "siteName")

    /**
     * All three fields share this delegate, so percentage keeps the text the JSON gives and no
     * numeric parsing happens here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "percentage")

    override fun toString(): String = buildString(66) { append("GeneratedJsonAdapter(StockDataResponse.BloggerArticleDistribution)") }

    /**
     * Missing keys stay null, a repeated key overwrites the earlier value, and unknown keys are
     * skipped, so extra fields in the payload do not stop parsing.
     */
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

    /**
     * A null value is rejected here; callers that must write null need the nullSafe() wrapper
     * around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: StockDataResponse.BloggerArticleDistribution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("percentage")
        nullableStringAdapter.toJson(writer, value_.percentage)
        writer.name("site")
        nullableStringAdapter.toJson(writer, value_.site)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value_.siteName)
        writer.endObject()
    }
}
