/*
 * Starts the sign-up flow in viewModelScope only when isSignUpLiveData is true. A false or null
 * value starts login.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.welmebex.android.ui.profile.AuthViewModel

fun AuthModeDispatchCoroutine(vm: AuthViewModel) {
    if (vm.isSignUpLiveData.value == true) {
        vm.viewModelScope.launch { SignUpCoroutine(vm).run() }
    } else {
        vm.viewModelScope.launch { LoginCoroutine(vm) }
    }
}
