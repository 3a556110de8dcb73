package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

/** A price with its currency (a quote's last price, or the analysts' average price target). */
data class SimplePrice(val price: Double, val currencyType: CurrencyType)
