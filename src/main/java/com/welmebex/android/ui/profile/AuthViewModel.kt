package com.welmebex.android.ui.profile

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.AuthModeObserver
import app.auth.IntentAuthCoroutine
import app.login.state.AuthOutcome
import app.login.state.SuccessState
import com.welmebex.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.EventBus
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import app.auth.UserAuthService

@HiltViewModel
class AuthViewModel @Inject constructor(
    val authEventBus: EventBus,
    sharedLogic: UserAuthService
) : ViewModel(), UserAuthService by sharedLogic {

    private val logTag = AuthViewModel::class.simpleName

    val isLoading = MutableLiveData(true)

    val selectedMode = MutableLiveData(R.id.btnSignupMode)
    val isSubmitting = MutableLiveData(false)

    val hasError = MutableLiveData(false)

    // The terms checkbox: every sign-in button is enabled only while it is checked.
    val checkboxChecked = MutableLiveData(false)

    val emailError: LiveData<String?> = MutableLiveData(null)
    val passwordError: LiveData<String?> = MutableLiveData(null)

    init {
        // Switching between login and signup clears any error left from the previous mode.
        selectedMode.observeForever {
            hasError.value = false
        }
        selectedMode.observeForever(AuthModeObserver(this, 0))

        // Every login outcome goes through updateAuthSettings, and only a SuccessState changes
        // settings.
        loginResultLiveData.observeForever {
            if (it != null) updateAuthSettings(it)
        }
        loginResultLiveData.observeForever { if (it != null) AuthModeObserver(this, 1).invoke(it) }
    }

    private fun updateAuthSettings(it: AuthOutcome) {
        settings.apply {
            if (it is SuccessState) {
               if (!it.isNewUser) showOnboarding.set(false)
            }
        }
    }

    /** The Google account picker's result: signs in with it, like the other providers. */
    fun loadGoogleUser(intent: Intent) {
        viewModelScope.launch { IntentAuthCoroutine(this@AuthViewModel, intent).run() }
    }

    /** Every sign-in outcome on the activity's auth bus, this screen's and its dialogs' alike. */
    fun loginResult(): LiveData<AuthOutcome> = authEventBus.eventFlow.filterIsInstance<AuthOutcome>().asLiveData()

    /** An existing user finished signing in on the welcome screen: onboarding is over. */
    fun onLoginCompleted() {
        settings.showOnboarding.set(false)
    }

    /** Called with each email login or sign-up outcome before its observers see it. */
    fun onAuthResult(outcome: AuthOutcome) {
        handleOutcome(this, outcome)
    }

    companion object {
        /** A sign-in that ended with an error shows the error text. */
        fun handleOutcome(viewModel: AuthViewModel, outcome: AuthOutcome) {
            if (outcome !is SuccessState) viewModel.hasError.value = true
        }
    }

}
