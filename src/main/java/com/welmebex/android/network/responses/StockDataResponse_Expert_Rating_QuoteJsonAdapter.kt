/*
 * Converts the quote object nested in an expert rating between JSON and
 * StockDataResponse.Expert.Rating.Quote. date uses a LocalDateTime adapter, and the other five
 * keys share one String adapter. fromJson gathers values by key index and builds the Quote after
 * the closing brace. toJson writes the six keys in option order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class StockDataResponse_Expert_Rating_QuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockDataResponse.Expert.Rating.Quote>() {
    /**
     * Index 0 is date, and 1 to 5 are the string keys in this order. The when branches in fromJson
     * depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "link", "quote",
            "site", "siteName", "title")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    /**
     * Labelled link, but reused for quote, site, siteName and title. The label only shows in
     * lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "link")
    
    override fun fromJson(jsonReader: JsonReader): StockDataResponse.Expert.Rating.Quote {
        var date: LocalDateTime? = null
		var link: String? = null
		var quote: String? = null
		var site: String? = null
		var siteName: String? = null
		var title: String? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            when (jsonReader.selectName(this.options)) {
                // date needs the LocalDateTime adapter registered on Moshi, while the other five
                // keys are plain strings. A repeated key keeps its last value.
                0 -> date = this.nullableLocalDateTimeAdapter.fromJson(jsonReader)
				1 -> link = this.nullableStringAdapter.fromJson(jsonReader)
				2 -> quote = this.nullableStringAdapter.fromJson(jsonReader)
				3 -> site = this.nullableStringAdapter.fromJson(jsonReader)
				4 -> siteName = this.nullableStringAdapter.fromJson(jsonReader)
				5 -> title = this.nullableStringAdapter.fromJson(jsonReader)
                -1 -> {
                    // skipName then skipValue drop an unknown key together with any nested value,
                    // so extra fields in the input do not stop parsing.
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        return StockDataResponse.Expert.Rating.Quote(
                date = date,
				link=link,
				quote=quote,
				site=site,
				siteName=siteName,
				title=title
        )
    }

    override fun toJson(jsonWriter: JsonWriter, value_: StockDataResponse.Expert.Rating.Quote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        jsonWriter.beginObject()
        jsonWriter.name("date")
        this.nullableLocalDateTimeAdapter.toJson(jsonWriter, value_.date)
        jsonWriter.name("link")
        this.nullableStringAdapter.toJson(jsonWriter, value_.link)
		jsonWriter.name("quote")
		this.nullableStringAdapter.toJson(jsonWriter, value_.quote)
		jsonWriter.name("site")
		this.nullableStringAdapter.toJson(jsonWriter, value_.site)
        jsonWriter.name("siteName")
        this.nullableStringAdapter.toJson(jsonWriter, value_.siteName)
        jsonWriter.name("title")
        this.nullableStringAdapter.toJson(jsonWriter, value_.title)
        jsonWriter.endObject()
    }

    override fun toString(): String {
        // 21 + 37 + 1 = 59 characters, exactly the initial capacity.
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(").append("StockDataResponse.Expert.Rating.Quote").append(')')
        return sb.toString()
    }
}
