/*
 * Replaces whatever the country filter store's DataStore holds with a fresh LastEvvaVioModel; the
 * cast throws ClassCastException if the ViewModel's repository is not a CountryFilterStore.
 */
package app.settings

import app.evvavio.store.CountryFilterStore
import com.welmebex.android.models.LastEvvaVioModel
import com.welmebex.android.ui.settings.SettingsViewModel

class ClearSettingsDataCoroutine(private val viewModel: SettingsViewModel) {

    suspend fun clear() {
        (viewModel.ralsaRenRepository as CountryFilterStore).dataStore.updateData {
            // The empty comparison model (its serializer's default).
            LastEvvaVioModel()
        }

    }
}
