/*
 * Converts one comparison list between JSON and ComparisonListsResponse.Lists using Moshi's
 * streaming reader and writer. Four delegate adapters are built once from the given Moshi and
 * shared by fields of the same type. fromJson matches each key by its index in options, fills
 * local variables and builds the object only after the closing brace. toJson writes all eleven
 * keys in a fixed order. Both ticker lists go through one list adapter, so every element is parsed
 * by whatever adapter Moshi supplies for Ticker.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ComparisonListsResponse_ListsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ComparisonListsResponse.Lists>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on that exact order. Adding a key means appending it here and adding a branch with the
     * matching index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "description",
            "etfs",
            "indexId",
            "isVisible",
            "name",
            "order",
            "seoMetaDescription",
            "seoMetaTitle",
            "shortName",
            "slug",
            "stocks",
        )

    /**
     * One instance serves all six string fields: description, name, seoMetaDescription,
     * seoMetaTitle, shortName and slug. Only "description" is passed to Moshi as the field name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "description",
        )

    /**
     * Parameterized as List<Ticker>, so Moshi wraps a collection adapter around the Ticker
     * adapter. Both etfs and stocks use it.
     */
    private val nullableListOfNullableTickerAdapter: JsonAdapter<List<ComparisonListsResponse.Lists.Ticker?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ComparisonListsResponse.Lists.Ticker::class.java,
            ),
            emptySet(),
            "etfs",
        )

    /**
     * javaObjectType requests the boxed Integer so that the value can be null. Both indexId and
     * order use this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "indexId",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "isVisible",
        )

    /**
     * Every field starts null and stays null when its key is absent, so no key is required and {}
     * yields a Lists with all eleven fields null. If a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ComparisonListsResponse.Lists {
        var description: String? = null
        var etfs: List<ComparisonListsResponse.Lists.Ticker?>? = null
        var indexId: Int? = null
        var isVisible: Boolean? = null
        var name: String? = null
        var order: Int? = null
        var seoMetaDescription: String? = null
        var seoMetaTitle: String? = null
        var shortName: String? = null
        var slug: String? = null
        var stocks: List<ComparisonListsResponse.Lists.Ticker?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> etfs = nullableListOfNullableTickerAdapter.fromJson(reader)
                2 -> indexId = nullableIntAdapter.fromJson(reader)
                3 -> isVisible = nullableBooleanAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> order = nullableIntAdapter.fromJson(reader)
                6 -> seoMetaDescription = nullableStringAdapter.fromJson(reader)
                7 -> seoMetaTitle = nullableStringAdapter.fromJson(reader)
                8 -> shortName = nullableStringAdapter.fromJson(reader)
                9 -> slug = nullableStringAdapter.fromJson(reader)
                10 -> stocks = nullableListOfNullableTickerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown key with a
                    // structured value leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array is positioned at the
        // next element.
        reader.endObject()
        return ComparisonListsResponse.Lists(
            description = description,
            etfs = etfs,
            indexId = indexId,
            isVisible = isVisible,
            name = name,
            order = order,
            seoMetaDescription = seoMetaDescription,
            seoMetaTitle = seoMetaTitle,
            shortName = shortName,
            slug = slug,
            stocks = stocks,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ComparisonListsResponse.Lists?,
    ) {
        // Because this check comes before beginObject, a null value leaves nothing half-written in
        // the writer.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. Whether a null then appears as JSON
        // null or is dropped follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("etfs")
        nullableListOfNullableTickerAdapter.toJson(writer, value_.etfs)
        writer.name("indexId")
        nullableIntAdapter.toJson(writer, value_.indexId)
        writer.name("isVisible")
        nullableBooleanAdapter.toJson(writer, value_.isVisible)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("seoMetaDescription")
        nullableStringAdapter.toJson(writer, value_.seoMetaDescription)
        writer.name("seoMetaTitle")
        nullableStringAdapter.toJson(writer, value_.seoMetaTitle)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("stocks")
        nullableListOfNullableTickerAdapter.toJson(writer, value_.stocks)
        writer.endObject()
    }

    /**
     * A capacity of 51 is exactly the length of the appended text, so the builder never has to
     * grow.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(ComparisonListsResponse.Lists)") }
}
