/*
 * Reads and writes GarsaNor, a record of countryCode, date, deviceType, value and visitorType, as
 * a flat JSON object. The constructor fetches one nullable adapter per field type from Moshi. As a
 * result, how LocalDateTime, DeviceType and VisitorType are parsed depends on the adapters
 * registered with that Moshi instance. fromJson fills local variables key by key and builds the
 * object only after endObject. toJson emits all five keys in the order of options.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.DeviceType
import com.welmebex.android.entities.VisitorType

import java.time.LocalDateTime

class GarsaNorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarsaNor>() {
    /**
     * This order sets the indices 0 to 4 that fromJson switches on, so inserting a name here means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
        "date",
        "deviceType",
        "value",
        "visitorType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "countryCode")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "date")

    private val nullableDeviceTypeAdapter: JsonAdapter<DeviceType?> =
        moshi.adapter(DeviceType::class.java, emptySet(), "deviceType")

    /**
     * The boxed Long lets a null "value" stay null, which a primitive long could not hold.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "value")

    private val nullableVisitorTypeAdapter: JsonAdapter<VisitorType?> =
        moshi.adapter(VisitorType::class.java, emptySet(), "visitorType")

    override fun fromJson(reader: JsonReader): GarsaNor {
        var countryCode: String? = null
        var date: LocalDateTime? = null
        var deviceType: DeviceType? = null
        var value: Long? = null
        var visitorType: VisitorType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"value": 12, "extra": [1]} sets value to 12, skips the extra key and
            // its array, and leaves the other four fields null.
            when (reader.selectName(options)) {
                0 -> countryCode = nullableStringAdapter.fromJson(reader)
                1 -> date = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> deviceType = nullableDeviceTypeAdapter.fromJson(reader)
                3 -> value = nullableLongAdapter.fromJson(reader)
                4 -> visitorType = nullableVisitorTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarsaNor(
            countryCode = countryCode,
                date = date,
                deviceType = deviceType,
                value = value,
                visitorType = visitorType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarsaNor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("countryCode")
        nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("date")
        nullableLocalDateTimeAdapter.toJson(writer, value_.date)
        writer.name("deviceType")
        nullableDeviceTypeAdapter.toJson(writer, value_.deviceType)
        // The JSON key "value" has no tie to the value_ parameter, which holds the whole object
        // being written.
        writer.name("value")
        nullableLongAdapter.toJson(writer, value_.value)
        writer.name("visitorType")
        nullableVisitorTypeAdapter.toJson(writer, value_.visitorType)
        writer.endObject()
    }

    /**
     * The capacity of 36 covers the 30 characters of GeneratedJsonAdapter(GarsaNor).
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("GarsaNor").append(')')
    }
}
