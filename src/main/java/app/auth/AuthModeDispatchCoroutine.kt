package app.auth

import androidx.lifecycle.viewModelScope
import app.executors.CoroutineLauncher
import com.welmebex.android.ui.profile.AuthViewModel

private suspend fun AuthModeDispatchCoroutine(vm: AuthViewModel) {
    // A null mode counts as login; the chosen flow runs as a new coroutine.
    if (vm.isSignupMode.value == true) {
        CoroutineLauncher.launch(vm.viewModelScope, block = { SignUpCoroutine(vm) })
    } else {
        CoroutineLauncher.launch(vm.viewModelScope, block = { LoginCoroutine(vm) })
    }
}
