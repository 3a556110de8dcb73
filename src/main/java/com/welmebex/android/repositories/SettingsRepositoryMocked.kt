/*
 * Variant of the cached repository that stores fixed credentials at construction and always
 * reports the ULTIMATE plan.
 */
package com.welmebex.android.repositories

import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.UserCredentials
import com.welmebex.android.providers.AnalyticProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsRepositoryMocked @Inject constructor(override var sharedPrefs: SharedPrefs,
val _analytics: AnalyticProvider) : SettingsRepositoryCached(sharedPrefs, _analytics) {

    init {  userCredentials.field = UserCredentials("test.user@mail.example", "<PASSWORD>")  }

    /**
     * Replaces the getter, so stored user details no longer affect the plan.
     */
    override val userPlan: PlanType = PlanType.ULTIMATE

}
