/*
 * Reads and writes UserSettingsSchema.UserInfo JSON objects and tracks which of the eight keys
 * appeared, so that absent ones fall back to the constructor's default values. Reading fills local
 * variables and a bit mask. If every key was present, the primary constructor is called directly.
 * Otherwise the Kotlin default-argument constructor is found by reflection once, cached, and
 * called with the mask.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserSettingsSchema_UserInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UserSettingsSchema.UserInfo>() {

    /**
     * The position in this list gives both the selectName index and the mask bit: age is bit 0 and
     * staticUserUid is bit 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "age",
        "email",
        "firstName",
        "pictureUrl",
        "signUpDate",
        "telephone",
        "userUid",
        "staticUserUid"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "age")

    /**
     * This one adapter is shared by all seven string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "email")

    /**
     * Caches the reflective constructor. Volatile makes a value written by one thread visible to
     * others, and a race only causes the lookup to run twice.
     */
    @Volatile
    private var constructorRef: Constructor<UserSettingsSchema.UserInfo>? = null

    override fun fromJson(reader: JsonReader): UserSettingsSchema.UserInfo {
        var age: Int? = null
        var email: String? = null
        var firstName: String? = null
        var pictureUrl: String? = null
        var signUpDate: String? = null
        var telephone: String? = null
        var userUid: String? = null
        var staticUserUid: String? = null
        // All 32 bits start set. Each key that is read clears its own bit, so any set bits among
        // the low eight mark absent keys.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    age = nullableIntAdapter.fromJson(reader)
                    // Clears bit 0. A JSON null still clears the bit, so an explicit null replaces
                    // the default instead of falling back to it.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    signUpDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    telephone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    userUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    staticUserUid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when all eight low bits were cleared, meaning every key appeared and no
        // defaults are needed.
        if (mask == 0xffffff00.toInt()) {
            return UserSettingsSchema.UserInfo(
                age = age,
                email = email,
                firstName = firstName,
                pictureUrl = pictureUrl,
                signUpDate = signUpDate,
                telephone = telephone,
                userUid = userUid,
                staticUserUId = staticUserUid
            )
        }
        val localConstructor: Constructor<UserSettingsSchema.UserInfo>? = constructorRef
        val constructor: Constructor<UserSettingsSchema.UserInfo> = if (localConstructor === null) {
            // The signature is the eight properties plus an Int mask and the marker type, which
            // matches the synthetic constructor Kotlin emits for default arguments.
            UserSettingsSchema.UserInfo::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
        } else localConstructor

        // The mask tells this constructor which parameters to replace with defaults. For example,
        // JSON with only age and email gives mask 0xfffffffc, so the six string fields from
        // firstName onward take their defaults. The trailing null fills the marker parameter.
        return constructor.newInstance(
            age,
            email,
            firstName,
            pictureUrl,
            signUpDate,
            telephone,
            userUid,
            staticUserUid,
            mask,
            null
        )

    }

    override fun toJson(writer: JsonWriter, value_: UserSettingsSchema.UserInfo?) {
        if (value_ == null) {
            // Null objects are refused here; wrapping the adapter with nullSafe() makes it write
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("age")
        nullableIntAdapter.toJson(writer, value_.age)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("firstName")
        nullableStringAdapter.toJson(writer, value_.firstName)

        writer.name("pictureUrl")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)

        writer.name("signUpDate")
        nullableStringAdapter.toJson(writer, value_.signUpDate)

        writer.name("telephone")
        nullableStringAdapter.toJson(writer, value_.telephone)

        writer.name("userUid")
        nullableStringAdapter.toJson(writer, value_.userUid)

        writer.name("staticUserUid")
        // The property is spelled staticUserUId, but it is written under the JSON key
        // staticUserUid, which is the same key fromJson reads.
        nullableStringAdapter.toJson(writer, value_.staticUserUId)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("UserSettingsSchema.UserInfo").append(')')
        }
    }
}
