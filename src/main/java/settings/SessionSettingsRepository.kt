/*
 * Combines two settings sources, a local override and a remote one built over a preferences data
 * store, with the local source taking priority. refreshSettings updates the local source before
 * the remote one. getSamplingRate takes the first in-range rate from local, then remote, and
 * otherwise 1.0.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.dashboard.j0_2
import app.dashboard.t_2
import kotlin.coroutines.CoroutineContext

internal class SessionSettingsRepository(
    firebaseApp: e7.h_2,
    blockingDispatcher: CoroutineContext,
    backgroundDispatcher: CoroutineContext,
    firebaseInstallationsApi: z8.e_2
) {

    companion object {
        /**
         * Held in the companion so the delegate yields one data store per context for every
         * repository instance, since preferencesDataStore allows only one active instance per
         * file.
         */
        private val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(
            name = t_2.b
        )
    }

    private val localOverrideSettings: SettingsProvider
    private val remoteSettings: SettingsProvider

    init {
        firebaseApp.a()
        val applicationContext: Context = firebaseApp.a
        val applicationInfo = j0_2.a(firebaseApp)
        localOverrideSettings = LocalOverrideSettings(applicationContext)
        remoteSettings = SortedObserver(
            backgroundDispatcher,
            firebaseInstallationsApi,
            applicationInfo,
            ActivityComponent(applicationInfo, blockingDispatcher),
            applicationContext.settingsDataStore
        )
    }

    suspend fun refreshSettings() {
        localOverrideSettings.update()
        remoteSettings.update()
    }

    fun getSamplingRate(): Double {
        localOverrideSettings.samplingRate()?.toDouble()?.let {
            // Rates outside 0.0 to 1.0, such as 1.5, are ignored here and the remote source is
            // consulted instead.
            if (it in 0.0..1.0) {
                return it
            }
        }

        remoteSettings.samplingRate()?.toDouble()?.let {
            if (it in 0.0..1.0) {
                return it
            }
        }

        // Neither source gave a usable rate, so every session is sampled.
        return 1.0
    }
}
