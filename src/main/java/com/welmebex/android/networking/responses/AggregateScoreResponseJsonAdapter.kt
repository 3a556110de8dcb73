/*
 * Converts JSON objects to and from AggregateScoreResponse using Moshi. Reading consumes one
 * object, keeps only the "generalPerformance" value, which is parsed by the adapter Moshi supplies
 * for GeneralPerformance, and skips every other key. The result is then built through a reflected
 * constructor whose parameter list ends in an Int and Moshi's default-constructor marker, so that
 * constructor parameters not read from JSON can take their defaults. That constructor is looked up
 * on the first parse and cached for later calls. Writing emits only the "generalPerformance" key.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AggregateScoreResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AggregateScoreResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("generalPerformance")

  private val generalPerformanceAdapter: JsonAdapter<AggregateScoreResponse.GeneralPerformance> =
      moshi.adapter(AggregateScoreResponse.GeneralPerformance::class.java, emptySet(),
      "generalPerformance")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
   * each may look it up, and both store an equal reference.
   */
  @Volatile
  private var constructorRef: Constructor<AggregateScoreResponse>? = null

  /**
   * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22
   * for the type name and 1 for ")" make 44.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AggregateScoreResponse").append(')') }

  public override fun fromJson(reader: JsonReader): AggregateScoreResponse {
    var generalPerformance: AggregateScoreResponse.GeneralPerformance? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 means "generalPerformance", and -1
      // means a key that is not listed.
      when (reader.selectName(options)) {
        // If the key appears twice, the later value replaces the earlier one.
        0 -> generalPerformance = generalPerformanceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Synthetic defaults constructor, so the parameters not read from JSON take their defaults.
    val localConstructor: Constructor<AggregateScoreResponse> = this.constructorRef ?:
        AggregateScoreResponse::class.java.getDeclaredConstructor(
        AggregateScoreResponse.GeneralPerformance::class.java, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The arguments follow the reflected signature: the parsed value, null for the List parameter,
    // the Int and the marker slot.
    return localConstructor.newInstance(
        generalPerformance,
        null,
        -1,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value: AggregateScoreResponse?) {
    // Only a null top-level value is rejected here; null fields inside the object are passed on to
    // the delegate adapter.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("generalPerformance")
    generalPerformanceAdapter.toJson(writer, value.generalPerformance)
    writer.endObject()
  }
}
