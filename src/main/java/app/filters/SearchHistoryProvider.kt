package app.filters

import app.prefs2.SharedPrefsProvider

/**
 * Hands out the SharedPrefsProvider that a filter store keeps its filters in; implementations
 * choose which instance.
 */
interface SearchHistoryProvider {
    val history: SharedPrefsProvider
}
