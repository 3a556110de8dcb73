/*
 * Maps ToggleWatchlistTickerAlertsRequest to and from a JSON object with a "ticker" string and a
 * "sendAlerts" boolean. fromJson walks the object once, storing each recognized value in a
 * nullable local and skipping unknown keys. It then requires both values before constructing the
 * request. toJson writes ticker first, then sendAlerts.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ToggleWatchlistTickerAlertsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ToggleWatchlistTickerAlertsRequest>() {
  /**
   * The order fixes the indices used by selectName: 0 for ticker, 1 for sendAlerts and -1 for
   * anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ticker", "sendAlerts")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ticker")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "sendAlerts")

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ToggleWatchlistTickerAlertsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ToggleWatchlistTickerAlertsRequest {
    var ticker: String? = null
    var sendAlerts: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ticker = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ticker", "ticker",
            reader)
        // A JSON null throws here rather than defaulting to false.
        1 -> sendAlerts = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sendAlerts",
            "sendAlerts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws a missing-property error. When both are absent, ticker
    // is checked first and is the one reported.
    return ToggleWatchlistTickerAlertsRequest(
      ticker = ticker ?: throw Util.missingProperty("ticker", "ticker", reader),
      sendAlerts = sendAlerts ?: throw Util.missingProperty("sendAlerts", "sendAlerts", reader)
    )
  }

  /**
   * A null request throws. Wrapping this adapter with nullSafe() writes JSON null instead.
   */
  public override fun toJson(writer: JsonWriter, value_: ToggleWatchlistTickerAlertsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ticker")
    stringAdapter.toJson(writer, value_.ticker)
    writer.name("sendAlerts")
    booleanAdapter.toJson(writer, value_.sendAlerts)
    writer.endObject()
  }
}
