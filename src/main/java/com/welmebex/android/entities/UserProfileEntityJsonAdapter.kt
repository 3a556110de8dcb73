/*
 * Converts UserProfileEntity to and from a JSON object with nine fixed keys, using Moshi. fromJson
 * matches each key by its index in options, reads the value with a child adapter for its type and
 * clears that key's bit in a mask, skipping any other key. When every key was seen it calls the
 * primary constructor; otherwise it passes the mask to a reflective defaults constructor, which is
 * looked up once and cached in constructorRef. toJson writes all nine keys in the same fixed
 * order. The child adapters are built once from the given Moshi and shared by both directions.
 */
package com.welmebex.android.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class UserProfileEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileEntity>() {
    /**
     * The position of each name here is the index selectName returns in fromJson. The when
     * branches and the mask bits (bit n for index n) both depend on this order, so reordering the
     * names without updating both would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userName", "profilePicUrl",
        "planType", "email", "userUId", "staticUserUId", "expertId", "paymentProvider",
        "planStartDate")

    /**
     * Non-null String adapter used only for userName, which fromJson rejects when the JSON value
     * is null.
     */
    private val userNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "userName")

    /**
     * Nullable String adapter shared by every optional String field (profilePicUrl, email, userUId
     * and staticUserUId) in both directions.
     */
    private val profilePicUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "profilePicUrl")

    private val planTypeAdapter: JsonAdapter<PlanType> = moshi.adapter<PlanType>(PlanType::class.java,
        emptySet(), "planType")

    /**
     * Uses the boxed Integer class so that a JSON null can be read into the nullable expertId.
     */
    private val expertIdAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "expertId")

    private val paymentProviderAdapter: JsonAdapter<PaymentProvider> =
        moshi.adapter<PaymentProvider>(PaymentProvider::class.java, emptySet(), "paymentProvider")

    private val planStartDateAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter<LocalDateTime?>(LocalDateTime::class.java, emptySet(), "planStartDate")

    @Volatile
    private var constructorRef: Constructor<UserProfileEntity>? = null

    override fun fromJson(reader: JsonReader): UserProfileEntity? {
        var userName: String? = null
        var profilePicUrl: String? = null
        var planType: PlanType? = null
        var email: String? = null
        var userUId: String? = null
        var staticUserUId: String? = null
        var expertId: Int? = null
        var paymentProvider: PaymentProvider? = null
        var planStartDate: LocalDateTime? = null
        // Starts with every bit set. Each key read clears bit n for option index n, and any bit
        // still set later tells the defaults constructor to use that parameter's declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed, name and then value, so the reader stays aligned
                    // for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userName = userNameAdapter.fromJson(reader)
                    // A userName that is present but null fails at once with a JsonDataException
                    // naming the field and the reader path.
                    if (userName == null) {
                        throw Util.unexpectedNull("userName", "userName", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    profilePicUrl = profilePicUrlAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null replaces the
                    // parameter's default instead of falling back to it.
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    planType = planTypeAdapter.fromJson(reader)
                    if (planType == null) {
                        throw Util.unexpectedNull("planType", "planType", reader)
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    email = profilePicUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    userUId = profilePicUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    staticUserUId = profilePicUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    expertId = expertIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    paymentProvider = paymentProviderAdapter.fromJson(reader)
                    if (paymentProvider == null) {
                        throw Util.unexpectedNull("paymentProvider", "paymentProvider", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    planStartDate = planStartDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all nine bits leaves ~0x1ff, which means every key was present. For example, a
        // document with only userName, planType and paymentProvider clears 0x1, 0x4 and 0x80,
        // leaving mask0 == ~0x85, so it takes the reflective path.
        return if (mask0 == 0x1ff.inv()) {
            // These casts cannot fail here, because the three non-null fields were both seen and
            // null-checked.
            UserProfileEntity(
                userName = userName as String,
                profilePicUrl = profilePicUrl,
                planType = planType as PlanType,
                email = email,
                userUId = userUId,
                staticUserUId = staticUserUId,
                expertId = expertId,
                paymentProvider = paymentProvider as PaymentProvider,
                planStartDate = planStartDate
            )
        } else {
            // The signature is the nine parameters followed by the int mask and the marker type,
            // which is the shape Kotlin gives a constructor with default arguments. The lookup
            // repeats only until some thread stores the result.
            val localConstructor: Constructor<UserProfileEntity> = this.constructorRef ?:
                UserProfileEntity::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, PlanType::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        PaymentProvider::class.java, LocalDateTime::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Fields that were never read are passed as null, and the constructor replaces them
            // with defaults wherever their mask bit is still set. The trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                userName,
                profilePicUrl,
                planType,
                email,
                userUId,
                staticUserUId,
                expertId,
                paymentProvider,
                planStartDate,
                mask0,
                null
            )
        }
    }

    /**
     * Writes the keys in the same order as options, including null values for optional fields.
     * Whether those nulls appear in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: UserProfileEntity?) {
        // A null entity is rejected rather than written as JSON null; callers who want that must
        // wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userName")
        userNameAdapter.toJson(writer, value_.userName)
        writer.name("profilePicUrl")
        profilePicUrlAdapter.toJson(writer, value_.profilePicUrl)
        writer.name("planType")
        planTypeAdapter.toJson(writer, value_.planType)
        writer.name("email")
        profilePicUrlAdapter.toJson(writer, value_.email)
        writer.name("userUId")
        profilePicUrlAdapter.toJson(writer, value_.userUId)
        writer.name("staticUserUId")
        profilePicUrlAdapter.toJson(writer, value_.staticUserUId)
        writer.name("expertId")
        expertIdAdapter.toJson(writer, value_.expertId)
        writer.name("paymentProvider")
        paymentProviderAdapter.toJson(writer, value_.paymentProvider)
        writer.name("planStartDate")
        planStartDateAdapter.toJson(writer, value_.planStartDate)
        writer.endObject()
    }

    /**
     * The capacity of 39 is the exact length of GeneratedJsonAdapter(UserProfileEntity): 21 plus
     * 17 plus 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserProfileEntity").append(')')
    }
}
