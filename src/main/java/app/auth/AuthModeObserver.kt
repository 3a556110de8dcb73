/*
 * Observer with two modes. Mode 0 takes the selected button id and switches sign-up mode on or
 * off. Any other mode takes an AuthOutcome and emits it on the view model's auth event bus.
 */
package app.auth

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.login.state.AuthOutcome
import com.welmebex.android.R
import com.welmebex.android.ui.profile.AuthViewModel

class AuthModeObserver(
    private val viewModel: AuthViewModel,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // An argument of the wrong type throws ClassCastException here.
                p1 as Int?
                viewModel.isSignUpLiveData.value = p1 != null && p1 == R.id.btnSignupMode
                if (p1 == null || p1 != R.id.btnSignupMode) {
                    viewModel.hasError.value = false
                }
            }
            else -> {
                p1 as AuthOutcome
                // emit is a suspend call, so it runs in a coroutine on viewModelScope.
                viewModel.viewModelScope.launch {
                    val eventBus = viewModel.authEventBus
                    Log.d(eventBus.tag, "Emitting auth = $p1")
                    eventBus.events.emit(p1)
                }
            }
        }
    }
}
