/*
 * Converts ProRibbonConfig to and from a JSON object using Moshi. The constructor looks up three
 * delegate adapters once from the Moshi instance. fromJson matches each key against a fixed name
 * list, passes the value to the matching delegate, and builds the config from whatever was found.
 * toJson writes every property back under the same seven keys. All seven properties are nullable,
 * so no key is required on input.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.network.adapters.HexColor

class ProRibbonConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ProRibbonConfig>() {
    /**
     * Key order here sets the indexes that selectName returns, and the branches in fromJson rely
     * on it: "actionText" is index 2, so reordering this list without changing the branches would
     * put values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "backgroundColor", "messageText", "actionText", "iosLocationId", "androidLocationId",
        "focusedFeatureTab", "androidStyleColor"
    )

    /**
     * The HexColor qualifier makes Moshi look up the adapter registered for that qualifier instead
     * of the plain Int adapter; backgroundColor is the only property read or written through it.
     */
    private val nullableIntAtHexColorAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        setOf(HexColor()), "backgroundColor"
    )

    /**
     * One instance serves all five string properties; the "messageText" name only labels the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageText")

    /**
     * javaObjectType gives the boxed Integer type, so the delegate can hand back null for a JSON
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "focusedFeatureTab")

    /**
     * The reader must be positioned at the start of an object. A missing key leaves its property
     * null, and a key that appears twice keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): ProRibbonConfig {
        reader.beginObject()
        var backgroundColor: Int? = null
        var messageText: String? = null
        var actionText: String? = null
        var iosLocationId: String? = null
        var androidLocationId: String? = null
        var focusedFeatureTab: Int? = null
        var androidStyleColor: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> backgroundColor = nullableIntAtHexColorAdapter.fromJson(reader)
                1 -> messageText = nullableStringAdapter.fromJson(reader)
                2 -> actionText = nullableStringAdapter.fromJson(reader)
                3 -> iosLocationId = nullableStringAdapter.fromJson(reader)
                4 -> androidLocationId = nullableStringAdapter.fromJson(reader)
                5 -> focusedFeatureTab = nullableIntAdapter.fromJson(reader)
                6 -> androidStyleColor = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and its value are
                    // both skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProRibbonConfig(
            backgroundColor = backgroundColor,
            messageText = messageText,
            actionText = actionText,
            iosLocationId = iosLocationId,
            androidLocationId = androidLocationId,
            focusedFeatureTab = focusedFeatureTab,
            androidStyleColor = androidStyleColor
        )
    }

    /**
     * Every key is written in a fixed order, even when the property is null; the delegate then
     * writes a null value, and whether that pair appears depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ProRibbonConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        nullableIntAtHexColorAdapter.toJson(writer, value_.backgroundColor)
        writer.name("messageText")
        nullableStringAdapter.toJson(writer, value_.messageText)
        writer.name("actionText")
        nullableStringAdapter.toJson(writer, value_.actionText)
        writer.name("iosLocationId")
        nullableStringAdapter.toJson(writer, value_.iosLocationId)
        writer.name("androidLocationId")
        nullableStringAdapter.toJson(writer, value_.androidLocationId)
        writer.name("focusedFeatureTab")
        nullableIntAdapter.toJson(writer, value_.focusedFeatureTab)
        writer.name("androidStyleColor")
        nullableStringAdapter.toJson(writer, value_.androidStyleColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProRibbonConfig)"
}
