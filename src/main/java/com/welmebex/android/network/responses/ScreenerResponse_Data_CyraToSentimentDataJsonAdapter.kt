/*
 * Converts between JSON objects and CyraToSentimentData, an integer rating paired with a
 * fractional score. fromJson collects whichever of the two keys appear, skipping any others, and
 * constructs the object from them; toJson writes both keys in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.responses.ScreenerResponse.Data.CyraToSentimentData

public class ScreenerResponse_Data_CyraToSentimentDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyraToSentimentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "score")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "score")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ScreenerResponse.Data.CyraToSentimentData")
      append(')') }

  public override fun fromJson(reader: JsonReader): CyraToSentimentData {
    var rating: Int? = null
    var score: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "rating" and 1 is "score", following the options table;
      // {"score":0.75,"x":[1,2]} gives rating null and score 0.75, with the unknown array consumed
      // whole by skipValue.
      when (reader.selectName(options)) {
        0 -> rating = nullableIntAdapter.fromJson(reader)
        1 -> score = nullableDoubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CyraToSentimentData(
        rating = rating,
        score = score
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: CyraToSentimentData?) {
    // A null field is handed on to its nullable adapter, but a null object is rejected here;
    // callers that may pass null wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableIntAdapter.toJson(writer, value.rating)
    writer.name("score")
    nullableDoubleAdapter.toJson(writer, value.score)
    writer.endObject()
  }
}
