/*
 * Converts a news-sentiment payload between JSON and NewsSentimentResponse. fromJson reads up to
 * ten known keys into nullable locals and skips all other keys. It then builds the object by
 * reflection through the Kotlin constructor that carries default arguments; that constructor is
 * looked up on first use and cached in constructorRef. toJson writes the same ten fields back in
 * options order, reusing adapters created once in the constructor, and the string and double
 * adapters are each shared by several fields.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

public class NewsSentimentResponseJsonAdapter(moshi_: Moshi) :
		JsonAdapter<NewsSentimentResponse>() {
	/**
	 * Each name's position here is the index selectName returns, and the when in fromJson switches
	 * on it. For example, "buzz" is 0, "sectorId" is 7 and "ticker" is 9.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("buzz", "companyName", "counts", "creationDate", "score",
			"sectorAverageBullishPercent", "sectorAverageNewsScore", "sectorId", "sentiment", "ticker")

	private val nullableBuzzAdapter: JsonAdapter<NewsSentimentResponse.Buzz?> =
		moshi_.adapter<NewsSentimentResponse.Buzz>(NewsSentimentResponse.Buzz::class.java, emptySet(),
			"buzz")

	private val nullableStringAdapter: JsonAdapter<String?> = moshi_.adapter<String>(String::class.java,
			emptySet(), "companyName")

	/**
	 * Types.newParameterizedType builds the runtime type List<Count> so Moshi can find an adapter
	 * for the elements. A plain List::class.java would lose the element type.
	 */
	private val nullableListOfNullableCountAdapter:
			JsonAdapter<List<NewsSentimentResponse.Count?>?> =
		moshi_.adapter<List<NewsSentimentResponse.Count?>>(Types.newParameterizedType(List::class.java,
			NewsSentimentResponse.Count::class.java), emptySet(), "counts")

	private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
		moshi_.adapter<LocalDateTime>(LocalDateTime::class.java, emptySet(), "creationDate")

	private val nullableDoubleAdapter: JsonAdapter<Double?> =
		moshi_.adapter<Double>(Double::class.javaObjectType, emptySet(), "score")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi_.adapter<Int>(Int::class.javaObjectType,
			emptySet(), "sectorId")

	private val nullableSentimentAdapter: JsonAdapter<NewsSentimentResponse.Sentiment?> =
		moshi_.adapter<NewsSentimentResponse.Sentiment>(NewsSentimentResponse.Sentiment::class.java,
			emptySet(), "sentiment")

	@Volatile
	private var constructorRef: Constructor<NewsSentimentResponse>? = null

	override fun fromJson(reader: JsonReader): NewsSentimentResponse {
		var buzz: NewsSentimentResponse.Buzz? = null
		var companyName: String? = null
		var counts: List<NewsSentimentResponse.Count?>? = null
		var creationDate: LocalDateTime? = null
		var score: Double? = null
		var sectorAverageBullishPercent: Double? = null
		var sectorAverageNewsScore: Double? = null
		var sectorId: Int? = null
		var sentiment: NewsSentimentResponse.Sentiment? = null
		var ticker: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> buzz = nullableBuzzAdapter.fromJson(reader)
				1 -> companyName = nullableStringAdapter.fromJson(reader)
				2 -> counts = nullableListOfNullableCountAdapter.fromJson(reader)
				3 -> creationDate = nullableLocalDateTimeAdapter.fromJson(reader)
				4 -> score = nullableDoubleAdapter.fromJson(reader)
				5 -> sectorAverageBullishPercent = nullableDoubleAdapter.fromJson(reader)
				6 -> sectorAverageNewsScore = nullableDoubleAdapter.fromJson(reader)
				7 -> sectorId = nullableIntAdapter.fromJson(reader)
				8 -> sentiment = nullableSentimentAdapter.fromJson(reader)
				9 -> ticker = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Copying the field into a local means one volatile read, and the local smart-casts to
		// non-null after the check.
		var localConstructorRef = constructorRef
		if (localConstructorRef == null) {
			// The parameter list must match the declared constructor exactly, in declaration
			// order. It has eleven property types, including two List slots that no JSON key
			// fills, followed by the Int bitmask and the marker type Kotlin adds for default
			// arguments. If the constructor's parameters change, this lookup throws
			// NoSuchMethodException on the first parse.
			localConstructorRef =
				NewsSentimentResponse::class.java.getDeclaredConstructor(NewsSentimentResponse.Buzz::class.java,
					String::class.java, List::class.java, LocalDateTime::class.java,
					Double::class.javaObjectType, List::class.java, Double::class.javaObjectType,
					Double::class.javaObjectType, Int::class.javaObjectType,
					NewsSentimentResponse.Sentiment::class.java, String::class.java, List::class.java,
					Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
			this.constructorRef = localConstructorRef
		}
		// Arguments follow constructor order, not options order. For example,
		// sectorAverageBullishPercent, options index 5, is the seventh argument because it comes
		// after the null for the first List slot. Both List slots receive null, as does every
		// field whose key was absent.
		return localConstructorRef.newInstance(buzz,
		// NewsSentimentResponse.Buzz?
			companyName,
		// kotlin.String?
			counts,
		// kotlin.collections.List<NewsSentimentResponse.Count?>?
			creationDate,
		// LocalDateTime?
			score,
		// kotlin.Double?
			null,
		// kotlin.collections.List<*>?
			sectorAverageBullishPercent,
		// kotlin.Double?
			sectorAverageNewsScore,
		// kotlin.Double?
			sectorId,
		// kotlin.Int?
			sentiment,
		// NewsSentimentResponse.Sentiment?
			ticker,
		// kotlin.String?
			null,
		// kotlin.collections.List<*>?
			-1,
		// kotlin.Int
			null
		// DefaultConstructorMarker
								)
	}

	/**
	 * Only the ten keyed fields are written, and the two List constructor arguments that fromJson
	 * sets to null have no key here either.
	 */
	override fun toJson(writer: JsonWriter, value_: NewsSentimentResponse?) {
		if (value_ == null) {
			throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("buzz")
		nullableBuzzAdapter.toJson(writer, value_.buzz)
		writer.name("companyName")
		nullableStringAdapter.toJson(writer, value_.companyName)
		writer.name("counts")
		nullableListOfNullableCountAdapter.toJson(writer, value_.counts)
		writer.name("creationDate")
		nullableLocalDateTimeAdapter.toJson(writer, value_.creationDate)
		writer.name("score")
		nullableDoubleAdapter.toJson(writer, value_.score)
		writer.name("sectorAverageBullishPercent")
		nullableDoubleAdapter.toJson(writer, value_.sectorAverageBullishPercent)
		writer.name("sectorAverageNewsScore")
		nullableDoubleAdapter.toJson(writer, value_.sectorAverageNewsScore)
		writer.name("sectorId")
		nullableIntAdapter.toJson(writer, value_.sectorId)
		writer.name("sentiment")
		nullableSentimentAdapter.toJson(writer, value_.sentiment)
		writer.name("ticker")
		nullableStringAdapter.toJson(writer, value_.ticker)
		writer.endObject()
	}

	/**
	 * 43 = 21 for the prefix + 21 for "NewsSentimentResponse" + 1 for ')'.
	 */
	override fun toString(): String = buildString(43) {
		append("GeneratedJsonAdapter(").append("NewsSentimentResponse").append(')')
	}
}
