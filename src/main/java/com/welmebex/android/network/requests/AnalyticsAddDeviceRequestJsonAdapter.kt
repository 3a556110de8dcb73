/*
 * Converts AnalyticsAddDeviceRequest to and from JSON with Moshi, sharing one string adapter for
 * the three text fields and using a primitive long adapter for installationTime. fromJson collects
 * values into nullable locals as keys arrive in any order and skips unknown keys. It builds the
 * object only after the closing brace, so an explicit null and a missing key fail with different
 * errors. No parameter has a default, so the constructor is called directly without a mask or
 * reflection. toJson writes all four keys in a fixed order.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AnalyticsAddDeviceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsAddDeviceRequest>() {
  /**
   * Indices 0 to 3 drive the when branches in fromJson, and "UserUID" at index 3 fills userId.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("uniqueVendorId", "deviceId", "installationTime", "UserUID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uniqueVendorId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "installationTime")

  override fun fromJson(reader: JsonReader): AnalyticsAddDeviceRequest {
    var uniqueVendorId: String? = null
    var deviceId: String? = null
    var installationTime: Long? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uniqueVendorId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("uniqueVendorId", "uniqueVendorId", reader)

        1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceId", reader)

        2 -> installationTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationTime", "installationTime", reader)

        // The error names both the property userId and the JSON key UserUID.
        3 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
            "UserUID", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each absent key throws missingProperty here; for example, an object without "deviceId" fails
    // even when the other three keys parsed.
    return AnalyticsAddDeviceRequest(
        uniqueVendorId = uniqueVendorId ?: throw Util.missingProperty("uniqueVendorId",
            "uniqueVendorId", reader),
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        installationTime = installationTime ?: throw
            Util.missingProperty("installationTime", "installationTime", reader),
        userId = userId ?: throw Util.missingProperty("userId", "UserUID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsAddDeviceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uniqueVendorId")
    stringAdapter.toJson(writer, value_.uniqueVendorId)
    writer.name("deviceId")
    stringAdapter.toJson(writer, value_.deviceId)
    writer.name("installationTime")
    longAdapter.toJson(writer, value_.installationTime)
    // This key must match the options entry so that fromJson can read this output back into
    // userId.
    writer.name("UserUID")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AnalyticsAddDeviceRequest)"
}
