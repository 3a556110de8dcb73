/*
 * Converts between JSON objects and GetPortfolioNewsResponseItem values with Moshi's streaming
 * reader and writer. Reading matches each key against a fixed options table and passes its value
 * to one of two delegate adapters: LocalDateTime for the two timestamps and String for the six
 * text fields. Writing emits all eight keys in a fixed order through the same delegates, which are
 * looked up from the Moshi instance given at construction.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class GetPortfolioNewsResponse_GetPortfolioNewsResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetPortfolioNewsResponse.GetPortfolioNewsResponseItem>() {
    /**
     * A name's position in this list is the index selectName returns, so this order must match the
     * 0..7 branches in fromJson; reordering one without the other sends values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("articleTimestamp",
        "companyName", "sentiment", "siteName", "ticker", "title", "url", "addedOn")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "articleTimestamp")

    /**
     * This one String adapter serves all six text fields; companyName is only the field label
     * passed to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "companyName")

    /**
     * The capacity 75 equals the output length: a 21-character prefix, 53 characters of qualified
     * type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("GetPortfolioNewsResponse.GetPortfolioNewsResponseItem").append(')')
    }

    override fun fromJson(reader: JsonReader): GetPortfolioNewsResponse.GetPortfolioNewsResponseItem {
        var articleTimestamp: LocalDateTime? = null
        var companyName: String? = null
        var sentiment: String? = null
        var siteName: String? = null
        var ticker: String? = null
        var title: String? = null
        var url: String? = null
        var addedOn: LocalDateTime? = null
       reader.beginObject()
        while (reader.hasNext()) {
            // A key that is missing leaves its field null, and a repeated key keeps the later
            // value. Any name not in options gives -1 and is skipped together with its whole
            // value, nested or not.
            when (reader.selectName(options)) {
                0 -> articleTimestamp = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> companyName = nullableStringAdapter.fromJson(reader)
                2 -> sentiment = nullableStringAdapter.fromJson(reader)
                3 -> siteName = nullableStringAdapter.fromJson(reader)
                4 -> ticker = nullableStringAdapter.fromJson(reader)
                5 -> title = nullableStringAdapter.fromJson(reader)
                6 -> url = nullableStringAdapter.fromJson(reader)
                7 -> addedOn = nullableLocalDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetPortfolioNewsResponse.GetPortfolioNewsResponseItem(
            articleTimestamp = articleTimestamp,
            companyName = companyName,
            sentiment = sentiment,
            siteName = siteName,
            ticker = ticker,
            title = title,
            url = url,
            addedOn = addedOn
        )
    }

    override fun toJson(writer: JsonWriter,
            value: GetPortfolioNewsResponse.GetPortfolioNewsResponseItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether that pair stays in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("articleTimestamp")
        nullableLocalDateTimeAdapter.toJson(writer, value.articleTimestamp)
        writer.name("companyName")
        nullableStringAdapter.toJson(writer, value.companyName)
        writer.name("sentiment")
        nullableStringAdapter.toJson(writer, value.sentiment)
        writer.name("siteName")
        nullableStringAdapter.toJson(writer, value.siteName)
        writer.name("ticker")
        nullableStringAdapter.toJson(writer, value.ticker)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("addedOn")
        nullableLocalDateTimeAdapter.toJson(writer, value.addedOn)
        writer.endObject()
    }
}
