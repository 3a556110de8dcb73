/*
 * Converts the alerts part of a screener user setting between JSON and
 * ScreenerResponse.UserSetting.Alerts, which holds a nullable lastRead Int and a nullable list of
 * operations. The list goes through a collection adapter that Moshi builds for List of Op. That
 * adapter in turn uses whatever adapter Moshi holds for Op on each element.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScreenerResponse_UserSetting_AlertsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.UserSetting.Alerts>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lastRead", "ops")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "lastRead")

    /**
     * Types.newParameterizedType keeps the element type at runtime, so list items decode as Op
     * objects rather than as raw maps.
     */
    private val nullableListOfNullableOpAdapter: JsonAdapter<List<ScreenerResponse.UserSetting.Alerts.Op?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScreenerResponse.UserSetting.Alerts.Op::class.java), emptySet(), "ops")

    /**
     * Capacity 57 is 21 prefix characters, 35 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.UserSetting.Alerts")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ScreenerResponse.UserSetting.Alerts {
        var lastRead: Int? = null
        var ops: List<ScreenerResponse.UserSetting.Alerts.Op?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastRead = nullableIntAdapter.fromJson(reader)
                // A JSON null and a missing key both leave ops null, while an empty array gives an
                // empty list.
                1 -> ops = nullableListOfNullableOpAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenerResponse.UserSetting.Alerts(
            lastRead = lastRead,
            ops = ops
        )
    }

    /**
     * Writes lastRead and then ops, with each list element written by the element adapter for Op.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenerResponse.UserSetting.Alerts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastRead")
        nullableIntAdapter.toJson(writer, value_.lastRead)
        writer.name("ops")
        nullableListOfNullableOpAdapter.toJson(writer, value_.ops)
        writer.endObject()
    }
}
