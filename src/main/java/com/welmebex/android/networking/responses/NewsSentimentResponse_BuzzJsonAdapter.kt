/*
 * Converts the buzz block of a sentiment payload between JSON and NewsSentimentResponse.Buzz,
 * which holds an integer "articlesInLastWeek" and two doubles, "buzz" and "weeklyAverage".
 * fromJson reads the three keys in any order and passes them by name to the Buzz constructor.
 * toJson writes them back in options order with the same adapters.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class NewsSentimentResponse_BuzzJsonAdapter(moshi_: Moshi) :
		JsonAdapter<NewsSentimentResponse.Buzz>() {
	private val options: JsonReader.Options =
		JsonReader.Options.of("articlesInLastWeek", "buzz", "weeklyAverage")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi_.adapter<Int>(Int::class.javaObjectType,
			emptySet(), "articlesInLastWeek")

	/**
	 * One boxed Double adapter serves both buzz and weeklyAverage. The "buzz" label only names the
	 * field it was requested for.
	 */
	private val nullableDoubleAdapter: JsonAdapter<Double?> =
		moshi_.adapter<Double>(Double::class.javaObjectType, emptySet(), "buzz")

	override fun fromJson(reader: JsonReader): NewsSentimentResponse.Buzz {
		var articlesInLastWeek: Int? = null
		var buzz: Double? = null
		var weeklyAverage: Double? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// Index 0 goes to the Int adapter, and indexes 1 and 2 go to the shared Double
			// adapter. If "buzz" appears twice, the later value replaces the earlier one, and a
			// missing key leaves its local null.
			when (reader.selectName(options)) {
				0 -> articlesInLastWeek = nullableIntAdapter.fromJson(reader)
				1 -> buzz = nullableDoubleAdapter.fromJson(reader)
				2 -> weeklyAverage = nullableDoubleAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return NewsSentimentResponse.Buzz(
				articlesInLastWeek = articlesInLastWeek,
				buzz = buzz,
				weeklyAverage = weeklyAverage
				)
	}

	override fun toJson(writer: JsonWriter, value_: NewsSentimentResponse.Buzz?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("articlesInLastWeek")
		nullableIntAdapter.toJson(writer, value_.articlesInLastWeek)
		writer.name("buzz")
		nullableDoubleAdapter.toJson(writer, value_.buzz)
		writer.name("weeklyAverage")
		nullableDoubleAdapter.toJson(writer, value_.weeklyAverage)
		writer.endObject()
	}

	/**
	 * 48 = 21 for the prefix + 26 for "NewsSentimentResponse.Buzz" + 1 for ')'.
	 */
	override fun toString(): String = buildString(48) {
		append("GeneratedJsonAdapter(").append("NewsSentimentResponse.Buzz").append(')')
	}
}
