/*
 * Converts a JSON object with the keys isDirectUserFeature and name to and from
 * UserSettingsSchema.AddOn. fromJson records in a bit mask which keys arrived. It calls the public
 * constructor when both keys are present and a cached reflective default-argument constructor
 * otherwise. toJson always writes both keys.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsSchema_AddOnJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsSchema.AddOn>() {

    /**
     * Set on the first object that lacks a key and reused after that. It is volatile so other
     * threads see the stored value, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettingsSchema.AddOn>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("isDirectUserFeature", "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "isDirectUserFeature"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): UserSettingsSchema.AddOn {
        var isDirectUserFeature = false
        var name: String? = null
        // Each field read clears its bit; missing fields fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key without
            // consuming it, so the -1 branch skips both name and value. A repeated key overwrites
            // the earlier value. An explicit JSON null throws instead of taking the default.
            when (reader.selectName(options)) {
                0 -> {
                    isDirectUserFeature = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDirectUserFeature", "isDirectUserFeature", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 and 1 of -1 leaves -4, so both keys were read and the cast cannot fail.
        // Given only name, mask0 is -3: bit 0 stays set, and the constructor replaces the
        // placeholder false with its default.
        if (mask0 == -4) {
            return UserSettingsSchema.AddOn(
                isDirectUserFeature = isDirectUserFeature,
                name = name as String
            )
        }
        val localConstructor = this.constructorRef
            ?: UserSettingsSchema.AddOn::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments are the two fields, then the mask, then null for the marker parameter that the
        // lookup above requires.
        return localConstructor.newInstance(isDirectUserFeature, name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserSettingsSchema.AddOn?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDirectUserFeature")
        booleanAdapter.toJson(writer, value_.isDirectUserFeature)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact length: 21 for the prefix, 24 for the type name and 1 for the
     * closing bracket.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("UserSettingsSchema.AddOn").append(')')
    }
}
