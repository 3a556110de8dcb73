/*
 * Supplies the SharedPreferences instance that cached settings fields are built on.
 */
package com.welmebex.android.repositories

import android.content.SharedPreferences

interface SharedPrefs {
    val sharedPrefs: SharedPreferences
}
