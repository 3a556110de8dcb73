package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificationsResponse_StatisticsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationsResponse.Statistics>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("totalExpertUnread", "totalStockUnread")
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalExpertUnread")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("NotificationsResponse.Statistics").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationsResponse.Statistics {
        var totalExpertUnread: Int? = null
        var totalStockUnread: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    totalExpertUnread = nullableIntAdapter.fromJson(reader)
                1 ->
                    totalStockUnread = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NotificationsResponse.Statistics(
            totalExpertUnread = totalExpertUnread,
            totalStockUnread = totalStockUnread
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationsResponse.Statistics?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("totalExpertUnread")
        nullableIntAdapter.toJson(writer, value.totalExpertUnread)
        writer.name("totalStockUnread")
        nullableIntAdapter.toJson(writer, value.totalStockUnread)
        writer.endObject()
    }
}
