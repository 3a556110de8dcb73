/*
 * Converts between JSON objects keyed "email" and "password" and TempUserResponse.Credentials,
 * using the same mask scheme as the outer response adapter. Both keys share one String adapter,
 * and each must be non-null when present. A present key clears its bit in a mask, and a reflected
 * constructor taking that mask fills keys that never appeared from their defaults. Writing emits
 * email and then password.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TempUserResponse_CredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempUserResponse.Credentials>() {

    /**
     * Filled on the first parse and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<TempUserResponse.Credentials>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    /**
     * Requested once and reused for both email and password, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String {
        return "GeneratedJsonAdapter(TempUserResponse.Credentials)"
    }

    override fun fromJson(reader: JsonReader): TempUserResponse.Credentials {
        var email: String? = null
        var password: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader)
                    }
                    // Field present: use the parsed value instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                    // A JSON null fails the parse, reporting the key's name and the reader's path,
                    // rather than leaving the default in place.
                    if (password == null) {
                        throw Util.unexpectedNull("password", "password", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Synthetic defaults constructor: set mask bits select the parameter defaults.
        val localConstructor: Constructor<TempUserResponse.Credentials> = this.constructorRef
            ?: TempUserResponse.Credentials::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, {"email":"a"} alone leaves mask0 at -2, so password takes its default,
        // while both keys give -4 and no defaults.
        return localConstructor.newInstance(
            email,
            password,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TempUserResponse.Credentials?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
