package com.welmebex.android.ui.settings

import settingsscreen.SignOutActionBase

/**
 * State for the unsubscribe request. Equality compares only state.
 */
data class MailingFlow(
    val state: SettingsViewModel.ActionState
) : SignOutActionBase()
