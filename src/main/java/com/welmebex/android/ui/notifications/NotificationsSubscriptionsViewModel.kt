/*
 * Backs the notification subscription screen: it exposes whether the user is on a paid plan, the
 * current promo popup type, and a switch state seeded from the stored activation flag. From
 * construction on, each change to that switch becomes a register or unregister call on the push
 * provider, run in viewModelScope so it is cancelled when the view model is cleared. The provider
 * reports API errors back through this view model's delegated logger.
 */
package com.welmebex.android.ui.notifications

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.welmebex.android.entities.PlanType
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.providers.PushNotificationsRegistrationProvider
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.main.PromoteGoProViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class NotificationsSubscriptionsViewModel @Inject constructor(
    private val settings: SettingsRepository,
    private val notificationsRegistrationProvider: PushNotificationsRegistrationProvider
) : ViewModel(), ApiErrorLogger by ApiErrorLoggerImp() {

    /**
     * Falls back to "Unspecified" when the class has no simple name.
     */
    private val TAG = this::class.simpleName ?: "Unspecified"

    /**
     * Null user details are skipped, so nothing is emitted until details load; any plan other than
     * FREE counts as premium.
     */
    val isPremiumUser = settings.userDetailsState
        .filterNotNull()
        .map { it.planType != PlanType.FREE }
        .asLiveData()

    /**
     * Holds the repository's own StateFlow instance, so writes here change
     * settings.currentPopupType.
     */
    val promoType: MutableStateFlow<PromoteGoProViewModel.PopupType> = settings.currentPopupType

    val areNotificationsEnabled = MutableLiveData<Boolean>(settings.hasNotificationsActivated.field)

    init {
        // Set before the observer is attached, so errors from any register or unregister call go
        // to this view model.
        notificationsRegistrationProvider.apiErrorHandler = this

        // Register or unregister only when the switch differs from the stored activation state
        areNotificationsEnabled.observeForever(object : Observer<Boolean> {
            override fun onChanged(enabled: Boolean) {
                Log.d(TAG, "areNotificationsEnabled: $enabled ")

                // The stored flag must be non-null whenever the switch changes, or this throws.
                val wasEnabled = settings.hasNotificationsActivated.field!!

                // For example, switch true with stored false registers; switch true with stored
                // true does nothing.
                if (enabled && !wasEnabled) {
                    viewModelScope.launch {
                        notificationsRegistrationProvider.register()
                    }

                } else if (!enabled && wasEnabled) {

                    viewModelScope.launch {
                        notificationsRegistrationProvider.unregister()
                    }
                }
            }
        })
    }
}
