/*
 * Converts between a JSON object with "amount" and "currency" keys and the nested RecurringInfo
 * type, following the same pattern as the response adapter. Unknown keys are skipped, and missing
 * ones leave their property null.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

class BluesnapCurrentPlanDetailsResponse_RecurringInfoJsonAdapter(moshi: Moshi) : JsonAdapter<BluesnapCurrentPlanDetailsResponse.RecurringInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    /**
     * The boxed Double type lets a JSON null, or an absent key, become null instead of 0.0.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> = moshi.adapter(CurrencyType::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): BluesnapCurrentPlanDetailsResponse.RecurringInfo {
        var amount: Double? = null
        var currency: CurrencyType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "amount" and 1 is "currency", matching the order in options.
            when (reader.selectName(options)) {
                0 -> amount = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableCurrencyTypeAdapter.fromJson(reader)
                -1 -> {
                    // The key name and its value are skipped together so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BluesnapCurrentPlanDetailsResponse.RecurringInfo(
            amount = amount,
            currency = currency,
        )
    }

    /**
     * Throws on a null value. Otherwise it always writes both keys, passing nulls through the
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: BluesnapCurrentPlanDetailsResponse.RecurringInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value_.amount)
        writer.name("currency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }

    /**
     * The capacity of 70 only presizes the builder for the fixed name text.
     */
    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("BluesnapCurrentPlanDetailsResponse.RecurringInfo").append(')')
    }
}
