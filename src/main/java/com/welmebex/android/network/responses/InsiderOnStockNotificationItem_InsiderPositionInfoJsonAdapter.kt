/*
 * Converts InsiderOnStockNotificationItem.InsiderPositionInfo to and from a JSON object with four
 * boolean flags and an officer title. fromJson reads the known keys through two shared nullable
 * adapters and marks each key it sees in a bit mask. It then chooses between the primary
 * constructor and a cached defaults-aware constructor, depending on whether all five keys
 * appeared. toJson writes the five keys back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InsiderOnStockNotificationItem_InsiderPositionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderOnStockNotificationItem.InsiderPositionInfo>() {
    /**
     * Indices returned by selectName follow this order, so it must stay in step with the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isTenPercentOwner", "isDirector", "isOfficer",
        "isOther", "officerTitle"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTenPercentOwner")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "officerTitle")

    /**
     * Holds the reflective constructor lookup, normally done once per adapter; volatile makes the
     * stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<InsiderOnStockNotificationItem.InsiderPositionInfo>? = null

    override fun fromJson(reader: JsonReader): InsiderOnStockNotificationItem.InsiderPositionInfo {
        var isTenPercentOwner: Boolean? = null
        var isDirector: Boolean? = null
        var isOfficer: Boolean? = null
        var isOther: Boolean? = null
        var officerTitle: String? = null
        // Bits 0 to 4 stand for the five properties in option order and all start set. Reading a
        // key, even with a null value, clears its bit, so an explicit null overrides a default
        // while an absent key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isTenPercentOwner = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isDirector = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    isOfficer = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isOther = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    officerTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // All five bits cleared means no default is needed. For example, only isDirector and
        // officerTitle present clears bits 1 and 4, giving 0xffffffed; the else branch then runs,
        // and the other three flags take their declared defaults.
        if (mask0 == 0xffffffe0.toInt()) {
            return InsiderOnStockNotificationItem.InsiderPositionInfo(
                isTenPercentOwner = isTenPercentOwner,
                isDirector = isDirector,
                isOfficer = isOfficer,
                isOther = isOther,
                officerTitle = officerTitle
            )
        } else {
            // The lookup takes the five property types, then the int mask and the marker type,
            // matching the constructor that applies defaults.
            val localConstructor =
                this.constructorRef ?: InsiderOnStockNotificationItem.InsiderPositionInfo::class.java.getDeclaredConstructor(
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                isTenPercentOwner,
                isDirector,
                isOfficer,
                isOther,
                officerTitle,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InsiderOnStockNotificationItem.InsiderPositionInfo?
    ) {
        // A null value is refused; callers that need null support must use nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // How a null flag or title is written, as JSON null or omitted, follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("isTenPercentOwner")
        nullableBooleanAdapter.toJson(writer, value_.isTenPercentOwner)

        writer.name("isDirector")
        nullableBooleanAdapter.toJson(writer, value_.isDirector)

        writer.name("isOfficer")
        nullableBooleanAdapter.toJson(writer, value_.isOfficer)

        writer.name("isOther")
        nullableBooleanAdapter.toJson(writer, value_.isOther)

        writer.name("officerTitle")
        nullableStringAdapter.toJson(writer, value_.officerTitle)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InsiderOnStockNotificationItem.InsiderPositionInfo)"
}
