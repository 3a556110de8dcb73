/*
 * Wraps each JSON boolean, null included, in a new MutableLiveData when reading, and writes back
 * that holder's current value, or null for a missing holder.
 */
package com.welmebex.android.network.adapters

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class LiveDataBooleanConverter {

    @FromJson
    fun fromJson(value: Boolean?): MutableLiveData<Boolean?> {
        return MutableLiveData<Boolean?>(value)
    }

    @ToJson
    fun toJson(value: MutableLiveData<Boolean?>?): Boolean? {
        return value?.value
    }
}
