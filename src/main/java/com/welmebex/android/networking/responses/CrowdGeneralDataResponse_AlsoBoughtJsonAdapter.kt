/*
 * Maps the AlsoBought JSON object, which holds lists of BoughtAgeGroup entries under five keys:
 * all, best, middle, old and young. One list adapter is built from the Moshi instance for
 * List<BoughtAgeGroup> and decodes and encodes every one of those keys, passing each element to
 * the adapter Moshi holds for BoughtAgeGroup. fromJson gathers the lists as keys arrive and
 * returns the assembled object; toJson writes all five keys back in option-list order.
 */
package com.welmebex.android.networking.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CrowdGeneralDataResponse_AlsoBoughtJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CrowdGeneralDataResponse.AlsoBought>() {

    /**
     * Index order matters: selectName yields 0 for all through 4 for young, and the when branches
     * in fromJson rely on exactly these numbers.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("all", "best", "middle", "old", "young")

    /**
     * Types.newParameterizedType describes List<BoughtAgeGroup> at runtime, because a plain class
     * token cannot carry the element type.
     */
    private val nullableListOfNullableBoughtAgeGroupAdapter:
            JsonAdapter<List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup>?> =
            moshi.adapter<List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup>?>(
                    Types.newParameterizedType(List::class.java,
                            CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup::class.java),
                    emptySet(), "all")

    override fun fromJson(
        reader: JsonReader
    ): CrowdGeneralDataResponse.AlsoBought {
        // A list stays null when its key is missing, which is different from the empty list
        // decoded from [].
        var all: List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup>? = null
        var best: List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup>?
        best = null
        var middle: List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup>?
        middle = null
        var old: List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup>?
        old = null
        var young: List<CrowdGeneralDataResponse.AlsoBought.BoughtAgeGroup>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Given {"best":[{...},{...}],"old":[]}, best becomes a two-element list, old
                // becomes an empty list, and all, middle and young stay null. A key seen twice
                // keeps its last list.
                0 -> all = nullableListOfNullableBoughtAgeGroupAdapter.fromJson(reader)
                1 -> best = nullableListOfNullableBoughtAgeGroupAdapter.fromJson(reader)
                2 -> middle = nullableListOfNullableBoughtAgeGroupAdapter.fromJson(reader)
                3 -> old = nullableListOfNullableBoughtAgeGroupAdapter.fromJson(reader)
                4 -> young = nullableListOfNullableBoughtAgeGroupAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        return CrowdGeneralDataResponse.AlsoBought(
            all = all,
            best = best,
            middle = middle,
            old = old,
            young = young,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CrowdGeneralDataResponse.AlsoBought?
    ) {
        // A null AlsoBought is rejected with an exception instead of being written; wrap the
        // adapter with nullSafe to allow null.
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("all")
        nullableListOfNullableBoughtAgeGroupAdapter.toJson(writer, value.all)
        writer.name("best")
        nullableListOfNullableBoughtAgeGroupAdapter.toJson(writer, value.best)
        writer.name("middle")
        nullableListOfNullableBoughtAgeGroupAdapter.toJson(writer, value.middle)
        writer.name("old")
        nullableListOfNullableBoughtAgeGroupAdapter.toJson(writer, value.old)
        writer.name("young")
        nullableListOfNullableBoughtAgeGroupAdapter.toJson(writer, value.young)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(57)
            .append("GeneratedJsonAdapter(")
            .append("CrowdGeneralDataResponse.AlsoBought")
            .append(')')
            .toString()
}
