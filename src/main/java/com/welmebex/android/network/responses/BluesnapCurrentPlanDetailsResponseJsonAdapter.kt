/*
 * Converts between a JSON object and BluesnapCurrentPlanDetailsResponse using Moshi. Each field's
 * value is read and written by a per-type adapter that is looked up once from the Moshi instance
 * when this adapter is built, and those adapters are shared across fields of the same type.
 * Reading matches keys against a fixed name table, fills local nullable variables and then builds
 * the response from them. Any key that is absent leaves its field null. Writing emits all twelve
 * keys in one fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.network.adapters.SimpleDate
import java.lang.reflect.Constructor
import java.time.LocalDate

class BluesnapCurrentPlanDetailsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BluesnapCurrentPlanDetailsResponse>() {

    /**
     * Each key's position in this list is the index that selectName returns and that fromJson's
     * branches test. For example, "status" is index 8, so inserting or reordering a name here
     * without renumbering the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chargeFrequency", "isAutoRenew", "nextChargeDate", "paymentMethodType", "productPlan", "productPlanID", "recurringInfo", "shopperID", "status", "subscriptionID", "targetSku", "upgradeCouponCode")

    /**
     * Shared by the four String fields: chargeFrequency, paymentMethodType, productPlan and
     * status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "chargeFrequency")

    /**
     * The boxed Boolean type is used so that a JSON null can be returned instead of failing on a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAutoRenew")

    /**
     * Lookup is keyed by the SimpleDate qualifier, so the adapter registered for that qualifier
     * decides the date text format rather than a plain LocalDate adapter.
     */
    private val nullableLocalDateAtSimpleDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java, emptySet<Annotation>().let{ it + SimpleDate() }, "nextChargeDate")

    private val nullableProductPlanAdapter: JsonAdapter<ProductPlan?> = moshi.adapter(ProductPlan::class.java, emptySet(), "productPlanID")

    private val nullableRecurringInfoAdapter: JsonAdapter<BluesnapCurrentPlanDetailsResponse.RecurringInfo?> = moshi.adapter(BluesnapCurrentPlanDetailsResponse.RecurringInfo::class.java, emptySet(), "recurringInfo")

    /**
     * Shared by shopperID, subscriptionID and targetSku. Boxed so JSON null maps to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "shopperID")

    /**
     * Values for upgradeCouponCode are whatever Moshi's generic object adapter yields, such as
     * maps, lists, strings or, for JSON numbers, Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "upgradeCouponCode")

    @Volatile
    private var constructorRef: Constructor<BluesnapCurrentPlanDetailsResponse>? = null

    /**
     * Expects the reader to be positioned at an object. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): BluesnapCurrentPlanDetailsResponse {
        var chargeFrequency: String? = null
        var isAutoRenew: Boolean? = null
        var nextChargeDate: LocalDate? = null
        var paymentMethodType: String? = null
        var productPlan: String? = null
        var productPlanID: ProductPlan? = null
        var recurringInfo: BluesnapCurrentPlanDetailsResponse.RecurringInfo? = null
        var shopperID: Int? = null
        var status: String? = null
        var subscriptionID: Int? = null
        var targetSku: Int? = null
        var upgradeCouponCode: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An index from 0 to 11 picks a field. -1 means the key is not in options.
            when (reader.selectName(options)) {
                0 -> {
                    chargeFrequency = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    isAutoRenew = nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    nextChargeDate = nullableLocalDateAtSimpleDateAdapter.fromJson(reader)
                }
                3 -> {
                    paymentMethodType = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    productPlan = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    productPlanID = nullableProductPlanAdapter.fromJson(reader)
                }
                6 -> {
                    recurringInfo = nullableRecurringInfoAdapter.fromJson(reader)
                }
                7 -> {
                    shopperID = nullableIntAdapter.fromJson(reader)
                }
                8 -> {
                    status = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    subscriptionID = nullableIntAdapter.fromJson(reader)
                }
                10 -> {
                    targetSku = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    upgradeCouponCode = nullableAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and its value must be consumed so that the next hasNext and
                    // selectName see the following key, not the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace. Malformed input fails here or earlier with an exception from
        // the reader.
        reader.endObject()
        // The second constructor parameter is not read from JSON and keeps its default value.
        return BluesnapCurrentPlanDetailsResponse(
            chargeFrequency = chargeFrequency,
            isAutoRenew = isAutoRenew,
            nextChargeDate = nextChargeDate,
            paymentMethodType = paymentMethodType,
            productPlan = productPlan,
            productPlanID = productPlanID,
            recurringInfo = recurringInfo,
            shopperID = shopperID,
            status = status,
            subscriptionID = subscriptionID,
            targetSku = targetSku,
            upgradeCouponCode = upgradeCouponCode,
        )
    }

    /**
     * A null response cannot be written directly. Callers needing that must use the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: BluesnapCurrentPlanDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as the options table, and null properties are handed
        // to the nullable adapters as null.
        writer.name("chargeFrequency")
        nullableStringAdapter.toJson(writer, value_.chargeFrequency)
        writer.name("isAutoRenew")
        nullableBooleanAdapter.toJson(writer, value_.isAutoRenew)
        writer.name("nextChargeDate")
        nullableLocalDateAtSimpleDateAdapter.toJson(writer, value_.nextChargeDate)
        writer.name("paymentMethodType")
        nullableStringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("productPlan")
        nullableStringAdapter.toJson(writer, value_.productPlan)
        writer.name("productPlanID")
        nullableProductPlanAdapter.toJson(writer, value_.productPlanID)
        writer.name("recurringInfo")
        nullableRecurringInfoAdapter.toJson(writer, value_.recurringInfo)
        writer.name("shopperID")
        nullableIntAdapter.toJson(writer, value_.shopperID)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("subscriptionID")
        nullableIntAdapter.toJson(writer, value_.subscriptionID)
        writer.name("targetSku")
        nullableIntAdapter.toJson(writer, value_.targetSku)
        writer.name("upgradeCouponCode")
        nullableAnyAdapter.toJson(writer, value_.upgradeCouponCode)
        writer.endObject()
    }

    /**
     * The capacity of 56 only presizes the builder for the fixed text appended below.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("BluesnapCurrentPlanDetailsResponse").append(')')
    }
}
