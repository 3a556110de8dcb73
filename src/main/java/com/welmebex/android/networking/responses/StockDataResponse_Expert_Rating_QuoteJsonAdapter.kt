/*
 * Reads and writes the nested quote object of an expert rating with Moshi: one publication date
 * plus five optional strings. Both value adapters are looked up once in the constructor. fromJson
 * fills nullable locals from whatever keys are present, skips unknown keys, and builds the Quote
 * after the object closes. toJson writes all six keys in the same order as the options list.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.time.LocalDateTime

class StockDataResponse_Expert_Rating_QuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.Expert.Rating.Quote>() {
    /**
     * selectName returns the position in this list, so date is 0 and title is 5, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "link", "quote",
        "site", "siteName", "title")

    /**
     * This adapter must be available from Moshi when the constructor runs, because it is requested
     * eagerly.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * This single String? adapter is reused for link, quote, site, siteName and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "link")

    /**
     * 59 = "GeneratedJsonAdapter(" (21) + "StockDataResponse.Expert.Rating.Quote" (37) + ")" (1).
     */
    public override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("StockDataResponse.Expert.Rating.Quote").append(
            ')')
    }

    /**
     * An empty object {} yields a Quote whose six properties are all null.
     */
    public override fun fromJson(reader: JsonReader): StockDataResponse.Expert.Rating.Quote {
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
                    // Unknown keys are discarded with their whole value so that the next hasNext
                    // and selectName calls start at a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockDataResponse.Expert.Rating.Quote(
            date = date,
            link = link,
            quote = quote,
            site = site,
            siteName = siteName,
            title = title
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: StockDataResponse.Expert.Rating.Quote?) {
        // A null Quote is rejected here, so any nullable use must go through nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is handed to its adapter even when null, and the keys are written in the
        // same order the reader expects.
        writer.beginObject()
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value.date)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("quote")
        nullableStringAdapter.toJson(writer, value.quote)
        writer.name("site")
        nullableStringAdapter.toJson(writer, value.site)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
