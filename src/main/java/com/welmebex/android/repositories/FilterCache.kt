/*
 * Shared contract for filter caches: their SharedPrefs source and a way to reset filters.
 */
package com.welmebex.android.repositories

interface FilterCache {

    val sharedPrefs: SharedPrefs

    fun clearAllFilters()
}
