/*
 * Reads and writes PopularSearchModel as a JSON object with ticker, company and category keys,
 * passing each value to a String or SearchResultCategory adapter obtained from Moshi. fromJson
 * gathers fields into nullable locals while it scans the object, skips unknown keys, and builds
 * the model only after endObject. toJson writes the three keys in a fixed order.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.SearchResultCategory

class PopularSearchModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularSearchModel>() {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ticker", "company", "category")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ticker")

    private val categoryAdapter: JsonAdapter<SearchResultCategory> = moshi.adapter(SearchResultCategory::class.java, emptySet(), "category")

    override fun fromJson(reader: JsonReader): PopularSearchModel {
        var ticker: String? = null
        var company: String? = null
        var category: SearchResultCategory? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws at once instead of reaching the missing-property check, and a
                // repeated key overwrites the earlier value.
                0 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker", reader)
                1 -> company = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("company", "company", reader)
                2 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value is skipped as well, so the reader stops on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object leaves its local null and throws here; for example,
        // {"ticker":"X","company":"Y"} fails on category.
        return PopularSearchModel(
            ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
            company = company ?: throw Util.missingProperty("company", "company", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PopularSearchModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ticker")
        stringAdapter.toJson(writer, value_.ticker)

        writer.name("company")
        stringAdapter.toJson(writer, value_.company)

        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)

        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PopularSearchModel").append(')')
    }
}
