package app.settings

import app.evvavio.store.CountryFilterStore
import app.evvavio.store.EmptyModel
import com.welmebex.android.ui.settings.SettingsViewModel

class ClearSettingsDataCoroutine(private val viewModel: SettingsViewModel) {

    suspend fun clear() {
        (viewModel.ralsaRenRepository as CountryFilterStore).dataStore.updateData {
            EmptyModel
        }

    }
}
