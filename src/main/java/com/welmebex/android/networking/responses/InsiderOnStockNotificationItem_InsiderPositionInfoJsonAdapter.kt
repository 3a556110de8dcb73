/*
 * Converts between a JSON object and InsiderPositionInfo using Moshi. fromJson reads the five
 * known keys through two shared delegate adapters and builds a bitmask of which keys were present.
 * It then builds the value through a cached reflective constructor that takes that mask, so keys
 * missing from the input fall back to the class defaults. toJson writes the same five keys in a
 * fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.networking.responses.InsiderOnStockNotificationItem.InsiderPositionInfo
import java.lang.reflect.Constructor

class InsiderOnStockNotificationItem_InsiderPositionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsiderPositionInfo>() {

    /**
     * selectName returns a matched name's index in this list, so the order here fixes both the
     * when branch and the mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isTenPercentOwner", "isDirector",
        "isOfficer", "isOther", "officerTitle")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isTenPercentOwner")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "officerTitle")

    /**
     * Volatile so that a constructor stored by one thread is seen by the others; concurrent first
     * calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<InsiderPositionInfo>? = null

    override fun toString(): String = buildString(72) {
            append("GeneratedJsonAdapter(").append("InsiderOnStockNotificationItem.InsiderPositionInfo").append(')')
        }

    override fun fromJson(reader: JsonReader): InsiderPositionInfo {
        var isTenPercentOwner: Boolean? = null
        var isDirector: Boolean? = null
        var isOfficer: Boolean? = null
        var isOther: Boolean? = null
        var officerTitle: String? = null
        // Every bit starts set, and each key that is read clears its own bit; a set bit tells the
        // constructor to use that parameter's default. Example: with only isDirector and
        // officerTitle present, -1 and 0xfffffffd gives -3, then and 0xffffffef gives -19.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null still clears the bit, so an explicit null reaches the
                    // constructor as null instead of the default; a repeated key overwrites the
                    // earlier value.
                    isTenPercentOwner = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    isDirector = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    isOfficer = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    isOther = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    officerTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The argument list is the five properties followed by the int mask and a marker type, and
        // newInstance passes null for the marker.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<InsiderPositionInfo> = this.constructorRef ?:
        InsiderPositionInfo::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(
            isTenPercentOwner,
            isDirector,
            isOfficer,
            isOther,
            officerTitle,
            mask,
            null
        )
    }

    /**
     * A writer that does not serialize nulls leaves out every key whose property is null.
     */
    override fun toJson(writer: JsonWriter, value: InsiderPositionInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isTenPercentOwner")
        nullableBooleanAdapter.toJson(writer, value.isTenPercentOwner)

        writer.name("isDirector")
        nullableBooleanAdapter.toJson(writer, value.isDirector)

        writer.name("isOfficer")
        nullableBooleanAdapter.toJson(writer, value.isOfficer)

        writer.name("isOther")
        nullableBooleanAdapter.toJson(writer, value.isOther)

        writer.name("officerTitle")
        nullableStringAdapter.toJson(writer, value.officerTitle)

        writer.endObject()
    }
}
