/*
 * Converts the campaign config object between JSON and SeldenixRemoteCampaignResponse.Config with
 * Moshi. fromJson walks the object's keys once and routes each known key through the one shared
 * nullable String adapter into a local variable, then builds the Config at the end. toJson writes
 * the same two keys in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SeldenixRemoteCampaignResponse_ConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SeldenixRemoteCampaignResponse.Config>() {
    /**
     * selectName returns a name's position in this list, so 0 means purchaseLink and 1 means
     * storeSKU in the when below; reordering the names without the branches swaps the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseLink", "storeSKU")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "purchaseLink")

    override fun toString(): String = "GeneratedJsonAdapter(${"SeldenixRemoteCampaignResponse.Config"})"

    override fun fromJson(reader: JsonReader): SeldenixRemoteCampaignResponse.Config {
        var purchaseLink: String? = null
        var storeSKU: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the JSON leaves its local null, and a repeated key keeps its last
            // value: two storeSKU entries "a" then "b" give "b".
            when (reader.selectName(options)) {
                0 -> purchaseLink = nullableStringAdapter.fromJson(reader)
                1 -> storeSKU = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed so that the next hasNext and
                    // selectName start at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeldenixRemoteCampaignResponse.Config(
            purchaseLink = purchaseLink,
            storeSKU = storeSKU
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeldenixRemoteCampaignResponse.Config?) {
        // Null input is rejected, so callers that may hold a null Config must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("purchaseLink")
        nullableStringAdapter.toJson(writer, value_.purchaseLink)
        writer.name("storeSKU")
        nullableStringAdapter.toJson(writer, value_.storeSKU)
        writer.endObject()
    }
}
