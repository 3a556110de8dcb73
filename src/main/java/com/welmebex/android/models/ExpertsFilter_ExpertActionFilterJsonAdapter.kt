/*
 * Converts ExpertsFilter.ExpertActionFilter to and from a JSON object with five keys. One
 * MutableLiveData<Boolean> adapter from the Moshi instance handles every value. fromJson reads
 * keys in any order into nullable locals and skips unknown keys. Only after the object closes does
 * it require all five and build the filter. toJson writes the same five names in a fixed order.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ExpertsFilter_ExpertActionFilterJsonAdapter(moshi: Moshi) :
  JsonAdapter<ExpertsFilter.ExpertActionFilter>() {
  /**
   * The indexes 0 to 4 of these names match the when branches in fromJson. Reordering one without
   * the other would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("initiated", "upgraded",
      "downgraded", "reiterated", "assigned")

  /**
   * One adapter serves all five fields because they share a type. The "initiated" name only labels
   * the lookup in Moshi's error messages.
   */
  private val adapter: JsonAdapter<MutableLiveData<Boolean>> = moshi.adapter(Types.newParameterizedType(MutableLiveData::class.java, Boolean::class.javaObjectType), setOf(), "initiated")

  override fun fromJson(reader: JsonReader): ExpertsFilter.ExpertActionFilter {
    var initiated: MutableLiveData<Boolean>? = null
    var upgraded: MutableLiveData<Boolean>? = null
    var downgraded: MutableLiveData<Boolean>? = null
    var reiterated: MutableLiveData<Boolean>? = null
    var assigned: MutableLiveData<Boolean>? = null
    reader.beginObject()
    // If a key repeats in the input, its later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails here with unexpectedNull. A key that is
        // absent fails later with missingProperty.
        0 -> initiated = adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("initiated", "initiated", reader)
        1 -> upgraded = adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("upgraded", "upgraded", reader)
        2 -> downgraded = adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("downgraded", "downgraded", reader)
        3 -> reiterated = adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("reiterated", "reiterated", reader)
        4 -> assigned = adapter.fromJson(reader) ?:
            throw Util.unexpectedNull("assigned", "assigned", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input with only initiated, upgraded, downgraded and reiterated ends the loop with
    // assigned still null, so this throws missingProperty for "assigned".
    return ExpertsFilter.ExpertActionFilter(
        initiated = initiated ?: throw Util.missingProperty("initiated", "initiated", reader),
        upgraded = upgraded ?: throw Util.missingProperty("upgraded", "upgraded", reader),
        downgraded = downgraded ?: throw Util.missingProperty("downgraded", "downgraded", reader),
        reiterated = reiterated ?: throw Util.missingProperty("reiterated", "reiterated", reader),
        assigned = assigned ?: throw Util.missingProperty("assigned", "assigned", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpertsFilter.ExpertActionFilter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("initiated")
    adapter.toJson(writer, value_.initiated)
    writer.name("upgraded")
    adapter.toJson(writer, value_.upgraded)
    writer.name("downgraded")
    adapter.toJson(writer, value_.downgraded)
    writer.name("reiterated")
    adapter.toJson(writer, value_.reiterated)
    writer.name("assigned")
    adapter.toJson(writer, value_.assigned)
    writer.endObject()
  }

  /**
   * 54 is the exact length of the result: 21 characters of prefix, 32 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ExpertsFilter.ExpertActionFilter").append(')') }
}
