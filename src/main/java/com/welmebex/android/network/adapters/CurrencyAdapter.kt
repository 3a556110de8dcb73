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
        // A non-empty string of only digits that fits in an Int is read as a type index, for example "2" gives byTypeIndex(2).
        // Anything else is read as a currency code.
        val index = if (TextUtils.isDigitsOnly(input)) input.toIntOrNull() else null
        return if (index != null) {
            CurrencyType.byTypeIndex(index)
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
