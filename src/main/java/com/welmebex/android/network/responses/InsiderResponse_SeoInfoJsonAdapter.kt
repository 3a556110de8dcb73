/*
 * Converts a JSON object of page title and description texts to InsiderResponse.SeoInfo and back
 * with Moshi. fromJson matches keys against a five-name table. It reads four of them as nullable
 * strings and ogTitle as an untyped value, and it skips any other key. toJson writes the same five
 * keys in table order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsiderResponse_SeoInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<InsiderResponse.SeoInfo?>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "description", "descriptionOg", "ogTitle",
        "ogDescription"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Because ogTitle uses the untyped delegate, it may hold a String, Double, Boolean, Map or
     * List depending on the JSON, unlike the other four fields.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "ogTitle")

    /**
     * Absent keys stay null, a repeated key keeps its last value, and a non-object input fails at
     * beginObject.
     */
    override fun fromJson(reader: JsonReader): InsiderResponse.SeoInfo {
        var title: String? = null
        var description: String? = null
        var descriptionOg: String? = null
        var ogTitle: Any? = null
        var ogDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> descriptionOg = nullableStringAdapter.fromJson(reader)
                3 -> ogTitle = nullableAnyAdapter.fromJson(reader)
                4 -> ogDescription = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return InsiderResponse.SeoInfo(
            title = title,
            description = description,
            descriptionOg = descriptionOg,
            ogTitle = ogTitle,
            ogDescription = ogDescription
        )
    }

    /**
     * When writing, the untyped delegate chooses an adapter from the runtime class of ogTitle.
     */
    override fun toJson(writer: JsonWriter, value_: InsiderResponse.SeoInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("descriptionOg")
        nullableStringAdapter.toJson(writer, value_.descriptionOg)
        writer.name("ogTitle")
        nullableAnyAdapter.toJson(writer, value_.ogTitle)
        writer.name("ogDescription")
        nullableStringAdapter.toJson(writer, value_.ogDescription)
        writer.endObject()
    }

    /**
     * The capacity 45 matches the length of the appended text.
     */
    override fun toString(): String {
        return buildString(45) { append("GeneratedJsonAdapter(InsiderResponse.SeoInfo)") }
    }
}
