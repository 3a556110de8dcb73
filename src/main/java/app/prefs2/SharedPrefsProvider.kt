package app.prefs2

import android.content.SharedPreferences

/**
 * Gives access to a SharedPreferences instance; implementations decide which one.
 */
interface SharedPrefsProvider {

	val preferences: SharedPreferences
}
