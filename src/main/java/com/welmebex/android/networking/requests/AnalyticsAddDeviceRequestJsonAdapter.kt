/*
 * Reads and writes AnalyticsAddDeviceRequest as a JSON object with four required keys. fromJson
 * fills nullable locals as matching keys arrive, skips any other key, and builds the object only
 * after the object ends. A key that is absent throws a missing-property error, while a key present
 * with JSON null throws an unexpected-null error. toJson writes the four keys in a fixed order and
 * renames userId to "UserUID".
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class AnalyticsAddDeviceRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsAddDeviceRequest>() {
    /**
     * Positions 0 to 3 in this list are the values selectName returns, and they pick the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uniqueVendorId", "deviceId",
            "installationTime", "UserUID")
    /**
     * This one String adapter serves all three string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "uniqueVendorId")
    /**
     * The adapter is for a non-null Long, so installationTime must be a JSON number that can be
     * read as a long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "installationTime")

    override fun toString(): String {
        // 47 = 21 characters for the prefix + 25 for "AnalyticsAddDeviceRequest" + 1 for ')'.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(").append("AnalyticsAddDeviceRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AnalyticsAddDeviceRequest {
        // A null in these locals means the key has not been seen yet; if a key repeats, the later
        // value overwrites the earlier one.
        var uniqueVendorId: String? = null
        var deviceId: String? = null
        var installationTime: Long? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> uniqueVendorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uniqueVendorId",
                        "uniqueVendorId", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
                        "deviceId", reader)
                2 -> installationTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("installationTime",
                        "installationTime", reader)
                3 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "UserUID", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked argument by argument in this order, so only the first absent
        // key is reported.
        return AnalyticsAddDeviceRequest(
                uniqueVendorId = uniqueVendorId ?: throw Util.missingProperty("uniqueVendorId",
                        "uniqueVendorId", reader),
                deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
                installationTime = installationTime ?: throw Util.missingProperty("installationTime",
                        "installationTime", reader),
                userId = userId ?: throw Util.missingProperty("userId", "UserUID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsAddDeviceRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uniqueVendorId")
        stringAdapter.toJson(writer, value.uniqueVendorId)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value.deviceId)
        writer.name("installationTime")
        longAdapter.toJson(writer, value.installationTime)
        // The property userId is written under "UserUID", the same key fromJson reads it from.
        writer.name("UserUID")
        stringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
