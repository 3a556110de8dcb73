/*
 * Carries an ActionState for an account-deletion step as a SignOutActionBase.
 */
package com.welmebex.android.ui.settings

import settingsscreen.SignOutActionBase

data class AccountDeletionFlow(
    val state: SettingsViewModel.ActionState
) : SignOutActionBase()
