/*
 * Reads and writes LoginUserResponse by passing each of its three fields to a nested adapter taken
 * from the Moshi instance. fromJson accepts keys in any order, skips unknown keys and rejects
 * explicit nulls. It records which fields were present in a bitmask, then calls the class's
 * synthetic defaults constructor, which fills every missing field with its declared default.
 * toJson always writes all three fields in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginUserResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginUserResponse>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 2 in fromJson rely on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("extendedProperties",
            "portfolios", "settings")

    private val extendedPropertiesAdapter: JsonAdapter<LoginUserResponse.ExtendedProperties> =
            moshi.adapter(LoginUserResponse.ExtendedProperties::class.java, emptySet(),
            "extendedProperties")

    private val listOfPortfolioAdapter: JsonAdapter<List<LoginUserResponse.Portfolio>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LoginUserResponse.Portfolio::class.java), emptySet(), "portfolios")

    private val userSettingsSchemaAdapter: JsonAdapter<UserSettingsSchema> =
            moshi.adapter(UserSettingsSchema::class.java, emptySet(), "settings")

    @Volatile
    private var constructorRef: Constructor<LoginUserResponse>? = null

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("LoginUserResponse").append(')') }

    override fun fromJson(reader: JsonReader): LoginUserResponse? {
        var extendedProperties: LoginUserResponse.ExtendedProperties? = null
        var portfolios: List<LoginUserResponse.Portfolio>? = null
        var settings: UserSettingsSchema? = null
        // Every bit starts set, meaning "use the default", and each field that is present clears
        // its own bit. For example, JSON with only "portfolios" clears bit 1, leaving 0xfffffffd
        // (-3), so extendedProperties and settings get their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, both the name and its whole value are skipped so that
                    // reading can go on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The property is non-null, so a JSON null here throws the exception built by
                    // Util.unexpectedNull, which names the field and the reader path.
                    extendedProperties = extendedPropertiesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("extendedProperties", "extendedProperties",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    portfolios = listOfPortfolioAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("portfolios", "portfolios", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    settings = userSettingsSchemaAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("settings", "settings", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        // endObject must run before construction so that the reader is left past this object's
        // closing brace.
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("VARIABLE_WITH_REDUNDANT_INITIALIZER")
        val localConstructor: Constructor<LoginUserResponse> =
            this.constructorRef ?:
                LoginUserResponse::class.java.getDeclaredConstructor(LoginUserResponse.ExtendedProperties::class.java, List::class.java, UserSettingsSchema::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Fields that were never read are passed as null, and their set mask bits tell the
        // constructor to use the defaults instead. The trailing null fills the
        // DefaultConstructorMarker parameter.
        return localConstructor.newInstance(extendedProperties, portfolios, settings, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: LoginUserResponse?) {
        // A null top-level value is rejected here, so callers must wrap this adapter with
        // nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The order written is fixed and does not depend on the key order that fromJson accepted.
        writer.name("extendedProperties")
        extendedPropertiesAdapter.toJson(writer, value.extendedProperties)
        writer.name("portfolios")
        listOfPortfolioAdapter.toJson(writer, value.portfolios)
        writer.name("settings")
        userSettingsSchemaAdapter.toJson(writer, value.settings)
        writer.endObject()
    }
}
