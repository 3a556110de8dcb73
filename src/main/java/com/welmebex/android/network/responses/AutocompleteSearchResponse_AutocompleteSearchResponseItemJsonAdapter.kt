/*
 * Reads and writes a single autocomplete result item with Moshi. fromJson reads the object once,
 * sends each known key by its index in options to a typed nullable adapter, and builds the item
 * from the collected values. toJson writes the same six keys in order. Category, country and
 * extraData values are handled by adapters obtained from the Moshi instance, so those adapters
 * decide their JSON shape. The ticker property is used in neither direction and always keeps its
 * constructor default.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.SearchResultCategory
import java.lang.reflect.Constructor

class AutocompleteSearchResponse_AutocompleteSearchResponseItemJsonAdapter(moshi: Moshi) : JsonAdapter<AutocompleteSearchResponse.AutocompleteSearchResponseItem>() {
    /**
     * These indices must match the when branches, so "label" is 4 and "extraData" is 5. Ticker has
     * no entry here, so a "ticker" key in the input takes the skip path.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "countryId", "uid", "value", "label", "extraData")
    private val nullableSearchResultCategoryAdapter: JsonAdapter<SearchResultCategory?> = moshi.adapter(SearchResultCategory::class.java, emptySet(), "category")
    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java, emptySet(), "countryId")
    /**
     * uid, value and label all share this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")
    private val nullableExtraDataAdapter: JsonAdapter<AutocompleteSearchResponse.ExtraData?> = moshi.adapter(AutocompleteSearchResponse.ExtraData::class.java, emptySet(), "extraData")
    @Volatile
    private var constructorRef: Constructor<AutocompleteSearchResponse.AutocompleteSearchResponseItem>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"AutocompleteSearchResponse.AutocompleteSearchResponseItem"})"
    override fun fromJson(reader: JsonReader): AutocompleteSearchResponse.AutocompleteSearchResponseItem {
        var category: SearchResultCategory? = null
        var countryId: Country? = null
        var uid: String? = null
        var value: String? = null
        var label: String? = null
        var extraData: AutocompleteSearchResponse.ExtraData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A missing key leaves its local variable null. A repeated key overwrites the earlier
            // value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> category = nullableSearchResultCategoryAdapter.fromJson(reader)
                1 -> countryId = nullableCountryAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                4 -> label = nullableStringAdapter.fromJson(reader)
                5 -> extraData = nullableExtraDataAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Skipping both the name and its value leaves the reader at the next key, so
                // unknown fields are dropped without error.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return AutocompleteSearchResponse.AutocompleteSearchResponseItem(
        category = category,
        countryId = countryId,
        uid = uid,
        value = value,
        label = label,
        extraData = extraData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutocompleteSearchResponse.AutocompleteSearchResponseItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Whether a null field appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("category")
        nullableSearchResultCategoryAdapter.toJson(writer, value_.category)
        writer.name("countryId")
        nullableCountryAdapter.toJson(writer, value_.countryId)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("extraData")
        nullableExtraDataAdapter.toJson(writer, value_.extraData)
        writer.endObject()
    }
}
