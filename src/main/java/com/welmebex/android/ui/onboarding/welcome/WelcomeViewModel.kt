/*
 * A view model whose auth logic all comes from the shared implementation, except credential
 * sign-in.
 */
package com.welmebex.android.ui.onboarding.welcome

import androidx.lifecycle.ViewModel

import auth.AuthSharedLogic
import auth.AuthSharedLogicImpl

import com.welmebex.android.entities.CredentialsType

import events.AuthEventBus

class WelcomeViewModel(
    authEventBus: AuthEventBus,
    private val sharedLogic: AuthSharedLogicImpl
) : ViewModel(),
    AuthSharedLogic by sharedLogic {

    /**
     * Whatever enabled is passed, the shared logic receives false.
     */
    override suspend fun signInWithCredentials(type: CredentialsType, enabled: Boolean) =
        sharedLogic.signInWithCredentials(type, false)
}
