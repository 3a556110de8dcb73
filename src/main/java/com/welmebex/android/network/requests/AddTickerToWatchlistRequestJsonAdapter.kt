/*
 * Converts AddTickerToWatchlistRequest to and from JSON with Moshi, passing each field to a
 * boolean or string adapter that is fetched once at construction. fromJson accepts the keys in any
 * order, skips unknown keys and rejects explicit nulls. It records in mask0 whether the defaulted
 * SendAlerts value arrived. When it did not, the object is built through a reflected constructor
 * that is cached in constructorRef for later reads. toJson always writes both keys in a fixed
 * order.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddTickerToWatchlistRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddTickerToWatchlistRequest>() {
  /**
   * Indices 0 and 1 select the when branches in fromJson, so reordering these names changes which
   * branch each key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("SendAlerts", "ticker")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sendAlerts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticker")

  /**
   * Volatile so a constructor cached by one thread is visible to others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddTickerToWatchlistRequest>? = null

  override fun fromJson(reader: JsonReader): AddTickerToWatchlistRequest {
    // Starts at the class default; when the key is absent this value is passed, but mask bit 0
    // makes the constructor apply its own default.
    var sendAlerts: Boolean? = false
    // All bits start set, and only bit 0 (sendAlerts) is ever cleared, so the mask ends as either
    // -1 or -2.
    var mask0 = -1
    var ticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sendAlerts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendAlerts",
              "SendAlerts", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker",
            "ticker", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"SendAlerts":true,"ticker":"X"} clears bit 0, mask0 equals -2, and the object
    // is built here with true.
    if (mask0 == 0xfffffffe.toInt()) {
      // Every defaulted parameter was present, so the primary constructor can be used directly.
      return AddTickerToWatchlistRequest(
          sendAlerts = sendAlerts as Boolean,
          ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader)
      )
    }
    // Otherwise go through the synthetic defaults constructor, passing the mask of missing values.
    val localConstructorRef = constructorRef
    // For example, {"ticker":"X"} leaves mask0 at -1, so the first such read looks up the
    // constructor taking both fields plus an int mask and a marker.
    return if (localConstructorRef == null) {
      val constructorRef =
          AddTickerToWatchlistRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = constructorRef
      // Bit 0 still set in mask0 makes the constructor replace sendAlerts with its default, while
      // ticker stays required and throws if absent.
      constructorRef.newInstance(sendAlerts,
          ticker ?: throw Util.missingProperty("ticker", "ticker", reader), mask0,
          null)
    } else {
      localConstructorRef.newInstance(sendAlerts,
          ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddTickerToWatchlistRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys use the same names as options in fromJson, so written output can be read back.
    writer.beginObject()
    writer.name("SendAlerts")
    booleanAdapter.toJson(writer, value_.sendAlerts)
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AddTickerToWatchlistRequest)"
}
