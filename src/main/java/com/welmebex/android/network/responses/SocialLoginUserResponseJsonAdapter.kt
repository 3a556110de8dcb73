/*
 * Converts the social-login user JSON object to and from SocialLoginUserResponse with Moshi. The
 * constructor fetches one adapter per value type from the Moshi instance, and both directions
 * reuse those adapters. fromJson matches each key against a fixed name table and gathers the
 * values in locals. It then calls the primary constructor, or, when the UserUId key is missing,
 * Kotlin's default-argument constructor, which it finds by reflection once and caches. toJson
 * writes the same twelve keys back in table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.ProductPlan
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class SocialLoginUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLoginUserResponse>() {

    /**
     * A name's position here is the index selectName returns, and the when branches in fromJson
     * switch on that index, so inserting or reordering a name means renumbering those branches;
     * the key "paymentProvider" feeds the paymentProviders property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "ExpertID",
        "FirstName",
        "LastName",
        "PictureURL",
        "ProductPlanID",
        "UserEmail",
        "UserID",
        "UserUId",
        "StaticUserUId",
        "paymentProvider",
        "IsNewUser",
        "PlanStartDate"
    )

    /**
     * Each adapter is shared by every property of its type, so the string adapter serves
     * FirstName, UserEmail, StaticUserUId and the rest despite the "firstName" label given at
     * lookup.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, kotlin.collections.emptySet(), "expertID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "firstName")

    private val nullableProductPlanAdapter: JsonAdapter<ProductPlan?> =
        moshi.adapter(ProductPlan::class.java, kotlin.collections.emptySet(), "productPlanID")

    private val nullableListOfNullablePaymentProviderDataAdapter:
            JsonAdapter<List<LoginUserNewResponse.PaymentProviderData>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LoginUserNewResponse.PaymentProviderData::class.java), kotlin.collections.emptySet(), "paymentProviders")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "isNewUser")

    /**
     * Moshi has no built-in adapter for java.time types, so this lookup needs one registered on
     * the Moshi instance passed in.
     */
    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(LocalDateTime::class.java, kotlin.collections.emptySet(), "planStartDate")

    override fun fromJson(reader: JsonReader): SocialLoginUserResponse {
        var expertID: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var pictureURL: String? = null
        var productPlanID: com.welmebex.android.entities.ProductPlan? = null
        var userEmail: String? = null
        var userID: Int? = null
        var userUId: String? = null
        var staticUserUId: String? = null
        // Starts at -1 with every bit set; only the UserUId branch clears a bit, bit 7 (0x80),
        // matching UserUId's place as parameter eight counting from zero, so -1 and 0x80.inv()
        // gives -0x81, which is -129.
        var mask0 = -0x1
        var paymentProviders: List<LoginUserNewResponse.PaymentProviderData>? = null
        var isNewUser: Boolean? = null
        var planStartDate: java.time.LocalDateTime? = null
        reader.beginObject()
        // Keys may arrive in any order; a repeated key keeps its last value and an absent key
        // leaves its local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> expertID = nullableIntAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> pictureURL = nullableStringAdapter.fromJson(reader)
                4 -> productPlanID = nullableProductPlanAdapter.fromJson(reader)
                5 -> userEmail = nullableStringAdapter.fromJson(reader)
                6 -> userID = nullableIntAdapter.fromJson(reader)
                // The bit is cleared whenever the key is present, even with a JSON null value, so
                // presence alone picks the construction path below.
                7 -> userUId = nullableStringAdapter.fromJson(reader)
                    .also { mask0 = mask0 and 0x80.inv() }

                8 -> staticUserUId = nullableStringAdapter.fromJson(reader)

                9 -> paymentProviders = nullableListOfNullablePaymentProviderDataAdapter.fromJson(reader)

                10 -> isNewUser = nullableBooleanAdapter.fromJson(reader)

                11 -> planStartDate = nullableLocalDateTimeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x81 means UserUId was read, so every value goes straight to the primary constructor;
        // otherwise mask0 is still -1 and goes to the default-argument constructor, where the
        // class's own defaults replace the arguments whose bits are set.
        return if (mask0 == -0x81) {
            SocialLoginUserResponse(
                expertID = expertID,
                firstName = firstName,
                lastName = lastName,
                pictureURL = pictureURL,
                productPlanID = productPlanID,
                userEmail = userEmail,
                userID = userID,
                userUId = userUId,
                staticUserUId = staticUserUId,
                paymentProviders = paymentProviders,
                isNewUser = isNewUser,
                planStartDate = planStartDate
            )
        } else {
            // The listed parameter types must match the class's parameters in declaration order,
            // followed by the Int mask and the marker type, or getDeclaredConstructor throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
                SocialLoginUserResponse::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    String::class.java, com.welmebex.android.entities.ProductPlan::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, java.util.List::class.java,
                    Boolean::class.javaObjectType, java.time.LocalDateTime::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only serves to give this
            // constructor its own signature.
            constructorRef.newInstance(
                expertID,
                firstName,
                lastName,
                pictureURL,
                productPlanID,
                userEmail,
                userID,
                userUId,
                staticUserUId,
                paymentProviders,
                isNewUser,
                planStartDate,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so a constructor cached by one thread is visible to the others; threads racing on
     * first use may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<SocialLoginUserResponse>? = null

    override fun toJson(writer: JsonWriter, value: SocialLoginUserResponse?) {
        // A null object is rejected here instead of being written as JSON null; wrapping the
        // adapter with nullSafe() handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ExpertID")
        nullableIntAdapter.toJson(writer, value.expertID)
        writer.name("FirstName")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("LastName")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("PictureURL")
        nullableStringAdapter.toJson(writer, value.pictureURL)
        writer.name("ProductPlanID")
        nullableProductPlanAdapter.toJson(writer, value.productPlanID)
        writer.name("UserEmail")
        nullableStringAdapter.toJson(writer, value.userEmail)
        writer.name("UserID")
        nullableIntAdapter.toJson(writer, value.userID)
        writer.name("UserUId")
        nullableStringAdapter.toJson(writer, value.userUId)
        writer.name("StaticUserUId")
        nullableStringAdapter.toJson(writer, value.staticUserUId)
        writer.name("paymentProvider")
        nullableListOfNullablePaymentProviderDataAdapter.toJson(writer, value.paymentProviders)
        writer.name("IsNewUser")
        nullableBooleanAdapter.toJson(writer, value.isNewUser)
        writer.name("PlanStartDate")
        nullableLocalDateTimeAdapter.toJson(writer, value.planStartDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SocialLoginUserResponse)"
    }
}
