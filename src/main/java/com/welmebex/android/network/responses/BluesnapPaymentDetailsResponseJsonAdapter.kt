/*
 * Converts BluesnapPaymentDetailsResponse to and from a JSON object with five keys, handing each
 * value to a child adapter taken from the given Moshi instance. fromJson reads keys in any order
 * into local variables, skips unknown keys and builds the response once the object closes. toJson
 * writes all five keys in a fixed order. The options table and the when branches share index
 * positions, so the two must change together.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ProductPlan
import java.time.LocalDateTime

@Suppress("DEPRECATION")
class BluesnapPaymentDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BluesnapPaymentDetailsResponse>() {

    /**
     * selectName returns a key's position in this list, so "renewalDate" yields 2. Reordering
     * entries without renumbering the when branches sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "productPlan",
        "productPlanID",
        "renewalDate",
        "upgradablePaymentData",
        "userName"
    )

    /**
     * Serves both productPlan and userName; the name argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "productPlan"
    )

    private val nullableProductPlanAdapter: JsonAdapter<ProductPlan?> =
        moshi.adapter(
            ProductPlan::class.java,
            emptySet(), "productPlanID"
        )

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
        moshi.adapter(
            LocalDateTime::class.java,
            emptySet(), "renewalDate"
        )

    private val nullableUpgradablePaymentDataAdapter: JsonAdapter<BluesnapPaymentDetailsResponse.UpgradablePaymentData?> =
        moshi.adapter(
            BluesnapPaymentDetailsResponse.UpgradablePaymentData::class.java,
            emptySet(),
            "upgradablePaymentData"
        )

    override fun toString(): String = "GeneratedJsonAdapter(BluesnapPaymentDetailsResponse)"

    override fun fromJson(reader: JsonReader): BluesnapPaymentDetailsResponse {
        // Every field starts null, so a key missing from the JSON leaves that field null in the
        // result. If a key repeats, the last value read wins.
        var productPlan: String? = null
        var productPlanID: ProductPlan? = null
        var renewalDate: LocalDateTime? = null
        var upgradablePaymentData: BluesnapPaymentDetailsResponse.UpgradablePaymentData? =
            null
        var userName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> productPlan = nullableStringAdapter.fromJson(reader)
                1 -> productPlanID = nullableProductPlanAdapter.fromJson(reader)
                2 -> renewalDate = nullableLocalDateTimeAdapter.fromJson(reader)
                3 -> upgradablePaymentData =
                    nullableUpgradablePaymentDataAdapter.fromJson(reader)
                4 -> userName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A key outside options gives -1. Both its name and its value must be
                    // consumed, or the next selectName would find a pending value instead of a
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BluesnapPaymentDetailsResponse(
            productPlan,
            productPlanID,
            renewalDate,
            upgradablePaymentData,
            userName
        )
    }

    override fun toJson(writer: JsonWriter, value_: BluesnapPaymentDetailsResponse?) {
        // A null response is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those null entries reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("productPlan")
        nullableStringAdapter.toJson(writer, value_.productPlan)
        writer.name("productPlanID")
        nullableProductPlanAdapter.toJson(writer, value_.productPlanID)
        writer.name("renewalDate")
        nullableLocalDateTimeAdapter.toJson(writer, value_.renewalDate)
        writer.name("upgradablePaymentData")
        nullableUpgradablePaymentDataAdapter.toJson(writer, value_.upgradablePaymentData)
        writer.name("userName")
        nullableStringAdapter.toJson(writer, value_.userName)
        writer.endObject()
    }
}
