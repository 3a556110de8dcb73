/*
 * Reads and writes UpdateNotificationsChannelRequest as a JSON object with "minimalStars" and
 * "notifications". fromJson gathers the fields in any order into nullable locals, skips unknown
 * keys, and requires both once the object closes. toJson writes both in a fixed order, and the
 * list goes through an adapter that Moshi resolves for List<NotificationsData>.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.network.responses.UserNotificationsResponse.NotificationsData

class UpdateNotificationsChannelRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateNotificationsChannelRequest>() {
    /**
     * selectName returns 0 for "minimalStars", 1 for "notifications" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimalStars",
        "notifications")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "minimalStars")
    /**
     * The parameterized type keeps the element type, so each entry is read and written as
     * NotificationsData.
     */
    private val listOfNotificationsDataAdapter: JsonAdapter<List<NotificationsData>> =
        moshi.adapter<List<NotificationsData>>(
        Types.newParameterizedType(List::class.java,
            NotificationsData::class.java), emptySet(), "notifications")

    override fun toString(): String = "GeneratedJsonAdapter(UpdateNotificationsChannelRequest)"

    override fun fromJson(reader: JsonReader): UpdateNotificationsChannelRequest {
        // Nullable locals tell "not yet seen" apart from a value, and a field repeated in the
        // input keeps its last value.
        var minimalStars: Int? = null
        var notifications: List<NotificationsData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once, while a missing field throws only
                // after the object ends.
                0 -> minimalStars = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minimalStars", "minimalStars", reader)
                1 -> notifications = listOfNotificationsDataAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("notifications", "notifications", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties are reported after endObject, so an object that lacks both fields
        // fails on minimalStars first.
        return UpdateNotificationsChannelRequest(
            minimalStars = minimalStars ?: throw Util.missingProperty("minimalStars",
                "minimalStars", reader),
            notifications = notifications ?: throw Util.missingProperty("notifications",
                "notifications", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateNotificationsChannelRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values.")
        }
        writer.beginObject()
        writer.name("minimalStars")
        intAdapter.toJson(writer, value_.minimalStars)
        writer.name("notifications")
        listOfNotificationsDataAdapter.toJson(writer, value_.notifications)
        writer.endObject()
    }
}
