/*
 * Holds the main screen's rate-us prompt state. Thirty seconds after the view model is created, it
 * asks RateUsProvider whether the user is eligible and publishes the answer on showRateUsFlow.
 * completedRateUs records the prompt as shown and pushes false so observers hide it.
 */
package com.welmebex.android.ui.main

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welmebex.android.providers.RateUsProvider
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class MainViewModel @Inject constructor(
    private val rateUseProvider: RateUsProvider
)
    : ViewModel() {

    /**
     * Starts at false, so collectors see no prompt before the countdown ends. As a StateFlow it
     * hands late collectors the latest value, and tryEmit on it always succeeds.
     */
    private val showRateUsChannel = MutableStateFlow(false)
    val showRateUsFlow: Flow<Boolean> = showRateUsChannel

    val TAG = this::class.simpleName ?: "Unspecified"

    init {
        // The wait runs in viewModelScope, so clearing the view model within 30 seconds cancels
        // the check and nothing is emitted.
        viewModelScope.launch {
            Log.d(TAG, "rate-us countdown init")
            delay(30.seconds)
            val isEligibleForPopup = rateUseProvider.isEligibleForPopup()
            Log.d(TAG, "rate-us countdown done. is eligible? = $isEligibleForPopup")
            showRateUsChannel.tryEmit(isEligibleForPopup)
        }
    }

    fun completedRateUs() {
        Log.d(TAG, "completedRateUs: ")
        rateUseProvider.popupHasShown()
        // Don't show the on-screen dialog again
        showRateUsChannel.tryEmit(false)
    }
}
