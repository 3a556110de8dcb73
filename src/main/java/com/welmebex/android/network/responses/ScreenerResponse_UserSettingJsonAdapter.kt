/*
 * Converts the user-setting object of a screener response between JSON and
 * ScreenerResponse.UserSetting, which holds one nullable String and two nullable Booleans.
 * fromJson fills locals by key position in a fixed name table and builds the object only after the
 * closing brace is consumed. toJson writes the three keys back in the same order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScreenerResponse_UserSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenerResponse.UserSetting>() {

    /**
     * selectName returns a position in this table, so branches 0, 1 and 2 in fromJson map to these
     * names in exactly this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstAddedToWatchlist",
        "sendAlerts", "supportAddToPortfolio")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstAddedToWatchlist")

    /**
     * One boxed Boolean adapter serves both flags. A JSON string such as "true" is not accepted as
     * a Boolean and fails the read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sendAlerts")

    /**
     * Capacity 50 equals 21 prefix characters, 28 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ScreenerResponse.UserSetting")
        append(')')
    }

    /**
     * Missing keys stay null, repeated keys keep their last value, and unrecognised keys are
     * dropped together with their values.
     */
    override fun fromJson(reader: JsonReader): ScreenerResponse.UserSetting {
        var firstAddedToWatchlist: String? = null
        var sendAlerts: Boolean? = null
        var supportAddToPortfolio: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstAddedToWatchlist = nullableStringAdapter.fromJson(reader)
                1 -> sendAlerts = nullableBooleanAdapter.fromJson(reader)
                2 -> supportAddToPortfolio = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenerResponse.UserSetting(
            firstAddedToWatchlist = firstAddedToWatchlist,
            sendAlerts = sendAlerts,
            supportAddToPortfolio = supportAddToPortfolio
        )
    }

    /**
     * All three keys are written even when their values are null, which leaves null handling to
     * the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenerResponse.UserSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstAddedToWatchlist")
        nullableStringAdapter.toJson(writer, value_.firstAddedToWatchlist)
        writer.name("sendAlerts")
        nullableBooleanAdapter.toJson(writer, value_.sendAlerts)
        writer.name("supportAddToPortfolio")
        nullableBooleanAdapter.toJson(writer, value_.supportAddToPortfolio)
        writer.endObject()
    }
}
