/*
 * Converts RemoteSideMenuBannerResponse to and from a JSON object with four keys. Reading walks
 * the object once and matches each key against a fixed name table. It passes each matched value to
 * a LocalDateTime or String adapter, which is resolved from the Moshi instance when this adapter
 * is built. Writing emits the keys in the same fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.LocalDateTime

class RemoteSideMenuBannerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteSideMenuBannerResponse>() {

    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * branches in fromJson: startDate is 0 and backgroundImageDarkLightUrl is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDate", "endDate", "backgroundImageDarkModeUrl",
            "backgroundImageDarkLightUrl")

    /**
     * Both date fields share this one adapter, which is resolved once at construction.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
            moshi.adapter(LocalDateTime::class.java, emptySet(), "startDate")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "bgImageDark")

    override fun fromJson(reader: JsonReader): RemoteSideMenuBannerResponse {
        // Keys missing from the JSON leave these locals at null, which the response accepts
        // because each of its properties is nullable.
        var startDate: LocalDateTime? = null
        var endDate: LocalDateTime? = null
        var bgImageDark: String? = null
        var bgImageDarkLight: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each match simply reassigns its
            // local.
            when (reader.selectName(options)) {
                0 -> startDate = nullableLocalDateTimeAdapter.fromJson(reader)
                1 -> endDate = nullableLocalDateTimeAdapter.fromJson(reader)
                2 -> bgImageDark = nullableStringAdapter.fromJson(reader)
                3 -> bgImageDarkLight = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes a nested object or array whole, so unknown
                    // structured fields leave the reader at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return RemoteSideMenuBannerResponse(startDate = startDate, endDate = endDate,
            bgImageDark = bgImageDark, bgImageDarkLight = bgImageDarkLight)
    }

    override fun toJson(writer: JsonWriter, value_: RemoteSideMenuBannerResponse?) {
        // A null response cannot be written as an object, so this adapter fails fast rather than
        // writing anything.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("startDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("backgroundImageDarkModeUrl")
        nullableStringAdapter.toJson(writer, value_.bgImageDark)
        writer.name("backgroundImageDarkLightUrl")
        nullableStringAdapter.toJson(writer, value_.bgImageDarkLight)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(RemoteSideMenuBannerResponse)"
}
