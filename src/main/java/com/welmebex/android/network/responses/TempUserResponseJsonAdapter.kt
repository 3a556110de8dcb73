/*
 * Turns TempUserResponse into JSON and back, handing the credentials object and the optional
 * settings object to their own adapters. While reading, fromJson records in a bit mask which keys
 * appeared. When both did, it calls the ordinary constructor. Otherwise it calls the Kotlin
 * default-argument constructor, looked up by reflection and cached, so that missing fields get
 * their declared defaults.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class TempUserResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TempUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("credentials", "settings")

    private val credentialsAdapter: JsonAdapter<TempUserResponse.Credentials> =
        moshi.adapter<TempUserResponse.Credentials>(TempUserResponse.Credentials::class.java, emptySet(),
            "credentials")

    private val nullableUserSettingsSchemaAdapter: JsonAdapter<UserSettingsSchema?> =
        moshi.adapter<UserSettingsSchema?>(UserSettingsSchema::class.java, emptySet(), "settings")

    @Volatile
    private var constructorRef: Constructor<TempUserResponse>? = null

    override fun fromJson(reader: JsonReader): TempUserResponse {
        var credentials: TempUserResponse.Credentials? = null
        var settings: UserSettingsSchema? = null
        // All bits start set; bit 0 stands for credentials and bit 1 for settings, and a bit still
        // set at the end means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // credentials is non-nullable, so an explicit JSON null throws here instead of
                    // falling back to the default.
                    credentials = credentialsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "credentials", "credentials", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    settings = nullableUserSettingsSchemaAdapter.fromJson(reader)
                    // An explicit null for settings still clears bit 1, so settings stays null
                    // instead of becoming the default UserSettingsSchema().
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is all bits set except the lowest two, so this matches only when both keys
        // were read; input with only credentials leaves mask0 at 0xfffffffe, and settings then
        // takes its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            TempUserResponse(
                credentials = credentials!!,
                settings = settings
            )
        } else {
            val localConstructor: Constructor<TempUserResponse> = this.constructorRef ?:
            TempUserResponse::class.java.getDeclaredConstructor(
                TempUserResponse.Credentials::class.java, UserSettingsSchema::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                credentials,
                settings,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TempUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credentials")
        credentialsAdapter.toJson(writer, value_.credentials)
        writer.name("settings")
        nullableUserSettingsSchemaAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("TempUserResponse").append(')')
        }
}
