/*
 * Base view model for an expert screen that holds one expert model and tracks whether the user
 * follows that expert. On creation it refreshes the provider's followed-expert list and then runs
 * the subclass's loadExpertData. isFollowingExpert merges the provider's list with expertData.
 * followExpert reads that status, asks the provider to flip it, and sends the returned event
 * through a channel that the UI collects as expertEventData.
 */
package com.welmebex.android.ui.selriro

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.ExpertModel
import com.welmebex.android.models.FollowExpertEvent
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.entities.PlanType
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.providers.ObviTiaProvider
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.main.PromoteGoProViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class SelriRoViewModel<T : ExpertModel>(
    @WelmebexApi val api: WelmeBexApi,
    protected val expertsProvider: ObviTiaProvider,
    protected val settingsRepository: SettingsRepository,
    val initialModel: T
) : ViewModel(), ApiErrorLogger by ApiErrorLoggerImp() {

    /**
     * This is the repository's own flow instance, so a value set here is seen by everything else
     * that holds it.
     */
    val currentPromoType: MutableStateFlow<PromoteGoProViewModel.PopupType> = settingsRepository.currentPopupType

    protected abstract suspend fun loadExpertData()
    private val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * A rendezvous channel: send in followExpert suspends until a collector takes the event, and
     * receiveAsFlow gives each event to only one collector.
     */
    private val expertEventChannel = Channel<FollowExpertEvent>()
    val expertEventData: Flow<FollowExpertEvent> = expertEventChannel.receiveAsFlow()

    val expertData: LiveData<T> = MutableLiveData(initialModel)

    internal val obviTiaData: LiveData<List<ObviTiaItem>> = expertsProvider.getObviTiaFlow().asLiveData()

    /**
     * This is also true when field or planType is null, because null differs from FREE.
     */
    fun isPremiumUser() = settingsRepository.getUserDetails().field?.planType != PlanType.FREE

    init {
        viewModelScope.launch {
            expertsProvider.refreshObviTia()
            // Runs only after refreshObviTia returns.
            loadExpertData()
        }
    }

    /**
     * Null while the expert uid or the list of followed experts is not known yet.
     */
    val isFollowingExpert: LiveData<Boolean?> = MediatorLiveData<Boolean?>().apply {
        fun updateIsFollowingStatus() {
            // For example, a missing uid or a list that has not been emitted yet gives null. A uid
            // "a1" with a list holding an item of uid "a1" gives true. A list without it gives
            // false.
            value = if (expertData.value?.uid.isNullOrEmpty() || obviTiaData.value == null) {
                null
            } else {
                obviTiaData.value?.any { it.uid == expertData.value?.uid }
            }
            Log.d(TAG, "updateIsFollowingStatus: new value=${value}")
        }

        // Both sources run the same recompute, so the status follows whichever input changed last.
        addSource(obviTiaData) {
            updateIsFollowingStatus()
        }

        addSource(expertData) {
            updateIsFollowingStatus()
        }
    }

    fun followExpert() {
        viewModelScope.launch {
            // An unknown (null) status counts as not following, so the call follows the expert.
            val shouldFollow = isFollowingExpert.value != true
            Log.d(TAG, "followExpert: shouldFollow=$shouldFollow expert=${expertData.value?.name}")
            // Nothing is sent when no model is set.
            expertData.value?.let {
                expertEventChannel.send(
                    expertsProvider.changeExpertFollowingStatus(
                        shouldFollow,
                        it.uid,
                        it.name
                    )
                )
            }
        }
    }
}
