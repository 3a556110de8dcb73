/*
 * Converts a GlobalSingleChoiceFilter to and from a single JSON string holding an enum constant
 * name. Reading wraps the matching constant in a new MutableLiveData. That is passed to the filter
 * class's public MutableLiveData constructor, which is found by reflection. Writing reads the
 * current value back out of the filter's liveData.
 */
package com.welmebex.android.network.adapters

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.welmebex.android.models.GlobalSingleChoiceFilter

class GlobalSingleChoiceFilterAdapter<E: Enum<E>, T: GlobalSingleChoiceFilter<E>>(val type: Class<T>, enum: List<E>): JsonAdapter<GlobalSingleChoiceFilter<E>>() {

    val enum: List<E>
    val TAG = this::class.simpleName ?: "Unspecified"

    init {
        this.enum = enum
    }

    private val enumMap = enum.associateBy { it.name }


    override fun fromJson(reader: JsonReader): GlobalSingleChoiceFilter<E> {
        // A name missing from the given constants yields null, so the filter starts with no
        // selection instead of failing.
        val selectedValue = enumMap[reader.nextString()]
        val constructor = type.getConstructor(MutableLiveData::class.java)

        val selectionLiveData = MutableLiveData<E?>(selectedValue)

        return constructor.newInstance(selectionLiveData)
    }

    override fun toJson(writer: JsonWriter, value: GlobalSingleChoiceFilter<E>?) {
        value ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

        val selectedValue = value.liveData.value

        writer.apply {
            // A null selection is written as JSON null.
            writer.value(selectedValue?.name)
        }

    }
}
