/*
 * Reads and writes a single add-on entry with the same pattern as the settings adapter. Two known
 * keys are matched through an options table, and each key found clears one bit in a mask. A cached
 * default-arguments constructor then fills in whichever of the two values was absent.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsSchema_AddOnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSettingsSchema.AddOn>() {
    /**
     * Filled by reflection on the first read and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettingsSchema.AddOn>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "isDirectUserFeature",
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "isDirectUserFeature"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * A capacity of 46 is the exact length: 21 characters for the prefix, 24 for the nested type
     * name and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(").append("UserSettingsSchema.AddOn")
            .append(')') }

    override fun fromJson(reader: JsonReader): UserSettingsSchema.AddOn? {
        var isDirectUserFeature: Boolean = false
        var name: String? = null
        // Starts with all bits set. Bit 0 stands for isDirectUserFeature and bit 1 for name.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isDirectUserFeature =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isDirectUserFeature", "isDirectUserFeature", reader
                        )
                    // A JSON null for either key throws through Util.unexpectedNull rather than
                    // storing null.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name",
                        reader
                    )
                    // With only isDirectUserFeature present, bit 1 stays set and the mask ends as
                    // -2, so name falls back to its default.
                    mask = mask and 4294967293L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unlisted keys are skipped with their values, so extra server fields do not
                    // stop the read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Cleared bits in mask mark parameters read from JSON; the others take their defaults.
        val localConstructor: Constructor<UserSettingsSchema.AddOn> = this.constructorRef
            ?: UserSettingsSchema.AddOn::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // name may still be null here when its key was absent; the set bit 1 makes the constructor
        // use its default instead.
        return localConstructor.newInstance(
            isDirectUserFeature,
            name,
            mask,
            null
        )
    }

    /**
     * Writes both fields in table order, and a null value throws.
     */
    override fun toJson(writer: JsonWriter, value: UserSettingsSchema.AddOn?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isDirectUserFeature")
        booleanAdapter.toJson(writer, value.isDirectUserFeature)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
