/*
 * Hosts the Compose settings screen with a fragment-scoped SettingsViewModel and gives it
 * callbacks for account deletion, page navigation and back. Navigation matches the received page
 * name against string resources and a view model constant, then opens a web view, the notification
 * settings or the contact-us flow.
 */
package com.welmebex.android.ui.settings

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding2.NavDirectionsFactory
import app.settings.ContactUsRequestLambda
import com.welmebex.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.settings.SettingsFragmentBase

@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase() {

    internal val viewModel by viewModels<SettingsViewModel>()

    private val onAccountDelete: () -> Unit = {
        viewModel.deleteAccount()
    }

    private val onDismiss: () -> Unit = {
        findNavController().navigateUp()
    }

    /**
     * The rows' destinations: the privacy policy and terms web pages (by their row titles), the
     * notification settings, and contact us (an empty name, from the unsubscribe error).
     */
    private val navigateTo: (String) -> Unit = { page ->
        when (page) {
            // getString resolves the titles when the lambda runs, so a match needs the exact
            // localized text; that text also becomes the web view title.
            getString(R.string.privacy_policy) ->
                findNavController().navigate(NavDirectionsFactory.openWebView(PRIVACY_URL, page))
            getString(R.string.tos) ->
                findNavController().navigate(NavDirectionsFactory.openWebView(TERMS_URL, page))
            // Any other name, not only an empty one, falls to else. That branch builds a
            // ContactUsRequestLambda with a navigate callback and invokes it at once.
            SettingsViewModel.MANAGE_NOTIFICATIONS ->
                findNavController().navigate(R.id.manageNotificationsFragment)
            else -> ContactUsRequestLambda { findNavController().navigate(it) }.invoke()
        }
    }

    @Composable
    override fun composeContent() {
        SettingsScreen(
            viewModel = viewModel,
            onDeleteAccount = onAccountDelete,
            navigateTo = navigateTo,
            goBack = onDismiss
        )
    }

    companion object {
        /**
         * Web page addresses for the privacy policy and terms rows, passed to openWebView.
         */
        const val PRIVACY_URL = "https://www.investorapp.example/privacypolicy"
        const val TERMS_URL = "https://www.investorapp.example/terms"
    }
}
