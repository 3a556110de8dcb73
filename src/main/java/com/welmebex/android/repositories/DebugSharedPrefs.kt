/*
 * Supplies SharedPrefs from a private preferences file named debug_shared_prefs, fetched from the
 * Context on every read.
 */
package com.welmebex.android.repositories

import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class DebugSharedPrefs @Inject constructor(val context: Context): SharedPrefs {
    override val sharedPrefs: SharedPreferences
        get() = context.getSharedPreferences("debug_shared_prefs", Context.MODE_PRIVATE)
}
