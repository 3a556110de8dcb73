/*
 * Converts a JSON object with the keys feature and restrict to and from
 * UserSettingsSchema.Feature. Reading tracks present keys in mask0 and chooses between the public
 * constructor and a reflective default-argument constructor, which is cached after its first
 * lookup. Writing always emits both keys, feature first.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsSchema_FeatureJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsSchema.Feature>() {

    /**
     * Cached after the first object that lacks a key. Volatile publishes it across threads, and a
     * concurrent first lookup only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettingsSchema.Feature>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("feature", "restrict")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "feature"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "restrict"
    )

    override fun fromJson(reader: JsonReader): UserSettingsSchema.Feature {
        var feature: String? = null
        var restrict = 0
        // Each field read clears its bit; missing fields fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are still unread, hence skipName before skipValue. A JSON
            // null for either key throws rather than falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    feature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature", "feature", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    restrict = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("restrict", "restrict", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both feature and restrict were read. With only restrict present, mask0 is -2:
        // bit 0 stays set, and the null passed for feature is replaced by the constructor default.
        if (mask0 == -4) {
            return UserSettingsSchema.Feature(
                feature = feature as String,
                restrict = restrict
            )
        }
        val localConstructor = this.constructorRef
            ?: UserSettingsSchema.Feature::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(feature, restrict, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserSettingsSchema.Feature?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.name("restrict")
        intAdapter.toJson(writer, value_.restrict)
        writer.endObject()
    }

    /**
     * 48 is the exact length: 21 for the prefix, 26 for the type name and 1 for the bracket.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("UserSettingsSchema.Feature").append(')')
    }
}
