/*
 * Converts ExpertsFilter.PositionFilter to and from a JSON object with the keys buy, hold and
 * sell. One shared MutableLiveData<Boolean> adapter handles each value. fromJson accepts the keys
 * in any order, skips unknown ones, and requires all three once the object closes. toJson writes
 * them back in a fixed order.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ExpertsFilter_PositionFilterJsonAdapter(moshi: Moshi) :
  JsonAdapter<ExpertsFilter.PositionFilter>() {
  /**
   * Indexes 0, 1 and 2 select the matching when branches in fromJson, so this order must stay
   * aligned with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("buy", "hold", "sell")

  private val adapter: JsonAdapter<MutableLiveData<Boolean>> = moshi.adapter(Types.newParameterizedType(MutableLiveData::class.java, Boolean::class.javaObjectType), setOf(), "buy")

  override fun fromJson(reader: JsonReader): ExpertsFilter.PositionFilter {
    var buy: MutableLiveData<Boolean>? = null
    var hold: MutableLiveData<Boolean>? = null
    var sell: MutableLiveData<Boolean>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once. A repeated key keeps its last value.
        0 -> buy = adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buy", "buy", reader)
        1 -> hold = adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hold", "hold", reader)
        2 -> sell = adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("sell", "sell", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"buy":…,"sell":…} leaves hold null, so this throws missingProperty for "hold".
    return ExpertsFilter.PositionFilter(
        buy = buy ?: throw Util.missingProperty("buy", "buy", reader),
        hold = hold ?: throw Util.missingProperty("hold", "hold", reader),
        sell = sell ?: throw Util.missingProperty("sell", "sell", reader)
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ExpertsFilter.PositionFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("buy")
    adapter.toJson(writer, value_.buy)
    writer.name("hold")
    adapter.toJson(writer, value_.hold)
    writer.name("sell")
    adapter.toJson(writer, value_.sell)
    writer.endObject()
  }

  /**
   * 50 is the exact length of the result: 21 characters of prefix, 28 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ExpertsFilter.PositionFilter").append(')') }
}
