/*
 * Converts SocialLoginUserResponse to and from a JSON object with eight capitalised keys. The
 * Moshi instance passed in supplies one delegate adapter per value type; these are built once at
 * construction and used for both reading and writing. fromJson reads keys in any order into local
 * variables and then calls the constructor directly. toJson writes all eight keys in a fixed
 * order. Every property is nullable, so a missing key becomes null rather than an error.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ProductPlan

class SocialLoginUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialLoginUserResponse>() {
    /**
     * The index of each name here is what selectName returns, and the when branches in fromJson
     * depend on it; inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ExpertID", "FirstName",
        "LastName", "PictureURL", "ProductPlanID", "UserEmail", "UserID", "UserUId")

    /**
     * ExpertID and UserID share this adapter; requesting the boxed Integer class lets a JSON null
     * become a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "expertID")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    /**
     * ProductPlanID is decoded through the ProductPlan type's own adapter, so the JSON it accepts
     * is whatever that adapter accepts.
     */
    private val nullableProductPlanAdapter: JsonAdapter<ProductPlan?> =
        moshi.adapter(ProductPlan::class.java, emptySet(), "productPlanID")

    /**
     * The capacity 45 is exactly 21 + 23 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("SocialLoginUserResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SocialLoginUserResponse {
        var expertID: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        var pictureURL: String? = null
        var productPlanID: ProductPlan? = null
        var userEmail: String? = null
        var userID: Int? = null
        var userUId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other
            // name; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> expertID = nullableIntAdapter.fromJson(reader)
                1 -> firstName = nullableStringAdapter.fromJson(reader)
                2 -> lastName = nullableStringAdapter.fromJson(reader)
                3 -> pictureURL = nullableStringAdapter.fromJson(reader)
                4 -> productPlanID = nullableProductPlanAdapter.fromJson(reader)
                5 -> userEmail = nullableStringAdapter.fromJson(reader)
                6 -> userID = nullableIntAdapter.fromJson(reader)
                7 -> userUId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName drops the unmatched key, and skipValue drops
                    // its value, including any nested object or array, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialLoginUserResponse(
            expertID = expertID,
            firstName = firstName,
            lastName = lastName,
            pictureURL = pictureURL,
            productPlanID = productPlanID,
            userEmail = userEmail,
            userID = userID,
            userUId = userUId
        )
    }

    override fun toJson(writer: JsonWriter, value: SocialLoginUserResponse?) {
        // A null top-level value is rejected here; wrapping this adapter with nullSafe() writes
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is passed to the writer even when its value is null; whether a null pair
        // appears in the output depends on the writer's serializeNulls setting.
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
        writer.endObject()
    }
}
