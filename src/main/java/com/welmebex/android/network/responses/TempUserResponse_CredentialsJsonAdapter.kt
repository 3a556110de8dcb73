/*
 * Converts Credentials to and from a JSON object with email and password string keys through a
 * single String adapter. fromJson marks each key it reads by clearing a bit in a mask. With both
 * keys present it calls the constructor directly; otherwise it calls the reflective
 * default-argument constructor, so a missing key becomes an empty string. toJson writes both keys
 * in a fixed order and rejects a null Credentials.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TempUserResponse_CredentialsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TempUserResponse.Credentials>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<TempUserResponse.Credentials>? = null

    override fun fromJson(reader: JsonReader): TempUserResponse.Credentials {
        var email: String? = null
        var password: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for either field throws, because both properties are
                    // non-nullable Strings and only a missing key may fall back to the default.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"password":"x"} clears only bit 1 and leaves mask0 at 0xfffffffe, so the
        // reflective branch runs and email takes its default while password keeps "x".
        return if (mask0 == 0xfffffffc.toInt()) {
            TempUserResponse.Credentials(
                email = email!!,
                password = password!!
            )
        } else {
            val localConstructor: Constructor<TempUserResponse.Credentials> =
                this.constructorRef ?:
            TempUserResponse.Credentials::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                email,
                password,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TempUserResponse.Credentials?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("TempUserResponse.Credentials").append(')')
        }
}
