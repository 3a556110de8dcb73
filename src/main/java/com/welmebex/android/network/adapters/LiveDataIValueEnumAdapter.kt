/*
 * Wraps and unwraps one IValueEnum in MutableLiveData, leaving the enum's own JSON form to
 * whatever Moshi adapter handles T.
 */
package com.welmebex.android.network.adapters

import androidx.lifecycle.MutableLiveData
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.IValueEnum

/**
 * Used to support [MutableLiveData] + [IValueEnum] combo
 */
class LiveDataIValueEnumAdapter<T: IValueEnum> {

    /**
     * Moshi decodes T first, so this step only wraps it.
     */
    @FromJson
    fun fromJson(value: T) = MutableLiveData(value)

    /**
     * A null LiveData or an unset value yields null.
     */
    @ToJson
    fun toJson(value: MutableLiveData<T>?) = value?.value

}
