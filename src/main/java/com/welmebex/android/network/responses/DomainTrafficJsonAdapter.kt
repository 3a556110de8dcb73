/*
 * Maps JSON objects to DomainTraffic and back again through four delegate adapters. The delegates
 * are built once from the Moshi instance and are used by both fromJson and toJson. Reading
 * tolerates missing, reordered and unknown keys, and any key that is left out becomes a null
 * property. Writing always emits isSubDomain, onlineCategoryID, url and garsaNor in that order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DomainTrafficJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DomainTraffic>() {

    /**
     * Position here is the index matched in fromJson, from 0 for isSubDomain to 3 for
     * garsaNor.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isSubDomain",
        "onlineCategoryID",
        "url",
        "garsaNor"
    )

    /**
     * Boxed Boolean and Int types are requested so that null can be held without being turned into
     * false or 0.
     */
    private val isSubDomainAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isSubDomain"
    )

    private val onlineCategoryIDAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "onlineCategoryID"
    )

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    /**
     * The parameterized type keeps GarsaNor as the element type, which a bare List class
     * would lose to erasure.
     */
    private val garsaNorAdapter: JsonAdapter<List<GarsaNor>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GarsaNor::class.java
        ),
        emptySet(),
        "garsaNor"
    )

    /**
     * If a field is missing from the JSON, its local stays null; for example, an input of
     * {"url":"x"} yields a DomainTraffic whose other three properties are null. With a duplicated
     * key the later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): DomainTraffic {
        var isSubDomain: Boolean? = null
        var onlineCategoryID: Int? = null
        var url: String? = null
        var garsaNor: List<GarsaNor>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares against the prepared names in options and gives -1 for any other
            // name.
            when (reader.selectName(options)) {
                0 -> isSubDomain = isSubDomainAdapter.fromJson(reader)
                1 -> onlineCategoryID = onlineCategoryIDAdapter.fromJson(reader)
                2 -> url = urlAdapter.fromJson(reader)
                // Parsing of the list elements is left to the GarsaNor adapter that Moshi resolves
                // for the parameterized type.
                3 -> garsaNor = garsaNorAdapter.fromJson(reader)
                -1 -> {
                    // The name must be consumed before skipValue, because selectName does not
                    // consume an unmatched name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DomainTraffic(
            isSubDomain = isSubDomain,
            onlineCategoryID = onlineCategoryID,
            url = url,
            garsaNor = garsaNor
        )
    }

    /**
     * A null argument throws. A nullable DomainTraffic must be written through the nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: DomainTraffic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isSubDomain")
        isSubDomainAdapter.toJson(
            writer,
            value_.isSubDomain
        )
        writer.name("onlineCategoryID")
        onlineCategoryIDAdapter.toJson(
            writer,
            value_.onlineCategoryID
        )
        writer.name("url")
        urlAdapter.toJson(
            writer,
            value_.url
        )
        writer.name("garsaNor")
        // The list is passed as is, so element order in the output matches the list's order.
        garsaNorAdapter.toJson(
            writer,
            value_.garsaNor
        )
        writer.endObject()
    }

    /**
     * The capacity 35 is the label's exact length: 20 + 1 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append('(').append("DomainTraffic").append(')')
    }
}
