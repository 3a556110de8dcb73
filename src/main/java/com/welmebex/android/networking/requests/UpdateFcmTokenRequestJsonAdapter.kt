/*
 * Converts UpdateFcmTokenRequest to and from a JSON object with two required string members,
 * fcmToken and deviceId. fromJson walks the object once, matching each name against options and
 * reading values through the shared string adapter. toJson always writes both members in this
 * fixed order.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateFcmTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateFcmTokenRequest>() {
    /**
     * The order of these names is the index that selectName returns, so fcmToken is 0 and deviceId
     * is 1, as the when below expects.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("fcmToken", "deviceId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet<Annotation>(), "fcmToken")
    override fun toString(): String = "GeneratedJsonAdapter(UpdateFcmTokenRequest)"
    override fun fromJson(reader: JsonReader): UpdateFcmTokenRequest {
      var fcmToken: String? = null
      var deviceId: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null for a known key fails at once, so a variable stays null only
          // when its key never appears.
          0 -> fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken",
              "fcmToken", reader)
          1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "deviceId", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // A key missing from the object fails here with a missing-property error. When a key
      // repeats, the last value read wins.
      return UpdateFcmTokenRequest(
          fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader),
          deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
      )
    }
    override fun toJson(writer: JsonWriter, value: UpdateFcmTokenRequest?) {
      if (value == null) {
        throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("fcmToken")
      stringAdapter.toJson(writer, value.fcmToken)
      writer.name("deviceId")
      stringAdapter.toJson(writer, value.deviceId)
      writer.endObject()
    }
}
