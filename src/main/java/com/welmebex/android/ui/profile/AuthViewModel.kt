package com.welmebex.android.ui.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.login.state.AuthOutcome
import app.login.state.SuccessState
import com.welmebex.android.R
import dagger.hilt.android.lifecycle.HiltViewModel
import app.events.EventBus
import javax.inject.Inject
import profile.AuthSharedLogic
import app.auth.UserAuthService

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authEventBus: EventBus,
    sharedLogic: AuthSharedLogic
) : ViewModel(), UserAuthService by sharedLogic {

    private val logTag = AuthViewModel::class.simpleName

    val isLoading = MutableLiveData(true)

    val selectedMode = MutableLiveData(R.id.btnSignupMode)
    val isSubmitting = MutableLiveData(false)

    val hasError = MutableLiveData(false)

    init {
        // Switching between login and signup clears any error left from the previous mode.
        selectedMode.observeForever {
            hasError.value = false
        }

        // Every login outcome goes through updateAuthSettings, and only a SuccessState changes
        // settings.
        loginResultLiveData.observeForever {
            updateAuthSettings(it)
        }
    }

    private fun updateAuthSettings(it: AuthOutcome) {
        settings.apply {
            if (it is SuccessState) {
               if (!it.newUser)hasViewedWelmeBexIntro = false
            }
        }
    }

}
