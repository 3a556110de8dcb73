/*
 * Converts a JSON array of ints to and from MutableLiveData holding a list of IValueEnum values.
 * On read, each int is mapped to its value through valueMap; on write, each value's int is written
 * back.
 */
package com.welmebex.android.network.adapters

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.IValueEnum

class LiveDataEnumAdapter <T : IValueEnum> :
    JsonAdapter<MutableLiveData<List<T>>>() {

        // Maps a serialized int to its enum value
        private lateinit var valueMap: Map<Int, T>

        @FromJson
        override fun fromJson(reader: JsonReader): MutableLiveData<List<T>>? {
            val list: MutableList<T>

            reader.apply {
                list = mutableListOf()
                beginArray()

                while (hasNext()) {
                    // Each int is looked up with getValue, which throws on an int absent from
                    // valueMap; the array [1, 2] yields a two-item list in that order.
                    list.add(valueMap.getValue(nextInt()))
                }
                endArray()
            }
            return MutableLiveData(list)
        }

        @ToJson
        override fun toJson(writer: JsonWriter, value: MutableLiveData<List<T>>?) {
            writer.apply {
                beginArray()
                // A null LiveData or a LiveData holding null writes an empty array.
                value?.value?.forEach {
                    this.value(it.value)
                }
                endArray()
            }
        }

        companion object
    }
