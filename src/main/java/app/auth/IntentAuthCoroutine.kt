/*
 * Processes a sign-in result intent through the view model, then passes the outcome to the shared
 * handler.
 */
package app.auth

import android.content.Intent
import com.welmebex.android.ui.profile.AuthViewModel

class IntentAuthCoroutine(private val viewModel: AuthViewModel, private val intent: Intent) {
    suspend fun run() {
        val outcome = viewModel.handleSignInIntent(intent)
        AuthViewModel.handleOutcome(viewModel, outcome)
    }
}
