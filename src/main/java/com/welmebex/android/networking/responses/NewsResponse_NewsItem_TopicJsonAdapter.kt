/*
 * Converts a topic entry between JSON and NewsResponse.NewsItem.Topic through the keys "id",
 * "slug" and "title". fromJson fills three nullable locals as the keys arrive, in any order, and
 * builds the Topic only once the object closes. toJson writes the three fields back in options
 * order.
 */
package com.welmebex.android.networking.responses
import com.welmebex.android.network.responses.NewsResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NewsResponse_NewsItem_TopicJsonAdapter(moshi_: Moshi) :
		JsonAdapter<NewsResponse.NewsItem.Topic>() {
	private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "title")

	/**
	 * javaObjectType gives the boxed Integer, so the adapter can yield null for id instead of
	 * needing a primitive value.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi_.adapter<Int>(Int::class.javaObjectType,
			emptySet(), "id")

	/**
	 * This one adapter serves both slug and title. The "slug" passed at lookup only names the
	 * field it was requested for.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi_.adapter<String>(String::class.java,
			emptySet(), "slug")

	override fun fromJson(reader: JsonReader): NewsResponse.NewsItem.Topic {
		var id: Int? = null
		var slug: String? = null
		var title: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// For {"title":"A","id":3} the loop sees index 2 and then 0, so key order in the JSON
			// does not matter. A key that never appears leaves its local null.
			when (reader.selectName(options)) {
				0 -> id = nullableIntAdapter.fromJson(reader)
				1 -> slug = nullableStringAdapter.fromJson(reader)
				2 -> title = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NewsResponse.NewsItem.Topic(
				id = id,
				slug = slug,
				title = title
				)
	}

	override fun toJson(writer: JsonWriter, value_: NewsResponse.NewsItem.Topic?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		nullableIntAdapter.toJson(writer, value_.id)
		writer.name("slug")
		nullableStringAdapter.toJson(writer, value_.slug)
		writer.name("title")
		nullableStringAdapter.toJson(writer, value_.title)
		writer.endObject()
	}

	/**
	 * 49 = 21 for the prefix + 27 for the type name + 1 for ')'.
	 */
	override fun toString(): String = buildString(49) {
		append("GeneratedJsonAdapter(").append("NewsResponse.NewsItem.Topic").append(')')
	}
}
