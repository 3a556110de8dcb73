/*
 * Converts ToggleAlertSettingsRequest to and from a JSON object keyed IsEnabled and
 * NotificationChannelType, handing each value to a Boolean or String adapter from Moshi. fromJson
 * gathers the fields into nullable locals while scanning, then builds the request after the object
 * closes. toJson always writes both keys.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ToggleAlertSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ToggleAlertSettingsRequest>() {
  /**
   * selectName returns the index here: 0 for IsEnabled, 1 for NotificationChannelType, and -1
   * otherwise. Matching is exact, so a lowercase "isEnabled" key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("IsEnabled",
      "NotificationChannelType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Capacity 48 is the result's exact length: 21 prefix characters, 26 for the name and one
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ToggleAlertSettingsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ToggleAlertSettingsRequest {
    var isEnabled: Boolean? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "IsEnabled", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "NotificationChannelType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without NotificationChannelType the constructor is called without type, so its default
    // applies. A missing IsEnabled throws in either branch.
    return if (type != null) {
      ToggleAlertSettingsRequest(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "IsEnabled", reader),
        type = type
      )
    } else {
      ToggleAlertSettingsRequest(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "IsEnabled", reader)
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ToggleAlertSettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("IsEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("NotificationChannelType")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
