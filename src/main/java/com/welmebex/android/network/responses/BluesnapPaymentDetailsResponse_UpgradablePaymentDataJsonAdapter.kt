/*
 * Converts UpgradablePaymentData to and from a JSON object of six keys: a currency read through
 * the CurrencyType adapter, four amounts as nullable Doubles, and a successUrl string. Keys are
 * matched by index against options, unknown keys are skipped and absent keys stay null. toJson
 * writes the same six keys back in options order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

@Suppress("DEPRECATION")
class BluesnapPaymentDetailsResponse_UpgradablePaymentDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BluesnapPaymentDetailsResponse.UpgradablePaymentData>() {

    /**
     * These indices drive the when in fromJson; for example "successUrl" is 3 and "tax" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currency",
        "itemSubTotal",
        "paidAmount",
        "successUrl",
        "tax",
        "totalUpgradeCost"
    )

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(
        CurrencyType::class.java,
        emptySet(), "currency"
    )

    /**
     * One Double adapter serves itemSubTotal, paidAmount, tax and totalUpgradeCost. javaObjectType
     * requests the boxed java.lang.Double, so the adapter can carry null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(), "itemSubTotal"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "successUrl"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(BluesnapPaymentDetailsResponse.UpgradablePaymentData)"

    override fun fromJson(reader: JsonReader): BluesnapPaymentDetailsResponse.UpgradablePaymentData {
        // All six start null, so an amount missing from the JSON stays null rather than becoming
        // 0.0.
        var currency: CurrencyType? = null
        var itemSubTotal: Double? = null
        var paidAmount: Double? = null
        var successUrl: String? = null
        var tax: Double? = null
        var totalUpgradeCost: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currency = nullableCurrencyTypeAdapter.fromJson(reader)
                1 -> itemSubTotal = nullableDoubleAdapter.fromJson(reader)
                2 -> paidAmount = nullableDoubleAdapter.fromJson(reader)
                3 -> successUrl = nullableStringAdapter.fromJson(reader)
                4 -> tax = nullableDoubleAdapter.fromJson(reader)
                5 -> totalUpgradeCost = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is skipped with its value, so parsing continues at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Constructor arguments are positional, so their order must match the declared parameters
        // of UpgradablePaymentData.
        return BluesnapPaymentDetailsResponse.UpgradablePaymentData(
            currency,
            itemSubTotal,
            paidAmount,
            successUrl,
            tax,
            totalUpgradeCost
        )
    }

    override fun toJson(writer: JsonWriter, value_: BluesnapPaymentDetailsResponse.UpgradablePaymentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options. Null amounts are emitted as JSON null, subject
        // to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("currency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currency)
        writer.name("itemSubTotal")
        nullableDoubleAdapter.toJson(writer, value_.itemSubTotal)
        writer.name("paidAmount")
        nullableDoubleAdapter.toJson(writer, value_.paidAmount)
        writer.name("successUrl")
        nullableStringAdapter.toJson(writer, value_.successUrl)
        writer.name("tax")
        nullableDoubleAdapter.toJson(writer, value_.tax)
        writer.name("totalUpgradeCost")
        nullableDoubleAdapter.toJson(writer, value_.totalUpgradeCost)
        writer.endObject()
    }
}
