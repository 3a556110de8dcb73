/*
 * Converts SignUpRequest objects to and from JSON objects keyed email, fcmToken, password, path,
 * tel and tryLogin. fromJson matches each name against options and decodes values through adapters
 * taken from the Moshi instance. It records in a bit mask which defaultable parameters were seen,
 * then builds the object through a reflected constructor that also takes that mask. That
 * constructor is found on the first fromJson call and kept in constructorRef for later calls,
 * while toJson writes all six fields in a fixed order.
 */
package com.welmebex.android.networking.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SignUpRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SignUpRequest>() {

    /**
     * Index order here matches the when branches in fromJson: email is 0 and tryLogin is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "fcmToken", "password", "path", "tel", "tryLogin")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "email")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(), "tryLogin")

    @Volatile
    private var constructorRef: Constructor<SignUpRequest>? = null

    override fun toString(): String {
        // Capacity 35 is the exact length: 21 chars of prefix, 13 of class name and 1 for the
        // parenthesis.
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("SignUpRequest").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SignUpRequest {
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        var email: String? = null
        var fcmToken: String? = null
        var password: String? = null
        var path: String? = null
        var tel: String? = null
        // False is only a placeholder when tryLogin is absent: bit 5 then stays set and the
        // constructor uses its own default instead.
        var tryLogin: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown name is dropped with its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Email and password clear no bit because they are required; their absence is
                    // detected only after the object closes, and an explicit JSON null throws at
                    // once.
                    email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "email", "email", reader)
                }
                1 -> {
                    fcmToken = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fcmToken", "fcmToken", reader)
                    // 0xfffffffd clears bit 1, the index of fcmToken among the constructor
                    // parameters; path, tel and tryLogin clear bits 3, 4 and 5. For example, JSON
                    // with only email, password and tel leaves mask0 at 0xffffffef, so fcmToken,
                    // path and tryLogin take defaults.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    password = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "password", "password", reader)
                }
                3 -> {
                    path = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "path", "path", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tel = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tel", "tel", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    tryLogin = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "tryLogin", "tryLogin", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        @Suppress("LocalVariableName")
        val localConstructorRef = this.constructorRef
        val result = if (localConstructorRef == null) {
            // The six property types are followed by the Int mask and the marker type, which
            // together select the constructor that applies defaults.
            val constructorRef = SignUpRequest::class.java.getDeclaredConstructor (
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
            constructorRef
        } else localConstructorRef
        // Arguments are evaluated in order, so a missing email is reported before a missing
        // password; the final null fills the marker slot.
        return result.newInstance(
                email ?: throw Util.missingProperty("email", "email", reader),
                fcmToken,
                password ?: throw Util.missingProperty("password", "password", reader),
                path,
                tel,
                tryLogin,
                mask0,
                @Suppress("NULL")
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
        if (value == null) {
            @Suppress("NULL_FOR_NONNULL_TYPE")
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written each time, in the options order, whether or not it held a default
        // value.
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("fcmToken")
        this.stringAdapter.toJson(writer, value.fcmToken)
        writer.name("password")
        this.stringAdapter.toJson(writer, value.password)
        writer.name("path")
        this.stringAdapter.toJson(writer, value.path)
        writer.name("tel")
        this.stringAdapter.toJson(writer, value.tel)
        writer.name("tryLogin")
        this.booleanAdapter.toJson(writer, value.tryLogin)
        writer.endObject()
    }
}
