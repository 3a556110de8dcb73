/*
 * Converts InsiderResponse.SeoInfo, five text-like fields, to and from a JSON object. title,
 * description, descriptionOg and ogDescription go through a nullable String adapter. ogTitle goes
 * through a nullable Any adapter, so it can carry any JSON value. Reading and writing follow the
 * same five names from options, and unknown names are skipped.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InsiderResponse_SeoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<InsiderResponse.SeoInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
        "descriptionOg", "ogTitle", "ogDescription")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "title")

    /**
     * For Any, Moshi's object adapter returns objects as maps, arrays as lists and numbers as
     * Double, or else a String, Boolean or null. Writing picks an adapter from the value's runtime
     * class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "ogTitle")

    /**
     * 45 = 21 for "GeneratedJsonAdapter(" + 23 for the type name + 1 for ")".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InsiderResponse.SeoInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): InsiderResponse.SeoInfo {
        var title: String? = null
        var description: String? = null
        var descriptionOg: String? = null
        var ogTitle: Any? = null
        var ogDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The four String fields accept a JSON string, a number (read as its text form) or
                // null. An object, array or boolean under these names throws JsonDataException,
                // unlike ogTitle.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> descriptionOg = nullableStringAdapter.fromJson(reader)
                3 -> ogTitle = nullableAnyAdapter.fromJson(reader)
                4 -> ogDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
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
     * A null value throws instead of writing JSON null; nullSafe() covers nullable callers.
     */
    override fun toJson(writer: JsonWriter, value: InsiderResponse.SeoInfo?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("descriptionOg")
        nullableStringAdapter.toJson(writer, value.descriptionOg)
        writer.name("ogTitle")
        nullableAnyAdapter.toJson(writer, value.ogTitle)
        writer.name("ogDescription")
        nullableStringAdapter.toJson(writer, value.ogDescription)
        writer.endObject()
    }
}
