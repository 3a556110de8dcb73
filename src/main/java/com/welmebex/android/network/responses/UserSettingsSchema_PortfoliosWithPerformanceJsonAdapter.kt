/*
 * Converts a JSON object with the keys id and name to and from
 * UserSettingsSchema.PortfoliosWithPerformance. fromJson clears bit 0 for id and bit 1 for name.
 * It uses the public constructor only when both keys arrived and otherwise uses the lazily cached
 * reflective constructor that fills defaults. toJson writes id then name every time.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsSchema_PortfoliosWithPerformanceJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsSchema.PortfoliosWithPerformance>() {

    /**
     * Resolved once, on the first object missing a key. The volatile field makes the cached value
     * visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettingsSchema.PortfoliosWithPerformance>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): UserSettingsSchema.PortfoliosWithPerformance {
        var id = 0
        var name: String? = null
        // Each field read clears its bit; missing fields fall back to the constructor defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 covers names outside options; selectName leaves them unread, so name and value
            // are both skipped. A repeated key keeps its last value, and a JSON null throws.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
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
        // Both bits cleared gives -4. With only id present, mask0 is -3, so bit 1 tells the
        // constructor to ignore the null name and use its default.
        if (mask0 == -4) {
            return UserSettingsSchema.PortfoliosWithPerformance(
                id = id,
                name = name as String
            )
        }
        val localConstructor = this.constructorRef
            ?: UserSettingsSchema.PortfoliosWithPerformance::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(id, name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserSettingsSchema.PortfoliosWithPerformance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    /**
     * 66 matches the length exactly: 21 for the prefix, 44 for the type name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(66) {
        append("GeneratedJsonAdapter(").append("UserSettingsSchema.PortfoliosWithPerformance").append(')')
    }
}
