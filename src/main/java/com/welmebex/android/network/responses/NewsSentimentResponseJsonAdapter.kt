/*
 * Converts a news sentiment response between JSON and NewsSentimentResponse with Moshi, passing
 * each nested part to the adapter that the Moshi instance supplies for Buzz, Count, LocalDateTime,
 * Sentiment, String, Double or Int. The constructor looks up these adapters once, and both
 * directions then share them. fromJson walks the object key by key into local variables and builds
 * the response only after the object closes. toJson writes all ten keys in one fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welmebex.android.network.responses.NewsSentimentResponse.Buzz
import com.welmebex.android.network.responses.NewsSentimentResponse.Count
import com.welmebex.android.network.responses.NewsSentimentResponse.Sentiment

import java.lang.reflect.Constructor
import java.time.LocalDateTime

class NewsSentimentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsSentimentResponse>() {
  @Volatile
  private var constructorRef: Constructor<NewsSentimentResponse>? = null

  /**
   * selectName returns a key's position in this list, so this order must match the when branches
   * in fromJson; for example "score" is index 4 and lands in score.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buzz", "companyName", "counts",
      "creationDate", "score", "sectorAverageBullishPercent", "sectorAverageNewsScore", "sectorId",
      "sentiment", "ticker")

  private val nullableBuzzAdapter: JsonAdapter<Buzz?> = moshi.adapter(Buzz::class.java, emptySet(),
      "buzz")

  /**
   * One String adapter serves both companyName and ticker; the name passed at lookup does not
   * limit which property uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "companyName")

  /**
   * Types.newParameterizedType builds the List<Count> type so that Moshi returns a list adapter
   * that decodes each element with its Count adapter.
   */
  private val nullableListOfNullableCountAdapter: JsonAdapter<List<Count?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Count::class.java), emptySet(),
      "counts")

  /**
   * Moshi has no built-in java.time support, so the Moshi passed in must have a LocalDateTime
   * adapter registered, or this lookup fails at construction.
   */
  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "creationDate")

  /**
   * Shared by score and both sector averages, since all three are Double.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "score")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "sectorId")

  private val nullableSentimentAdapter: JsonAdapter<Sentiment?> =
      moshi.adapter(Sentiment::class.java, emptySet(), "sentiment")

  /**
   * Keys may arrive in any order, and a repeated key keeps its last value; a missing key leaves
   * its local null. Example: {"ticker":"X","extra":[1,2]} sets ticker to "X", skips the whole
   * extra array and passes null for the other nine properties.
   */
  override fun fromJson(reader: JsonReader): NewsSentimentResponse {
    var buzz: Buzz? = null
    var companyName: String? = null
    var counts: List<Count?>? = null
    var creationDate: LocalDateTime? = null
    var score: Double? = null
    var sectorAverageBullishPercent: Double? = null
    var sectorAverageNewsScore: Double? = null
    var sectorId: Int? = null
    var sentiment: Sentiment? = null
    var ticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so that the
          // next hasNext sees the following key.
          reader.skipValue()
        }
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
      }
    }
    // endObject must follow the loop so that the reader sits past this object for whatever reads
    // next.
    reader.endObject()
    // Properties not read from JSON keep their declared defaults.
    return NewsSentimentResponse(
        buzz = buzz,
        companyName = companyName,
        counts = counts,
        creationDate = creationDate,
        score = score,
        sectorAverageBullishPercent = sectorAverageBullishPercent,
        sectorAverageNewsScore = sectorAverageNewsScore,
        sectorId = sectorId,
        sentiment = sentiment,
        ticker = ticker
    )
  }

  /**
   * Every key is named even when its value is null; on a writer with serializeNulls off, Moshi
   * drops a null value together with its name, so those keys vanish from the output.
   */
  override fun toJson(writer: JsonWriter, value_: NewsSentimentResponse?) {
    // A null value_ stops here before beginObject, so nothing partial reaches the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
   * The capacity 43 is the exact length of the built string: 21 characters for the prefix, 21 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("NewsSentimentResponse").append(')')
  }
}
