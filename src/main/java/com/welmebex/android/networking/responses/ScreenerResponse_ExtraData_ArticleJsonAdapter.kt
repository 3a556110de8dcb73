/*
 * Maps a single article object in the screener extra data to ScreenerResponse.ExtraData.Article
 * and back. Eleven of the twelve properties are nullable strings read through one shared String
 * adapter; only companyName goes through an Any adapter, which accepts any JSON shape. The
 * timestamp-like fields addedOn, articleTimestamp, date and publishTimeFull are kept as raw text,
 * with no parsing or validation here. The url and urlString keys are independent of each other,
 * and fromJson and toJson both follow the key order of the options list.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ScreenerResponse_ExtraData_ArticleJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScreenerResponse.ExtraData.Article>() {
    /**
     * The twelve names map to indices 0 through 11, with url at 10 and urlString at 11, and the
     * when branches in fromJson depend on exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addedOn",
        "articleTimestamp", "companyName", "date", "publishTimeFull", "sentiment", "siteName",
        "stockType", "ticker", "title", "url", "urlString")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "addedOn")

    /**
     * Moshi's Any adapter yields a Map, List, String, Double, Boolean or null depending on the
     * JSON value, so a numeric companyName of 5 arrives as 5.0, and callers must check its type
     * before use.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "companyName")

    /**
     * The capacity of 56 is the 21-character prefix, plus the 34-character class path, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.ExtraData.Article")
            .append(')') }

    override fun fromJson(reader: JsonReader): ScreenerResponse.ExtraData.Article {
        var addedOn: String? = null
        var articleTimestamp: String? = null
        var companyName: Any? = null
        var date: String? = null
        var publishTimeFull: String? = null
        var sentiment: String? = null
        var siteName: String? = null
        var stockType: String? = null
        var ticker: String? = null
        var title: String? = null
        var url: String? = null
        var urlString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so extra fields in the JSON do not break parsing. For a
            // repeated key such as title, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> addedOn = nullableStringAdapter.fromJson(reader)
                1 -> articleTimestamp = nullableStringAdapter.fromJson(reader)
                2 -> companyName = nullableAnyAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> publishTimeFull = nullableStringAdapter.fromJson(reader)
                5 -> sentiment = nullableStringAdapter.fromJson(reader)
                6 -> siteName = nullableStringAdapter.fromJson(reader)
                7 -> stockType = nullableStringAdapter.fromJson(reader)
                8 -> ticker = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> url = nullableStringAdapter.fromJson(reader)
                11 -> urlString = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ScreenerResponse.ExtraData.Article(
            addedOn = addedOn,
            articleTimestamp = articleTimestamp,
            companyName = companyName,
            date = date,
            publishTimeFull = publishTimeFull,
            sentiment = sentiment,
            siteName = siteName,
            stockType = stockType,
            ticker = ticker,
            title = title,
            url = url,
            urlString = urlString
        )
    }

    override fun toJson(writer: JsonWriter, value: ScreenerResponse.ExtraData.Article?) {
        // Only a null article is refused; a non-null article with every property null still
        // produces an object, which may be empty.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addedOn")
        nullableStringAdapter.toJson(writer, value.addedOn)
        writer.name("articleTimestamp")
        nullableStringAdapter.toJson(writer, value.articleTimestamp)
        writer.name("companyName")
        // On writing, the Any adapter picks an adapter from the runtime class of companyName, so a
        // Map read in earlier is written out again as a JSON object.
        nullableAnyAdapter.toJson(writer, value.companyName)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("publishTimeFull")
        nullableStringAdapter.toJson(writer, value.publishTimeFull)
        writer.name("sentiment")
        nullableStringAdapter.toJson(writer, value.sentiment)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.name("stockType")
        nullableStringAdapter.toJson(writer, value.stockType)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("urlString")
        nullableStringAdapter.toJson(writer, value.urlString)
        writer.endObject()
    }
}
