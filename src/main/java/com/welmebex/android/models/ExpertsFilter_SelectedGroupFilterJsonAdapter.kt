/*
 * Converts ExpertsFilter.SelectedGroupFilter to and from a JSON object with a single selectedGroup
 * key, passing the value to a Moshi adapter for MutableLiveData of AnalystGroup. Reading rejects a
 * null or absent selectedGroup and ignores other keys, and writing rejects a null filter.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpertsFilter_SelectedGroupFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpertsFilter.SelectedGroupFilter>() {
    /**
     * selectName returns 0 for selectedGroup and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedGroup")

    private val mutableLiveDataOfAnalystGroupAdapter: JsonAdapter<MutableLiveData<ExpertsFilter.AnalystGroup>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableLiveData::class.java,
                ExpertsFilter.AnalystGroup::class.java
            ), emptySet(), "selectedGroup"
        )


    /**
     * The 55 only presizes the builder; the text is fixed.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ExpertsFilter.SelectedGroupFilter").append(')')
    }

    override fun fromJson(reader: JsonReader): ExpertsFilter.SelectedGroupFilter {
        var selectedGroup: MutableLiveData<ExpertsFilter.AnalystGroup>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here fails at once rather than being treated as absent.
                0 -> selectedGroup = mutableLiveDataOfAnalystGroupAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selectedGroup", "selectedGroup", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both name and value must be skipped to keep the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing selectedGroup key is only detected here, once the object has been fully read.
        return ExpertsFilter.SelectedGroupFilter(
            selectedGroup = selectedGroup ?: throw Util.missingProperty(
                "selectedGroup",
                "selectedGroup",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ExpertsFilter.SelectedGroupFilter?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedGroup")
        mutableLiveDataOfAnalystGroupAdapter.toJson(writer, value.selectedGroup)
        writer.endObject()
    }
}
