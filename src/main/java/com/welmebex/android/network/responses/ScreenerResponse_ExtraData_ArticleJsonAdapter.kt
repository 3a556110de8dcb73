/*
 * Converts between JSON objects and ScreenerResponse.ExtraData.Article values using a Moshi reader
 * and writer. fromJson matches each incoming key against the options table and decodes its value
 * with one of two shared delegate adapters. It builds the Article only after the object closes.
 * toJson writes the same twelve keys back in table order. Missing keys leave their property null,
 * and unknown keys are dropped, so a read-then-write round trip loses them.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreenerResponse_ExtraData_ArticleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.ExtraData.Article>() {
    /**
     * The position of each name here is the index selectName returns, and the `when` branches in
     * fromJson rely on it, so inserting a key mid-list shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addedOn",
        "articleTimestamp", "companyName", "date", "publishTimeFull", "sentiment",
        "siteName", "stockType", "ticker", "title", "url", "urlString")

    /**
     * This single String? adapter serves all eleven string properties; the name argument only
     * labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "addedOn")

    /**
     * companyName is untyped, so it holds whatever Moshi's object adapter builds: a JSON number 5
     * arrives as the Double 5.0, and an object arrives as a Map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "companyName")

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
        // Each pass consumes one name/value pair, so if a key appears twice, the later value
        // overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> addedOn = this.nullableStringAdapter.fromJson(reader)
                1 -> articleTimestamp = this.nullableStringAdapter.fromJson(reader)
                2 -> companyName = this.nullableAnyAdapter.fromJson(reader)
                3 -> date = this.nullableStringAdapter.fromJson(reader)
                4 -> publishTimeFull = this.nullableStringAdapter.fromJson(reader)
                5 -> sentiment = this.nullableStringAdapter.fromJson(reader)
                6 -> siteName = this.nullableStringAdapter.fromJson(reader)
                7 -> stockType = this.nullableStringAdapter.fromJson(reader)
                8 -> ticker = this.nullableStringAdapter.fromJson(reader)
                9 -> title = this.nullableStringAdapter.fromJson(reader)
                10 -> url = this.nullableStringAdapter.fromJson(reader)
                11 -> urlString = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A -1 match means the key is not in options and has not been consumed, so
                    // both the name and its whole value, nested content included, must be skipped
                    // to keep the reader on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenerResponse.ExtraData.Article(
            addedOn,
            articleTimestamp,
            companyName,
            date,
            publishTimeFull,
            sentiment,
            siteName,
            stockType,
            ticker,
            title,
            url,
            urlString,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenerResponse.ExtraData.Article?) {
        // Callers that may hold a null Article must use the nullSafe() wrapper, which writes JSON
        // null instead of reaching this throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still handed to their delegates, and the writer's serializeNulls
        // setting decides whether such a key appears with null or is left out.
        writer.beginObject()
        writer.name("addedOn")
        this.nullableStringAdapter.toJson(writer, value_.addedOn)
        writer.name("articleTimestamp")
        this.nullableStringAdapter.toJson(writer, value_.articleTimestamp)
        writer.name("companyName")
        this.nullableAnyAdapter.toJson(writer, value_.companyName)
        writer.name("date")
        this.nullableStringAdapter.toJson(writer, value_.date)
        writer.name("publishTimeFull")
        this.nullableStringAdapter.toJson(writer, value_.publishTimeFull)
        writer.name("sentiment")
        this.nullableStringAdapter.toJson(writer, value_.sentiment)
        writer.name("siteName")
        this.nullableStringAdapter.toJson(writer, value_.siteName)
        writer.name("stockType")
        this.nullableStringAdapter.toJson(writer, value_.stockType)
        writer.name("ticker")
        this.nullableStringAdapter.toJson(writer, value_.ticker)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.name("urlString")
        this.nullableStringAdapter.toJson(writer, value_.urlString)
        writer.endObject()
    }

    /**
     * Capacity 56 is exactly the finished length: 21 characters of prefix, 34 of the type name and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.ExtraData.Article")
        append(')')
    }
}
