/*
 * Fetches the profile for a nullable login result, then passes the outcome to AuthViewModel's
 * shared handler.
 */
package app.auth

import com.welmebex.android.ui.profile.AuthViewModel
import com.facebook.login.LoginResult

class AuthLoadCoroutine(private val viewModel: AuthViewModel, private val source: LoginResult?) {
    suspend fun run() {
        val outcome = viewModel.fetchUserProfile(source)
        AuthViewModel.handleOutcome(viewModel, outcome)
    }
}
