/*
 * Reads and writes SignUpRequest as a flat JSON object of six strings and one boolean. fromJson
 * collects each known field into a local and rejects explicit nulls. It also records in a bit mask
 * which of the four defaulted fields appeared. After the object closes, it either calls the
 * constructor directly or, if a defaulted field was missing, calls the Kotlin defaults constructor
 * cached in constructorRef. toJson always writes all seven fields, defaults included.
 */
package com.welmebex.android.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SignUpRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignUpRequest>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches in
     * fromJson are keyed by these indices.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "email",
            "fcmToken",
            "password",
            "path",
            "tel",
            "tryLogin",
            "feature",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "tryLogin")

    @Volatile
    private var constructorRef: Constructor<SignUpRequest>? = null

    override fun fromJson(reader: JsonReader): SignUpRequest {
        var email: String? = null
        var fcmToken: String? = null
        var password: String? = null
        var path: String? = null
        var tel: String? = null
        var tryLogin: Boolean? = false
        var feature: String? = null
        reader.beginObject()
        // All bits start set. Bits 3 to 6 match the constructor positions of path, tel, tryLogin
        // and feature, and each bit is cleared when its field is read. A bit still set tells the
        // defaults constructor to use that parameter's declared default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    email =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)

                1 ->
                    fcmToken =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("fcmToken", "fcmToken", reader)

                2 ->
                    password =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("password", "password", reader)

                3 -> {
                    path =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("path", "path", reader)
                    // 0xfffffff7 is every bit except bit 3, so this clears the path bit. The next
                    // three branches clear bits 4, 5 and 6 the same way.
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    tel =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tel", "tel", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    tryLogin =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("tryLogin", "tryLogin", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    feature =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("feature", "feature", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown names are skipped together with their values, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff87 is -1 with bits 3 to 6 cleared, which happens only when all four defaulted
        // fields appeared. In that case the !! below cannot fail, because each branch rejected
        // null.
        if (mask == 0xffffff87.toInt()) {
            return SignUpRequest(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                path = path!!,
                tel = tel!!,
                tryLogin = tryLogin!!,
                feature = feature!!,
            )
        } else {
            // For example, input lacking only tel clears bits 3, 5 and 6, leaving mask 0xffffff97.
            // Bit 4 stays set, so tel gets its declared default.
            val localConstructor: Constructor<SignUpRequest> =
                this.constructorRef ?: SignUpRequest::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // A missing email, fcmToken or password still throws on this path. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                fcmToken ?: throw Util.missingProperty("fcmToken", "fcmToken", reader),
                password ?: throw Util.missingProperty("password", "password", reader),
                path,
                tel,
                tryLogin,
                feature,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of being written as JSON null. Wrap the adapter with nullSafe()
     * to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: SignUpRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("fcmToken")
        stringAdapter.toJson(writer, value_.fcmToken)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("tel")
        stringAdapter.toJson(writer, value_.tel)
        writer.name("tryLogin")
        booleanAdapter.toJson(writer, value_.tryLogin)
        writer.name("feature")
        stringAdapter.toJson(writer, value_.feature)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SignUpRequest)"
}
