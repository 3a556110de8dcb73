/*
 * Converts a thumbnail entry between JSON and NewsResponse.NewsItem.Thumbnail, whose only field is
 * the string under "src". fromJson reads that string through the string adapter, and toJson writes
 * it back with the same adapter.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NewsResponse_NewsItem_ThumbnailJsonAdapter(moshi_: Moshi) :
		JsonAdapter<NewsResponse.NewsItem.Thumbnail>() {
	private val options: JsonReader.Options = JsonReader.Options.of("src")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi_.adapter<String>(String::class.java,
			emptySet(), "src")

	override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Thumbnail {
		// Stays null when the object has no "src" key, and that null goes straight to the
		// constructor.
		var src: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> src = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NewsResponse.NewsItem.Thumbnail(
				src = src
				)
	}

	override fun toJson(writer: JsonWriter, value_: NewsResponse.NewsItem.Thumbnail?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("src")
		nullableStringAdapter.toJson(writer, value_.src)
		writer.endObject()
	}

	/**
	 * 53 = 21 for the prefix + 31 for "NewsResponse.NewsItem.Thumbnail" + 1 for ')'.
	 */
	override fun toString(): String = buildString(53) {
		append("GeneratedJsonAdapter(").append("NewsResponse.NewsItem.Thumbnail").append(')')
	}
}
