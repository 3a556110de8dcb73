/*
 * Converts the MetaData object of a portfolio response between JSON and Kotlin. It uses three
 * delegate adapters that it looks up once from the Moshi instance at construction. fromJson reads
 * keys in any order and sends each known name to its delegate by its index in options. toJson
 * writes the three keys in a fixed order. Only portfolioType is required: a JSON null or an absent
 * key raises JsonDataException, while portfolioId and privacyLevel may stay null.
 */
package com.welmebex.android.network.responses.portfolio2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.entities.V2PortfolioType

class NewPortfolioResponse_MetaDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewPortfolioResponse.MetaData>() {
    /**
     * This order fixes the indexes 0, 1 and 2 that fromJson matches on, so any added or reordered
     * name must be mirrored in the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("portfolioId", "privacyLevel", "portfolioType")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "portfolioId",
        )

    private val nullablePrivacyLevelAdapter: JsonAdapter<PrivacyLevel?> =
        moshi.adapter(
            PrivacyLevel::class.java,
            emptySet(),
            "privacyLevel",
        )

    /**
     * This is typed non-null, but fromJson still guards its result and turns a null into an error.
     */
    private val v2PortfolioTypeAdapter: JsonAdapter<V2PortfolioType> =
        moshi.adapter(
            V2PortfolioType::class.java,
            emptySet(),
            "portfolioType",
        )

    override fun fromJson(reader: JsonReader): NewPortfolioResponse.MetaData {
        var portfolioId: Int? = null
        var privacyLevel: PrivacyLevel? = null
        var portfolioType: V2PortfolioType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Each branch overwrites its local, so a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> portfolioId = nullableIntAdapter.fromJson(reader)
                1 -> privacyLevel = nullablePrivacyLevelAdapter.fromJson(reader)
                2 ->
                    portfolioType = v2PortfolioTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("portfolioType", "portfolioType", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // portfolioType is checked a second time here because the key may never have appeared, and
        // then missingProperty throws. For example, an object holding only portfolioId fails,
        // while one holding only portfolioType yields MetaData with a null id and a null privacy
        // level.
        return NewPortfolioResponse.MetaData(
            portfolioId = portfolioId,
            privacyLevel = privacyLevel,
            portfolioType = portfolioType
                ?: throw Util.missingProperty("portfolioType", "portfolioType", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NewPortfolioResponse.MetaData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioId")
        nullableIntAdapter.toJson(writer, value_.portfolioId)
        writer.name("privacyLevel")
        nullablePrivacyLevelAdapter.toJson(writer, value_.privacyLevel)
        writer.name("portfolioType")
        v2PortfolioTypeAdapter.toJson(writer, value_.portfolioType)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact output length: 21 for the prefix, 29 for the class label and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("NewPortfolioResponse.MetaData").append(')')
    }
}
