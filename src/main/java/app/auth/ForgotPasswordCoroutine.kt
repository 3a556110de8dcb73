/*
 * Suspending wrapper that passes an email to AuthViewModel.forgotPassword.
 */
package app.auth

import com.welmebex.android.ui.profile.AuthViewModel

private suspend fun ForgotPasswordCoroutine(vm: AuthViewModel, email: String) {
    vm.forgotPassword(email)
}
