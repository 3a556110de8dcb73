/*
 * Saves the set-public settings. It builds a PortfolioPublicUpdater on the IO dispatcher and sends
 * it on updateChannel. The updater gets the selected portfolio id, the new name, the progress text
 * (empty when unset) and whether the name changed.
 */
package app.myperformance.publicportfolio

import app.portfolio.PortfolioPublicUpdater
import app.portfolio.PortfolioRepositoryImpl2
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SetPortfolioPublicViewModel.saveSettings(newProfileName: String) {
    // provider must be PortfolioRepositoryImpl2, or the cast throws.
    val repository = provider as PortfolioRepositoryImpl2
    updateChannel.send(withContext(
        Dispatchers.IO) { PortfolioPublicUpdater(
            repository, repository.selectedId.value.toInt(),
            newProfileName, progressLiveData.value ?: "", newProfileName != profileName
        )
    })
}
