/*
 * Converts between JSON objects and NewsSentimentResponse.WordCloud values using Moshi. fromJson
 * walks the object key by key and maps each known key to a local slot by its index in a fixed name
 * table. It skips any other key and builds the value once the object ends. toJson writes all seven
 * keys in the same fixed order. The String and Int delegate adapters are fetched from Moshi once,
 * at construction, and reused for every field of their type.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewsSentimentResponse_WordCloudJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsSentimentResponse.WordCloud>() {
  /**
   * selectName returns the matched key's position in this list, so this order must match the
   * numbered branches in fromJson; for example "grade" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("addedOn",
      "effectiveDate", "grade", "stockID", "text", "ticker", "wordCloudEventID")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "addedOn")

  /**
   * javaObjectType asks for the boxed Integer type, so a JSON null decodes to null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "grade")

  override fun fromJson(reader: JsonReader): NewsSentimentResponse.WordCloud {
    // Every slot starts null, so a key absent from the JSON leaves that property null, and a key
    // given twice keeps its last value.
    var addedOn: String? = null
    var effectiveDate: String? = null
    var grade: Int? = null
    var stockID: Int? = null
    var text: String? = null
    var ticker: String? = null
    var wordCloudEventID: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> addedOn = nullableStringAdapter.fromJson(reader)
        1 -> effectiveDate = nullableStringAdapter.fromJson(reader)
        2 -> grade = nullableIntAdapter.fromJson(reader)
        3 -> stockID = nullableIntAdapter.fromJson(reader)
        4 -> text = nullableStringAdapter.fromJson(reader)
        5 -> ticker = nullableStringAdapter.fromJson(reader)
        6 -> wordCloudEventID = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewsSentimentResponse.WordCloud(
        addedOn = addedOn,
        effectiveDate = effectiveDate,
        grade = grade,
        stockID = stockID,
        text = text,
        ticker = ticker,
        wordCloudEventID = wordCloudEventID
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsSentimentResponse.WordCloud?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addedOn")
    nullableStringAdapter.toJson(writer, value_.addedOn)
    writer.name("effectiveDate")
    nullableStringAdapter.toJson(writer, value_.effectiveDate)
    writer.name("grade")
    nullableIntAdapter.toJson(writer, value_.grade)
    writer.name("stockID")
    nullableIntAdapter.toJson(writer, value_.stockID)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("ticker")
    nullableStringAdapter.toJson(writer, value_.ticker)
    writer.name("wordCloudEventID")
    nullableIntAdapter.toJson(writer, value_.wordCloudEventID)
    writer.endObject()
  }

  /**
   * 53 is the initial buffer size, matching the result: 21 characters of prefix, 31 of the type
   * name and one closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("NewsSentimentResponse.WordCloud").append(')')
  }
}
