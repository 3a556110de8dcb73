/*
 * Reads and writes a single IValueEnum held in MutableLiveData, using the same JSON array-of-ints
 * shape as LiveDataEnumAdapter but keeping only one value.
 */
package com.welmebex.android.network.adapters

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.IValueEnum

/**
 * Adapter for a single [IValueEnum] value ie. [Int] and not [List<Int>]
 */
class LiveDataSingleEnumAdapter <T : IValueEnum> : JsonAdapter<MutableLiveData<T>>() {

    // Maps a serialized int to its enum value
    private lateinit var valueMap: Map<Int, T>

    @FromJson
    override fun fromJson(reader: JsonReader): MutableLiveData<T>? {
        var result: T? = null

        reader.apply {
            beginArray()

            // Every element is mapped but only the last is kept: [3, 5] gives the value for 5, and
            // [] gives LiveData holding null.
            while (hasNext()) {
                result = valueMap.getValue(nextInt())
            }
            endArray()
        }
        return MutableLiveData(result)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: MutableLiveData<T>?) {
        writer.apply {
            beginArray()
            // Writes a one-element array, or an empty array when the LiveData or its value is
            // null.
            value?.value?.let {
                this.value(it.value)
            }
            endArray()
        }
    }

    companion object
}
