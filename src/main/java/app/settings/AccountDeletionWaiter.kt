/*
 * Suspends until the view model's notification registration provider, cast to
 * NotificationTokenManager, has deleted its token.
 */
package app.settings

import app.portfolio.NotificationTokenManager
import com.welmebex.android.ui.settings.SettingsViewModel

suspend fun accountDeletionWaiter(viewModel: SettingsViewModel)
= (viewModel.notificationsRegistrationProvider as NotificationTokenManager).deleteToken()
