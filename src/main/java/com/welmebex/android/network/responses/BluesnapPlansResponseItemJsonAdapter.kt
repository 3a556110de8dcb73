/*
 * Converts BluesnapPlansResponseItem to and from a JSON object with the keys "info" and
 * "productPlanID". The nested Info object and the ProductPlan value go to adapters looked up from
 * Moshi once, at construction.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.ProductPlan

@Suppress("DEPRECATION")
class BluesnapPlansResponseItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BluesnapPlansResponseItem>() {

    /**
     * "info" maps to index 0 and "productPlanID" to index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "info",
        "productPlanID"
    )

    /**
     * This lookup runs at construction, so Moshi must already be able to supply an Info adapter
     * when this adapter is created.
     */
    private val nullableInfoAdapter: JsonAdapter<BluesnapPlansResponseItem.Info?> =
        moshi.adapter(
            BluesnapPlansResponseItem.Info::class.java,
            emptySet(), "info"
        )

    private val nullableProductPlanAdapter: JsonAdapter<ProductPlan?> =
        moshi.adapter(
            ProductPlan::class.java,
            emptySet(), "productPlanID"
        )

    override fun toString(): String = "GeneratedJsonAdapter(BluesnapPlansResponseItem)"

    /**
     * A repeated key keeps its last value, and an unknown key is skipped together with its value.
     * An empty object {} gives an item with both fields null.
     */
    override fun fromJson(reader: JsonReader): BluesnapPlansResponseItem {
        var info: BluesnapPlansResponseItem.Info? = null
        var productPlanID: ProductPlan? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info = nullableInfoAdapter.fromJson(reader)
                1 -> productPlanID = nullableProductPlanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BluesnapPlansResponseItem(
            info,
            productPlanID
        )
    }

    override fun toJson(writer: JsonWriter, value_: BluesnapPlansResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time, info before productPlanID, even when the item's fields
        // are null.
        writer.beginObject()
        writer.name("info")
        nullableInfoAdapter.toJson(writer, value_.info)
        writer.name("productPlanID")
        nullableProductPlanAdapter.toJson(writer, value_.productPlanID)
        writer.endObject()
    }
}
