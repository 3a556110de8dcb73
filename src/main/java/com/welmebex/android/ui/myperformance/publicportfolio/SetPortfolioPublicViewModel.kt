/*
 * Holds the state for the set-public dialog. This includes a display name taken from the user's
 * profile, live data for pending, progress and public status, and a channel of updaters exposed as
 * updateFlow for the dialog to collect.
 */
package com.welmebex.android.ui.myperformance.publicportfolio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.portfolio.PortfolioPublicUpdater
import app.portfolio.PortfoliosProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import resources.AppSettings

class SetPortfolioPublicViewModel(
    val provider: PortfoliosProvider,
    settings: AppSettings
): ViewModel() {

    /**
     * The names "Investor" and "N/A" become null, as does a missing profile or name. Any other
     * name is kept as it is. The value is read once, at construction.
     */
    val profileName = settings.userProfile.value?.userName.let {
        if (it in listOf("Investor", "N/A")) null
        else it
    }

    val profileNameLiveData = MutableLiveData(profileName)

    val pendingLiveData = MutableLiveData<Int?>()

    val progressLiveData = MutableLiveData<String?>()

    val publicLiveData = MutableLiveData(false)

    /**
     * A default Channel is rendezvous, so send suspends until the collector of updateFlow receives
     * the item. Each item goes to one collector only.
     */
    val updateChannel = Channel<PortfolioPublicUpdater>()

    val updateFlow: Flow<PortfolioPublicUpdater> = updateChannel.receiveAsFlow()
}
