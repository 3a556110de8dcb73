/*
 * Converts a seven-key JSON object to and from UserSettingsSchema.Expert. fromJson accepts keys in
 * any order and clears one mask bit per key, from expertId at bit 0 through type at bit 6. It uses
 * the public constructor when all seven keys arrived and the cached reflective default-argument
 * constructor otherwise. toJson writes all seven keys in a fixed order. One String adapter serves
 * expertUID and subscribeDate, and one Boolean adapter serves isFollowing and isRanked.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ExpertType
import java.lang.reflect.Constructor

class UserSettingsSchema_ExpertJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsSchema.Expert>() {

    /**
     * Looked up lazily the first time an object lacks a key, then reused. The volatile write lets
     * other threads see it, and concurrent first calls simply store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettingsSchema.Expert>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "expertId", "expertUID", "isFollowing", "isRanked", "portfolioID", "subscribeDate", "type"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "expertId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "expertUID"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isFollowing"
    )

    /**
     * Moshi's Object adapter yields maps, lists, strings, booleans or Double, so a numeric
     * portfolioID such as 12 arrives as 12.0. toJson writes whatever runtime type the field holds.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(
        Any::class.java, emptySet(), "portfolioID"
    )

    private val expertTypeAdapter: JsonAdapter<ExpertType> = moshi.adapter(
        ExpertType::class.java, emptySet(), "type"
    )

    override fun fromJson(reader: JsonReader): UserSettingsSchema.Expert {
        var expertId = 0
        var expertUID: String? = null
        var isFollowing = false
        var isRanked = false
        var portfolioID: Any? = null
        var subscribeDate: String? = null
        var type: ExpertType? = null
        // Each field read clears its bit; missing fields fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // The index matches the order of names in options. -1 marks an unknown key that
            // selectName left unconsumed, so both its name and value are skipped. A duplicate key
            // keeps the last value, and a JSON null for any key throws.
            when (reader.selectName(options)) {
                0 -> {
                    expertId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expertId", "expertId", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    expertUID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expertUID", "expertUID", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isFollowing = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFollowing", "isFollowing", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    isRanked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRanked", "isRanked", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    portfolioID = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioID", "portfolioID", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    subscribeDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribeDate", "subscribeDate", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    type = expertTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 through 6 of -1 leaves -128, which proves every key was read and every
        // cast holds. If only isRanked is missing, bit 3 stays set and mask0 is -120, so the
        // constructor replaces the placeholder false with its default.
        if (mask0 == -128) {
            return UserSettingsSchema.Expert(
                expertId = expertId,
                expertUID = expertUID as String,
                isFollowing = isFollowing,
                isRanked = isRanked,
                portfolioID = portfolioID as Any,
                subscribeDate = subscribeDate as String,
                type = type as ExpertType
            )
        }
        val localConstructor = this.constructorRef
            ?: UserSettingsSchema.Expert::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Any::class.java, String::class.java, ExpertType::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments follow the declared parameter order, then the mask, then null for the marker.
        // Any unread reference field is passed as null, and its set bit tells the constructor to
        // use the default instead.
        return localConstructor.newInstance(
            expertId, expertUID, isFollowing, isRanked, portfolioID, subscribeDate, type, mask0, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserSettingsSchema.Expert?) {
        // A null value throws here instead of producing JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expertId")
        intAdapter.toJson(writer, value_.expertId)
        writer.name("expertUID")
        stringAdapter.toJson(writer, value_.expertUID)
        writer.name("isFollowing")
        booleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("isRanked")
        booleanAdapter.toJson(writer, value_.isRanked)
        writer.name("portfolioID")
        anyAdapter.toJson(writer, value_.portfolioID)
        writer.name("subscribeDate")
        stringAdapter.toJson(writer, value_.subscribeDate)
        writer.name("type")
        expertTypeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Capacity 47 equals the string's length: 21 for the prefix, 25 for the type name and 1 for
     * the bracket.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UserSettingsSchema.Expert").append(')')
    }
}
