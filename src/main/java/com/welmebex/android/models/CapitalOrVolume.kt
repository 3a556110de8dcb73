/*
 * Sealed interface pairing a nullable amount with its currency.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

sealed interface CapitalOrVolume {
    val value: Double?
    val currency: CurrencyType
}
