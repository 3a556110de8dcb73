/*
 * Reads and writes the AgeInformation JSON object, whose three optional members middleAged, old
 * and young each hold an AgeGroup. One nested adapter is taken from the Moshi instance at
 * construction and handles every member, so the AgeGroup format is defined in one place. fromJson
 * fills three locals as keys arrive, in any order, and builds the object once the closing brace is
 * consumed; toJson writes the members back in a fixed order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CrowdGeneralDataResponse_AgeInformationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CrowdGeneralDataResponse.AgeInformation>() {

    /**
     * selectName returns positions in this list, so the when branches below depend on its order:
     * middleAged is 0, old is 1 and young is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("middleAged", "old", "young")

    private val nullableAgeGroupAdapter:
            JsonAdapter<CrowdGeneralDataResponse.AgeInformation.AgeGroup?> =
        moshi.adapter(CrowdGeneralDataResponse.AgeInformation.AgeGroup::class.java, emptySet(), "middleAged")

    override fun fromJson(
        reader: JsonReader
    ): CrowdGeneralDataResponse.AgeInformation {
        // A key missing from the input leaves its local null, so any property of the result may be
        // null.
        var middleAged: CrowdGeneralDataResponse.AgeInformation.AgeGroup? = null
        var old: CrowdGeneralDataResponse.AgeInformation.AgeGroup?
        old = null
        var young: CrowdGeneralDataResponse.AgeInformation.AgeGroup? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"old":{...},"extra":1}, "old" selects 1 and "extra" selects -1 and is skipped,
            // so middleAged and young stay null. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> middleAged = nullableAgeGroupAdapter.fromJson(reader)
                1 -> old = nullableAgeGroupAdapter.fromJson(reader)
                2 -> young = nullableAgeGroupAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return CrowdGeneralDataResponse.AgeInformation(
            middleAged = middleAged,
            old = old,
            young = young,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CrowdGeneralDataResponse.AgeInformation?
    ) {
        // A null value is refused rather than written as JSON null; callers that may pass null
        // wrap this adapter with nullSafe.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("middleAged")
        nullableAgeGroupAdapter.toJson(writer, value.middleAged)
        writer.name("old")
        nullableAgeGroupAdapter.toJson(writer, value.old)
        writer.name("young")
        nullableAgeGroupAdapter.toJson(writer, value.young)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(61)
            .append("GeneratedJsonAdapter(")
            .append("CrowdGeneralDataResponse.AgeInformation")
            .append(')')
            .toString()
}
