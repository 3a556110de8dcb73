/*
 * Converts AutocompleteSearchResponseItem to and from a JSON object with Moshi. Reading walks the
 * object's keys and hands each known key to the nullable adapter for its type. It then builds the
 * item through Kotlin's synthetic default-argument constructor, which it looks up by reflection
 * once and caches. Writing emits the five fields in a fixed order. The sub-adapters are resolved
 * once from the given Moshi instance when this adapter is built.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.SearchResultCategory
import java.lang.reflect.Constructor

class AutocompleteSearchResponse_AutocompleteSearchResponseItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AutocompleteSearchResponse.AutocompleteSearchResponseItem>() {
    /**
     * The index order here is what the when branches in fromJson rely on: category is 0 and label
     * is 4. There is no ticker entry, so a ticker key in the input falls through as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category", "countryId", "uid",
            "value", "label")

    private val nullableSearchResultCategoryAdapter: JsonAdapter<SearchResultCategory?> =
            moshi.adapter(SearchResultCategory::class.java, emptySet(), "category")

    private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
            emptySet(), "countryId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "uid")

    /**
     * Filled on the first fromJson call and reused after that; volatile so other threads see the
     * cached constructor. Two threads racing on first use may each look it up, which only repeats
     * the work.
     */
    @Volatile
    private var constructorRef: Constructor<AutocompleteSearchResponse.AutocompleteSearchResponseItem>? =
            null

    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("AutocompleteSearchResponse.AutocompleteSearchResponseItem").append(')') }

    override
    fun fromJson(reader: JsonReader): AutocompleteSearchResponse.AutocompleteSearchResponseItem {
        // A key missing from the input leaves its variable null, and a key given twice keeps the
        // last value read.
        var category: SearchResultCategory? = null
        var countryId: Country? = null
        var uid: String? = null
        var value: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> category = nullableSearchResultCategoryAdapter.fromJson(reader)
                1 -> countryId = nullableCountryAdapter.fromJson(reader)
                2 -> uid = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                4 -> label = nullableStringAdapter.fromJson(reader)
                // unset value / not found
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the primary constructor's six parameter types, then an Int bit mask and
        // the default-constructor marker, which is how Kotlin compiles a constructor that has
        // default arguments.
        val localConstructor: Constructor<AutocompleteSearchResponse.AutocompleteSearchResponseItem>
                = this.constructorRef ?:
                AutocompleteSearchResponse.AutocompleteSearchResponseItem::class.java.getDeclaredConstructor(
                SearchResultCategory::class.java, Country::class.java, String::class.java,
                String::class.java, String::class.java, Any::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Mask -1 sets every bit, so each parameter that declares a default uses it: ticker gets
        // null in place of the null passed here. The five decoded values have no defaults and are
        // taken as given.
        return localConstructor.newInstance(
            category,
            countryId, uid, value, label, null,
            -1,
            null
        )
    }

    override fun toJson(writer: JsonWriter,
            value: AutocompleteSearchResponse.AutocompleteSearchResponseItem?) {
        // A null input is rejected instead of written; ticker is private and never emitted.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        nullableSearchResultCategoryAdapter.toJson(writer, value.category)
        writer.name("countryId")
        nullableCountryAdapter.toJson(writer, value.countryId)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }
}
