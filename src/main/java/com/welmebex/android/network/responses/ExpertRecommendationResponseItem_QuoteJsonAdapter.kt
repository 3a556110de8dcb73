/*
 * Converts ExpertRecommendationResponseItem.Quote to and from a JSON object with six nullable
 * fields, using Moshi. fromJson reads each name in the object and uses options to map it to a
 * slot. It then passes the value to the adapter for that field's type. toJson writes all six names
 * in a fixed order. Both adapters are fetched once from the Moshi passed to the constructor and
 * reused on every call.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class ExpertRecommendationResponseItem_QuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertRecommendationResponseItem.Quote>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * when branches in fromJson, and a new field needs both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "link", "quote",
        "site", "siteName", "title")

    /**
     * The date text format is whatever the LocalDateTime adapter from the given Moshi parses and
     * writes.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * Shared by all five String fields: link, quote, site, siteName and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "link")

    override fun fromJson(reader: JsonReader): ExpertRecommendationResponseItem.Quote {
        var date: LocalDateTime? = null
        var link: String? = null
        var quote: String? = null
        var site: String? = null
        var siteName: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> link = nullableStringAdapter.fromJson(reader)
                2 -> quote = nullableStringAdapter.fromJson(reader)
                3 -> site = nullableStringAdapter.fromJson(reader)
                4 -> siteName = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, or the next selectName would
                    // land on a value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null, and a repeated key keeps its last value, since
        // each read overwrites the variable.
        return ExpertRecommendationResponseItem.Quote(
            date = date,
            link = link,
            quote = quote,
            site = site,
            siteName = siteName,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertRecommendationResponseItem.Quote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("quote")
        nullableStringAdapter.toJson(writer, value_.quote)
        writer.name("site")
        nullableStringAdapter.toJson(writer, value_.site)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value_.siteName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ExpertRecommendationResponseItem.Quote")
            .append(')')
    }
}
