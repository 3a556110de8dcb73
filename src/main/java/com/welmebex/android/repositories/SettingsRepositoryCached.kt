/*
 * Keeps the user's settings and session data, each in a CachingField bound to a SharedPreferences
 * key, and exposes several of them as StateFlows. For user details, credentials, the notification
 * flag and the watchlist migration flag, the updateFunction given to the field writes the new
 * value into a matching flow. Each such flow is seeded from the field's current value when the
 * repository is built. User details also log the plan as an analytics user property. Checks such
 * as hasCredentials, isTempUser and userPlan derive their answers from the cached credentials and
 * details, and clearAllSettings nulls most fields.
 */
package com.welmebex.android.repositories

import com.google.firebase.iid.FirebaseInstanceId
import com.welmebex.android.R
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.entities.UserProfileEntity
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.ui.main.PromoteGoProViewModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
open class SettingsRepositoryCached @Inject constructor(
    override var sharedPrefs: SharedPrefs,
    val analytics : AnalyticProvider) : SettingsRepository {

    /**
     * Maps the plan to its string resource and logs it under the user plan key before updating the
     * flow; the when has no else branch, so each new PlanType value needs its own branch here.
     */
    final override val userDetails: CachingField<UserProfileEntity> =
        CachingField(UserProfileEntity::class.java, "USER_DETAILS", sharedPrefs.sharedPrefs, updateFunction = {
            val analyticValue = when (it.planType) {
                PlanType.FREE -> R.string.value_plan_free
                PlanType.PREMIUM -> R.string.value_plan_premium
                PlanType.ULTIMATE -> R.string.value_plan_ultimate
            }
            analytics.logUserProperty(R.string.key_user_plan, analyticValue)
            (userDetailsState as MutableStateFlow<UserProfileEntity?>).value = it
        })

    /**
     * Typed as a read-only StateFlow but built as a MutableStateFlow, so the callback above can
     * cast it and write to it; it starts from whatever the field holds, possibly null.
     */
    override val userDetailsState : StateFlow<UserProfileEntity?> = MutableStateFlow(userDetails.field)

    final override val userCredentials: CachingField<UserCredentials> =
        CachingField(UserCredentials::class.java, "USER_CREDENTIALS", sharedPrefs.sharedPrefs, updateFunction = {
            (userCredentialsState as MutableStateFlow<UserCredentials?>).value = it
        })

    override val userCredentialsState : StateFlow<UserCredentials?> = MutableStateFlow(userCredentials.field)

    private val _deviceId: CachingField<String> =  CachingField(String::class.java, "DEVICE_ID", sharedPrefs.sharedPrefs)

    override val selectedPortfolioId: CachingField<Int> = CachingField(
        Int::class.java, "SELECTED_PORTFOLIO_ID", sharedPrefs.sharedPrefs, defaultValue = 0)

    override var hasNotificationsActivated: CachingField<Boolean> =
        CachingField(Boolean::class.java,
            "NOTIFICATIONS_ACTIVATED", sharedPrefs.sharedPrefs, true, updateFunction = {
            (hasNotificationsActivatedState as MutableStateFlow<Boolean>).value = it
        })

    /**
     * A missing stored value counts as activated, matching the true passed to the field.
     */
    override val hasNotificationsActivatedState : StateFlow<Boolean> = MutableStateFlow(hasNotificationsActivated.field ?: true)

    override val lastShownGoProPopupDate: CachingField<Long> =
        CachingField(Long::class.java,
            "LAST_SHOWN_GO_PRO_POPUP_DATE", sharedPrefs.sharedPrefs, 0)

    override val birthdayPromotionShown = MutableStateFlow(false)
    override val currentPopupType = MutableStateFlow(PromoteGoProViewModel.PopupType.GO_PRO)

    override val watchlistMigrationCompletedSuccessfully: CachingField<Boolean> = CachingField(
        Boolean::class.java, "WATCHLIST_MIGRATIONS_COMPLETED", sharedPrefs.sharedPrefs, false, updateFunction = {
            watchlistMigrationCompletedSuccessfullyState.value = it
        }
    )

    /**
     * A null stored value is treated as not completed.
     */
    override val watchlistMigrationCompletedSuccessfullyState: MutableStateFlow<Boolean> =
        MutableStateFlow(watchlistMigrationCompletedSuccessfully.field == true)

    override val watchlistMigrationHasDisplayedUserPopup: CachingField<Boolean> = CachingField(
        Boolean::class.java, "WATCHLIST_MIGRATIONS_HAS_SHOWN_POPUP", sharedPrefs.sharedPrefs, false
    )

    override val hasCredentials: Boolean
    get() {
        userCredentials.field?.let {
            // Example: a non-empty email, an empty password and a social user give true; an empty
            // email always gives false.
            if ((it.password.isNotEmpty() || it.isSocialUser()) && it.email.isNotEmpty())
                return true
        }
        return false
    }

    override fun isTempUser(): Boolean {
        // Missing credentials count as a temporary user, while isSocialUser below treats them as
        // not social.
        return userCredentials.field?.isTempUser() ?: true
    }

    override fun isSocialUser(): Boolean {
        return (userCredentials.field?.isSocialUser()) ?: false
    }

    override fun isValidSocialUser(): Boolean {
        userCredentials.field?.let {
            if (it.isSocialUser() && it.email.isNotEmpty())
                return true
        }
        return false
    }

    override fun isValidGeneralUser(): Boolean {
        userCredentials.field?.let {
            if (!it.isSocialUser() && it.password.isNotEmpty() && it.email.isNotEmpty())
                return true
        }
        return false
    }

    // The Firebase instance id is fetched once and then kept in the cached field
    override val deviceId: String
        get() {
            val id: String
            if (_deviceId.field == null) {
                val instance = FirebaseInstanceId.getInstance()
                id = instance.id
                _deviceId.field = id
            } else
                id = _deviceId.field!!
            return id
        }

    override val userPlan: PlanType
        get() {
            // Without stored details the plan falls back to FREE.
            return userDetails.field?.planType ?: PlanType.FREE
        }

    /**
     * Nulls the stored settings except _deviceId and currentPopupType, so the device id survives a
     * clear; birthdayPromotionShown is an in-memory flow and is reset to false directly.
     */
    override fun clearAllSettings() {
        userCredentials.field = null
        userDetails.field = null
        selectedPortfolioId.field = null
        lastShownGoProPopupDate.field = null
        hasNotificationsActivated.field = null
        birthdayPromotionShown.value = false
        watchlistMigrationCompletedSuccessfully.field = null
        watchlistMigrationHasDisplayedUserPopup.field = null
    }
}
