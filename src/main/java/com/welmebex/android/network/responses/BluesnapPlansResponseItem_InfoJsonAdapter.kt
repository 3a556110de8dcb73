/*
 * Converts a plan's pricing info between a JSON object and BluesnapPlansResponseItem.Info, and
 * every field may be missing or null. Three value adapters are fetched from Moshi once, at
 * construction, and reused: one for the six numeric amounts, one for currency and one for skuID.
 * Reading matches each key against a fixed name table by index, fills one local per field, and
 * builds Info only after the object closes. Writing emits all eight names in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.CurrencyType

class BluesnapPlansResponseItem_InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BluesnapPlansResponseItem.Info>() {
    /**
     * A name's position in this list is the branch number tested in fromJson, so reordering names
     * here without renumbering those branches would put values into the wrong fields; for example,
     * "skuID" must stay at index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "couponDiscountTotal", "currency", "initial", "itemSubTotal", "recurring", "skuID", "tax",
        "total"
    )

    /**
     * Requesting the boxed Double type lets a JSON null read back as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "couponDiscountTotal")

    private val nullableCurrencyTypeAdapter: JsonAdapter<CurrencyType?> =
        moshi.adapter(CurrencyType::class.java, emptySet(), "currency")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "skuID")

    /**
     * Keys that are absent or null leave their field null, and a key seen twice keeps its last
     * value: "tax":1 followed by "tax":2 gives tax 2.0.
     */
    override fun fromJson(reader: JsonReader): BluesnapPlansResponseItem.Info {
        var couponDiscountTotal: Double? = null
        var currency: CurrencyType? = null
        var initial: Double? = null
        var itemSubTotal: Double? = null
        var recurring: Double? = null
        var skuID: String? = null
        var tax: Double? = null
        var total: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> couponDiscountTotal = nullableDoubleAdapter.fromJson(reader)
                1 -> currency = nullableCurrencyTypeAdapter.fromJson(reader)
                2 -> initial = nullableDoubleAdapter.fromJson(reader)
                3 -> itemSubTotal = nullableDoubleAdapter.fromJson(reader)
                4 -> recurring = nullableDoubleAdapter.fromJson(reader)
                5 -> skuID = nullableStringAdapter.fromJson(reader)
                6 -> tax = nullableDoubleAdapter.fromJson(reader)
                7 -> total = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both calls are needed;
                    // skipping only the name would let its value be read as the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BluesnapPlansResponseItem.Info(
            couponDiscountTotal = couponDiscountTotal,
            currency = currency,
            initial = initial,
            itemSubTotal = itemSubTotal,
            recurring = recurring,
            skuID = skuID,
            tax = tax,
            total = total
        )
    }

    override fun toJson(writer: JsonWriter, value_: BluesnapPlansResponseItem.Info?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponDiscountTotal")
        nullableDoubleAdapter.toJson(writer, value_.couponDiscountTotal)
        writer.name("currency")
        nullableCurrencyTypeAdapter.toJson(writer, value_.currency)
        writer.name("initial")
        nullableDoubleAdapter.toJson(writer, value_.initial)
        writer.name("itemSubTotal")
        nullableDoubleAdapter.toJson(writer, value_.itemSubTotal)
        writer.name("recurring")
        nullableDoubleAdapter.toJson(writer, value_.recurring)
        writer.name("skuID")
        nullableStringAdapter.toJson(writer, value_.skuID)
        writer.name("tax")
        nullableDoubleAdapter.toJson(writer, value_.tax)
        writer.name("total")
        nullableDoubleAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * The number is only the builder's starting capacity, and the result reads
     * GeneratedJsonAdapter(BluesnapPlansResponseItem.Info).
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("BluesnapPlansResponseItem.Info")
        append(')')
    }
}
