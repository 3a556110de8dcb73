/*
 * Asks the API to unsubscribe the user and publishes SUCCESS or FAILURE as a MailingFlow state,
 * with no loading state set first.
 */
package com.welmebex.android.ui.settings

import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.AccountDeletionFlow
import com.welmebex.android.ui.settings.SettingsViewModel.SettingsFlowState.MailingFlow

import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.ui.settings.SettingsViewModel.ActionState

class MailingRequestAction(
    private val viewModel: SettingsViewModel,
) {

    suspend fun runAction() {
        val api = viewModel.api.unsubscribeUser()

        // Through the explicit import, MailingFlow is the nested SettingsFlowState class, and
        // every non-Success response maps to FAILURE.
        if (api is NetworkResponse.Success) {
            viewModel.flowStateView.value = MailingFlow(ActionState.SUCCESS)
        } else {
            viewModel.flowStateView.value = MailingFlow(ActionState.FAILURE)
        }
    }
}
