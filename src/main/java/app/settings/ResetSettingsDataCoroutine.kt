/*
 * Overwrites the recent-searches DataStore with whatever ClearRecentSearchesAction(null) yields,
 * cast to RecentSearchesModel; the repository cast throws if it is not a DataStoreRepository.
 */
package app.settings

import app.filters.ClearRecentSearchesAction
import app.filters.DataStoreRepository
import com.welmebex.android.models.RecentSearchesModel
import com.welmebex.android.ui.settings.SettingsViewModel

class ResetSettingsDataCoroutine(private val viewModel: SettingsViewModel) {

    suspend fun reset() {
        (viewModel.recentSearches as DataStoreRepository).dataStore.updateData { ClearRecentSearchesAction(null).invokeSuspend(Unit) as RecentSearchesModel }

    }
}
