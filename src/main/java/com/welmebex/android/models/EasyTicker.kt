package com.welmebex.android.models

/** A ticker as the app reads it: its market (and whether that market has stock pages) from its prefix. */
class EasyTicker(val ticker: String?) {
    val hasProfile: Boolean get() = getCountryFromTicker(ticker).hasProfile
}
