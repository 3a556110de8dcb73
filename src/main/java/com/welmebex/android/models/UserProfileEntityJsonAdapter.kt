/*
 * Converts UserProfileEntity to and from a JSON object with six keys. fromJson keeps each
 * recognised value in a local variable and clears one bit of mask0 for each key it sees. It then
 * passes the values and the mask to the class's defaults-aware constructor, which is found once by
 * reflection and cached. No key is required: an absent key leaves its bit set so the constructor
 * supplies the default, while an explicit null in a nullable field clears the bit and stores null.
 * toJson writes the six keys in a fixed order.
 */
package com.welmebex.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserProfileEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileEntity>() {

    /**
     * The position of each name is both its selectName branch and its bit in mask0, so names must
     * not be reordered.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("userName", "profilePicUrl", "planType", "email", "userUId",
                    "expertId")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "userName")

    /**
     * Same String type as stringAdapter, but this one lets JSON null through; it is shared by
     * profilePicUrl, email and userUId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "profilePicUrl")

    private val planTypeAdapter: JsonAdapter<PlanType> =
            moshi.adapter(PlanType::class.java, emptySet(), "planType")

    /**
     * The boxed Integer type lets expertId hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "expertId")

    @Volatile
    private var constructorRef: Constructor<UserProfileEntity>? = null

    /**
     * The capacity of 39 equals 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserProfileEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): UserProfileEntity {
        var userName: String? = null
        var profilePicUrl: String? = null
        var planType: PlanType? = null
        var email: String? = null
        var userUId: String? = null
        var expertId: Int? = null
        // Bit i stands for constructor parameter i; a set bit means "use the default".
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
                    // An explicit null throws even though userName has a default; only an absent
                    // key gets the default.
                    userName =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userName",
                            "userName", reader)
                    // Mark the userName as present so its default isn't applied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is accepted and still clears the bit, so null replaces the
                    // default.
                    profilePicUrl = nullableStringAdapter.fromJson(reader)
                    // Mark the profilePicUrl as present so its default isn't applied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    planType = planTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "planType", "planType", reader)
                    // Mark the planType as present so its default isn't applied.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    // Mark the email as present so its default isn't applied.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    userUId = nullableStringAdapter.fromJson(reader)
                    // Mark the userUId as present so its default isn't applied.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    expertId = nullableIntAdapter.fromJson(reader)
                    // Mark the expertId as present so its default isn't applied.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()

        // The primitive int parameter receives mask0, and the boxed Integer before it is expertId.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<UserProfileEntity> = constructorRef
                ?: UserProfileEntity::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, PlanType::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {

                    constructorRef = it }
        // Example: {"userName":"a","email":null} takes mask0 from -1 to -2 to -10, so
        // profilePicUrl, planType, userUId and expertId get defaults while email stays null.
        return localConstructor.newInstance(userName, profilePicUrl, planType, email, userUId,
                expertId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: UserProfileEntity?) {
        if (value == null) {
            // Callers that need to write a null UserProfileEntity must go through a nullSafe()
            // wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userName")
        stringAdapter.toJson(writer, value.userName)
        writer.name("profilePicUrl")
        nullableStringAdapter.toJson(writer, value.profilePicUrl)
        writer.name("planType")
        planTypeAdapter.toJson(writer, value.planType)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("userUId")
        nullableStringAdapter.toJson(writer, value.userUId)
        writer.name("expertId")
        nullableIntAdapter.toJson(writer, value.expertId)
        writer.endObject()
    }
}
