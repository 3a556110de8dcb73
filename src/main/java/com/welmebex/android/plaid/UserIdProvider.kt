/*
 * Returns the expertId of the user profile held in the view model's settings, or null when there
 * is no profile.
 */
package com.welmebex.android.plaid

import settings.AppSettingsImpl

class UserIdProvider(private val viewModel: PlaidViewModel) : Function0<Int?> {

    override fun invoke(): Int? {
        return (viewModel.userSettings as AppSettingsImpl).userProfile.value?.expertId
    }
}
