/*
 * Reads and writes UserCredentials as a JSON object with the keys "email", "password" and "type",
 * using Moshi adapters fetched once from the Moshi instance passed in. fromJson keeps each
 * recognised value in a local variable and records in a bitmask which defaulted parameter was
 * seen. It then calls the class's defaults-aware constructor by reflection and caches that
 * constructor for later calls. toJson writes the three keys back in a fixed order.
 */
package com.welmebex.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserCredentialsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserCredentials>() {

    /**
     * selectName returns a position in this list, so branches 0 to 2 below depend on this exact
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "password", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "email")

    private val credentialsTypeAdapter: JsonAdapter<CredentialsType> =
            moshi.adapter(CredentialsType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<UserCredentials>? = null

    override fun toString(): String = buildString(37) {
        // The capacity of 37 matches the result's length: 21 + 15 + 1 characters.
        append("GeneratedJsonAdapter(").append("UserCredentials").append(')')
    }

    override fun fromJson(reader: JsonReader): UserCredentials {
        var email: String? = null
        var password: String? = null
        var type: CredentialsType? = null
        // All bits start set, which tells the constructor to use defaults; bit 2 belongs to the
        // type parameter.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for email throws here; a key that is absent is caught
                    // after the loop instead.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "email", reader)
                }
                1 -> {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "password", "password", reader)
                }
                2 -> {
                    // Reading type takes mask0 from -1 to -5, which clears only bit 2 (value 4).
                    type = credentialsTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type", "type", reader)
                    // Mark the type as present so its default isn't applied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()

        // The lookup matches Kotlin's synthetic constructor: the declared parameters, then an int
        // mask, then a marker; it fills in defaults for parameters whose bit is still set.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UserCredentials> = constructorRef
                ?: UserCredentials::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, CredentialsType::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {

                    constructorRef = it }
        // email and password have no default here, so an absent key throws before the constructor
        // is reached.
        val emailArg = email ?: throw Util.missingProperty("email", "email", reader)
        val passwordArg = password ?: throw Util.missingProperty("password", "password", reader)
        // If type was absent it is still null but bit 2 is still set, so the constructor uses its
        // declared default; the last null fills the marker slot.
        return localConstructor.newInstance(emailArg, passwordArg, type, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserCredentials?) {
        if (value == null) {
            // Callers that need to write a null UserCredentials must go through a nullSafe()
            // wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("type")
        credentialsTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
