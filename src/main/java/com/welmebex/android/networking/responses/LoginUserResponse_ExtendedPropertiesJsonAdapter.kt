/*
 * Reads and writes ExtendedProperties, whose only key is "age". Reading skips every other key and
 * builds the object through the synthetic defaults constructor, using a one-bit mask. Writing
 * always emits the "age" name.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginUserResponse_ExtendedPropertiesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginUserResponse.ExtendedProperties>() {
    private val options: JsonReader.Options = JsonReader.Options.of("age")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "age")

    @Volatile
    private var constructorRef: Constructor<LoginUserResponse.ExtendedProperties>? = null

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("LoginUserResponse.ExtendedProperties").append(')') }

    override fun fromJson(reader: JsonReader): LoginUserResponse.ExtendedProperties? {
        var age: Int? = null
        // Only bit 0 is used. It is cleared whenever the "age" key appears, even if its value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check because age is nullable, so a JSON null is stored as
                    // is.
                    age = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
        val localConstructor: Constructor<LoginUserResponse.ExtendedProperties> =
            this.constructorRef ?:
                LoginUserResponse.ExtendedProperties::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // When "age" is missing, the mask stays -1 and the constructor applies the default, which
        // is null. The trailing null fills the marker parameter.
        return localConstructor.newInstance(age, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: LoginUserResponse.ExtendedProperties?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        // A null age goes to the nullable adapter instead of being rejected.
        nullableIntAdapter.toJson(writer, value.age)
        writer.endObject()
    }
}
