/*
 * Reads and writes the top-level IxnoZaResponse object with Moshi, delegating each of its five
 * keys to an adapter for the nested type, obtained once from the Moshi passed in. fromJson walks
 * the object key by key and fills nullable locals. toJson writes the same keys back in options
 * order. Nothing is required: missing keys leave nulls and unknown keys are ignored.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IxnoZaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<IxnoZaResponse>() {

    /**
     * The order of this list drives the when branches in fromJson, from 0 for ageInformation to 4
     * for talneVo.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ageInformation", "alsoBought", "generalStatsAll",
            "generalStatsBest", "talneVo"
        )
    private val nullableAgeInformationAdapter: JsonAdapter<IxnoZaResponse.AgeInformation?> =
        moshi.adapter(
            IxnoZaResponse.AgeInformation::class.java,
            emptySet(), "ageInformation"
        )
    private val nullableAlsoBoughtAdapter: JsonAdapter<IxnoZaResponse.AlsoBought?> =
        moshi.adapter(
            IxnoZaResponse.AlsoBought::class.java,
            emptySet(), "alsoBought"
        )
    /**
     * generalStatsAll and generalStatsBest share this adapter because both hold GeneralStats; the
     * "generalStatsAll" label only names the lookup.
     */
    private val nullableGeneralStatsAdapter: JsonAdapter<IxnoZaResponse.GeneralStats?> =
        moshi.adapter(
            IxnoZaResponse.GeneralStats::class.java,
            emptySet(), "generalStatsAll"
        )
    /**
     * The List-of-TopStock type is built at runtime because the class literal alone carries no
     * element type. The declared Kotlin type lets both the list and its entries be null.
     */
    private val nullableListOfNullableTopStockAdapter:
            JsonAdapter<List<IxnoZaResponse.TopStock?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                IxnoZaResponse.TopStock::class.java
            ),
            emptySet(), "talneVo"
        )

    override fun toString(): String {
        // 47 is just the initial capacity of the builder, not a length check.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("IxnoZaResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): IxnoZaResponse {
        var ageInformation: IxnoZaResponse.AgeInformation? = null
        var alsoBought: IxnoZaResponse.AlsoBought? = null
        var generalStatsAll: IxnoZaResponse.GeneralStats? = null
        var generalStatsBest: IxnoZaResponse.GeneralStats? = null
        var talneVo: List<IxnoZaResponse.TopStock?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ageInformation = nullableAgeInformationAdapter.fromJson(reader)
                1 -> alsoBought = nullableAlsoBoughtAdapter.fromJson(reader)
                2 -> generalStatsAll = nullableGeneralStatsAdapter.fromJson(reader)
                3 -> generalStatsBest = nullableGeneralStatsAdapter.fromJson(reader)
                // A duplicate talneVo key replaces the earlier list; the two lists are not merged.
                4 -> talneVo = nullableListOfNullableTopStockAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IxnoZaResponse(
            ageInformation = ageInformation,
            alsoBought = alsoBought,
            generalStatsAll = generalStatsAll,
            generalStatsBest = generalStatsBest,
            talneVo = talneVo
        )
    }

    override fun toJson(writer: JsonWriter, value: IxnoZaResponse?) {
        if (value == null) {
            // Only the top-level object is checked here; null nested parts reach their adapters as
            // nulls.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ageInformation")
        nullableAgeInformationAdapter.toJson(writer, value.ageInformation)
        writer.name("alsoBought")
        nullableAlsoBoughtAdapter.toJson(writer, value.alsoBought)
        writer.name("generalStatsAll")
        nullableGeneralStatsAdapter.toJson(writer, value.generalStatsAll)
        writer.name("generalStatsBest")
        nullableGeneralStatsAdapter.toJson(writer, value.generalStatsBest)
        writer.name("talneVo")
        nullableListOfNullableTopStockAdapter.toJson(writer, value.talneVo)
        writer.endObject()
    }
}
