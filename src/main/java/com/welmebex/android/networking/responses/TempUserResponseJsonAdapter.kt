/*
 * Converts between JSON objects keyed "credentials" and "settings" and TempUserResponse through
 * Moshi. Reading sends each known key to its field adapter and clears that field's bit in a mask.
 * It then calls a reflected constructor that takes the mask and uses defaults for fields whose
 * bits are still set. Writing emits both keys, credentials first.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TempUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TempUserResponse>() {

    /**
     * Holds the reflected constructor after the first parse so later parses reuse it; volatile so
     * other threads see the stored value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TempUserResponse>? = null

    /**
     * selectName returns the position in this list, so 0 is credentials and 1 is settings;
     * reordering it would swap the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("credentials", "settings")

    private val credentialsAdapter: JsonAdapter<TempUserResponse.Credentials> =
        moshi.adapter(
            TempUserResponse.Credentials::class.java, emptySet(),
            "credentials"
        )

    private val nullableUserSettingsSchemaAdapter: JsonAdapter<UserSettingsSchema?> =
        moshi.adapter(
            UserSettingsSchema::class.java, emptySet(),
            "settings"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(TempUserResponse)"
    }

    override fun fromJson(reader: JsonReader): TempUserResponse {
        var credentials: TempUserResponse.Credentials? = null
        var settings: UserSettingsSchema? = null
        // Starts with all bits set, meaning every parameter uses its default; each field that is
        // read clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    credentials = credentialsAdapter.fromJson(reader)
                    if (credentials == null) {
                        throw Util.unexpectedNull(
                            "credentials", "credentials", reader
                        )
                    }
                    // Field present: use the parsed value instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null is accepted here and still clears bit 1, so an explicit null
                    // replaces the default rather than falling back to it.
                    settings = nullableUserSettingsSchemaAdapter.fromJson(reader)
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
        val localConstructor: Constructor<TempUserResponse> = this.constructorRef
            ?: TempUserResponse::class.java.getDeclaredConstructor(
                TempUserResponse.Credentials::class.java,
                UserSettingsSchema::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, a body with only credentials leaves mask0 at -2 with bit 1 still set, so
        // settings takes its default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            credentials,
            settings,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TempUserResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credentials")
        credentialsAdapter.toJson(writer, value.credentials)
        writer.name("settings")
        nullableUserSettingsSchemaAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
}
