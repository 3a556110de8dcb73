package com.welmebex.android.network.adapters

import android.text.TextUtils
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.welmebex.android.entities.CurrencyType

/**
 * Used for adapting the API CurrencyType elements, given either as a type index or as a currency code.
 */
class CurrencyAdapter {
    @FromJson
    fun fromGson(input: String): CurrencyType {
        // A string of only digits is read as a type index, for example "2" gives byTypeIndex(2).
        // Anything else is read as a currency code.
        return if (TextUtils.isDigitsOnly(input)) {
            CurrencyType.byTypeIndex(input.toInt())
        } else {
            CurrencyType.byCurrencyCode(input)
        }
    }

    @ToJson
    fun toJson(input: CurrencyType): String {
        // Always writes the code, so a value read from an index is written back as a code.
        return input.code
    }
}
