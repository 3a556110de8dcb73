/*
 * Converts a stock entry between JSON and NewsResponse.NewsItem.Stock through the keys "market"
 * and "ticker". fromJson matches each key against the options table and sends its value to that
 * field's adapter. toJson writes the same two fields back through the same adapters, so both
 * directions use one mapping.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.NewsResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NewsResponse_NewsItem_StockJsonAdapter(moshi_: Moshi) :
		JsonAdapter<NewsResponse.NewsItem.Stock>() {
	private val options: JsonReader.Options = JsonReader.Options.of("market", "ticker")

	/**
	 * market is typed Any, so its value is read and written by Moshi's adapter for Any rather than
	 * by an adapter for a fixed type.
	 */
	private val nullableAnyAdapter: JsonAdapter<Any?> = moshi_.adapter<Any>(Any::class.java,
			emptySet(), "market")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi_.adapter<String>(String::class.java,
			emptySet(), "ticker")

	override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Stock {
		var market: Any? = null
		var ticker: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName returns the key's position in options: 0 for "market", 1 for "ticker" and
			// -1 for any other key. A key that appears twice keeps its later value.
			when (reader.selectName(options)) {
				0 -> market = nullableAnyAdapter.fromJson(reader)
				1 -> ticker = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Named arguments bind market and ticker whatever the constructor's parameter order is,
		// and either one is null when its key was absent.
		return NewsResponse.NewsItem.Stock(
				market = market,
				ticker = ticker
				)
	}

	override fun toJson(writer: JsonWriter, value_: NewsResponse.NewsItem.Stock?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("market")
		nullableAnyAdapter.toJson(writer, value_.market)
		writer.name("ticker")
		nullableStringAdapter.toJson(writer, value_.ticker)
		writer.endObject()
	}

	/**
	 * The capacity 49 is the exact length of the result: 21 characters for the prefix, 27 for the
	 * type name and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(49) {
		append("GeneratedJsonAdapter(").append("NewsResponse.NewsItem.Stock").append(')')
	}
}
