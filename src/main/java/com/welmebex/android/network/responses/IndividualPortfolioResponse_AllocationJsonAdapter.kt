/*
 * Reads and writes the Allocation part of a portfolio response, an object holding three lists.
 * fromJson fills one slot per known key through list adapters built once from the Moshi instance,
 * skips unknown keys, and builds Allocation from the three slots in order. toJson writes the same
 * three keys back in a fixed order.
 */
package com.welmebex.android.network.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IndividualPortfolioResponse_AllocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualPortfolioResponse.Allocation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("byAssetType", "byCompany",
        "bySector")

    /**
     * Each list adapter is built from List and an element class, and it decodes every element
     * through the adapter Moshi holds for that element class.
     */
    private val nullableListOfNullableByAssetTypeAdapter:
            JsonAdapter<List<IndividualPortfolioResponse.Allocation.ByAssetType?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            IndividualPortfolioResponse.Allocation.ByAssetType::class.java), emptySet(), "byAssetType")

    private val nullableListOfNullableByCompanyAdapter:
            JsonAdapter<List<IndividualPortfolioResponse.Allocation.ByCompany?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            IndividualPortfolioResponse.Allocation.ByCompany::class.java), emptySet(), "byCompany")

    private val nullableListOfNullableBySectorAdapter:
            JsonAdapter<List<IndividualPortfolioResponse.Allocation.BySector?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            IndividualPortfolioResponse.Allocation.BySector::class.java), emptySet(), "bySector")

    override fun fromJson(reader: JsonReader): IndividualPortfolioResponse.Allocation {
        // A key missing from the JSON leaves its list null rather than empty.
        var result0: List<IndividualPortfolioResponse.Allocation.ByAssetType?>? = null
            var result1: List<IndividualPortfolioResponse.Allocation.ByCompany?>? = null
            var result2: List<IndividualPortfolioResponse.Allocation.BySector?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0, 1 and 2 follow the options order: byAssetType, byCompany, bySector. Any
            // other key gives -1 and is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> result0 = nullableListOfNullableByAssetTypeAdapter.fromJson(reader)
                1 -> result1 = nullableListOfNullableByCompanyAdapter.fromJson(reader)
                2 -> result2 = nullableListOfNullableBySectorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualPortfolioResponse.Allocation(
            result0,
            result1,
            result2
        )
    }

    /**
     * Only a present Allocation is written; a null value has to be handled by a nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: IndividualPortfolioResponse.Allocation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("byAssetType")
        nullableListOfNullableByAssetTypeAdapter.toJson(writer, value.byAssetType)
        writer.name("byCompany")
        nullableListOfNullableByCompanyAdapter.toJson(writer, value.byCompany)
        writer.name("bySector")
        nullableListOfNullableBySectorAdapter.toJson(writer, value.bySector)
        writer.endObject()
    }

    /**
     * The capacity of 60 is the exact output length: 21 + 38 + 1 characters.
     */
    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("IndividualPortfolioResponse.Allocation")
            append(')')
        }
}
