/*
 * Deletes the account through the API and publishes LOADING, then SUCCESS or FAILURE, to the view
 * model's flowStateView. When the server call counts as a success, non-email credentials also get
 * the current Firebase user deleted, and the view model logs out.
 */
package com.welmebex.android.ui.settings

import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.AccountDeletionFlow
import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.MailingFlow

import com.google.firebase.auth.FirebaseAuth
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.entities.CredentialsType
import com.welmebex.android.network.requests.DeleteAccountRequest
import com.welmebex.android.ui.settings.SettingsViewModel.ActionState
import logging.AppLogger

class DeleteAccountAction(
    private val viewModel: SettingsViewModel,
) {

    suspend fun runAction() {
        // Because of the explicit import, AccountDeletionFlow here is the class nested in
        // SettingsViewModel.SettingsFlowState, not the same-named class in this package.
        viewModel.flowStateView.value = AccountDeletionFlow(ActionState.LOADING)

        val credentials = viewModel.settings.userCredentials.value
        // Null credentials count as not social, so no Firebase deletion happens for them.
        val isSocialAccount =
            credentials != null && credentials.type != CredentialsType.EMAIL_PASSWORD

        val api = viewModel.api.deleteAccount(DeleteAccountRequest())

        // a 400 from the server means the account is already gone
        val success =
            api is NetworkResponse.Success || api is NetworkResponse.ServerError && api.code == 400

        if (isSocialAccount && success) {
            AppLogger.log("delete firebase user")
            // Runs only when the server call succeeded, before the failure branch below.
            FirebaseAuth.getInstance().currentUser?.delete()
        }

        // Any other response, such as a 500 server error or a network error, ends here without
        // logout.
        if (!success) {
            viewModel.flowStateView.value = AccountDeletionFlow(ActionState.FAILURE)
            return
        }

        viewModel.logOut()
        viewModel.flowStateView.value = AccountDeletionFlow(ActionState.SUCCESS)
    }
}
