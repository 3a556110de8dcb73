/*
 * Declares the settings and session state the app reads: plan, user type checks, credentials,
 * profile, device id, selected portfolio, watchlist migration flags, notifications and popup
 * state. Several settings appear twice, as a CachingField for reading or writing the value and as
 * a flow for observing it. clearAllSettings is part of the contract, with behavior left to
 * implementations.
 */
package com.welmebex.android.repositories

import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.ui.main.PromoteGoProViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface SettingsRepository {

    /**
     * Declared var, so implementations must let the SharedPrefs instance be replaced.
     */
    var sharedPrefs: SharedPrefs

    val userPlan: PlanType
    val isTempUser: Boolean
    val isValidGeneralUser: Boolean
    val isValidSocialUser: Boolean
    val isSocialUser: Boolean

    val userCredentialsState: StateFlow<UserCredentials?>
    val userCredentials: CachingField<UserCredentials?>

    val userDetailsState: StateFlow<UserProfileEntity?>
    val userDetails: CachingField<UserProfileEntity?>

    val deviceId: String

    val selectedPortfolioId: CachingField<Int?>

    val watchlistMigrationCompletedSuccessfully: CachingField<Boolean>
    /**
     * Mutable unlike the other state flows here, so any holder of this interface can set it
     * directly.
     */
    val watchlistMigrationCompletedSuccessfullyState: MutableStateFlow<Boolean>

    val watchlistMigrationHasDisplayedUserPopup : CachingField<Boolean>

    val hasNotificationsActivated: CachingField<Boolean>
    val hasNotificationsActivatedState: StateFlow<Boolean>

    val lastShownGoProPopupDate: CachingField<Long>

    /**
     * This and currentPopupType have no CachingField counterpart in this interface and are
     * writable by any caller.
     */
    val birthdayPromotionShown: MutableStateFlow<Boolean>
    val currentPopupType: MutableStateFlow<PromoteGoProViewModel.PopupType>

    fun clearAllSettings()

    val hasCredentials : Boolean

}
