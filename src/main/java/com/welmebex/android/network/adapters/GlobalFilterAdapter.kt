/*
 * Converts a multi-select GlobalFilter to and from a JSON array of enum constant names. Names are
 * looked up in a map built once from the given constants. Each parsed list is passed to the filter
 * class's public List constructor, which is found by reflection.
 */
package com.welmebex.android.network.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.welmebex.android.models.GlobalFilter

class GlobalFilterAdapter<E: Enum<E>, T: GlobalFilter<E>>(val type: Class<T>, enum: List<E>): JsonAdapter<GlobalFilter<E>>() {

    val enum: List<E>
    val TAG = this::class.simpleName ?: "Unspecified"

    init {
        this.enum = enum
    }

    private val enumMap = enum.associateBy { it.name }

    override fun fromJson(reader: JsonReader): GlobalFilter<E> {
        val selectedList = mutableListOf<E>()
        reader.beginArray()
        while (reader.hasNext()) {
            // A name missing from the given constants makes the !! throw, and the whole read
            // fails.
            selectedList.add(enumMap[reader.nextString()]!!)
        }
        reader.endArray()
        val constructor = type.getConstructor(List::class.java)
        return constructor.newInstance(selectedList)
    }

    override fun toJson(writer: JsonWriter, value: GlobalFilter<E>?) {
        writer.apply {
            // A null filter or a null selection writes an empty array, not JSON null.
            val list = value?.selected?.value as List<E>?
            writer.beginArray()
            list?.forEach {
                value(it.name)
            }
            writer.endArray()
        }
    }
}
