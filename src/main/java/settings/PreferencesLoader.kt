/*
 * Suspends until the settings data store emits once, then applies that snapshot to the cache.
 */
package settings

import kotlinx.coroutines.flow.first

suspend fun SettingsCache.loadPreferences() {
    val storedPreferences = dataStore.data
        .first()
        .toPreferences()

    applyPreferences(storedPreferences)
}
