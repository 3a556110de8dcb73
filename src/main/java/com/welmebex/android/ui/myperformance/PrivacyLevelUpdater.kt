/*
 * Switches a portfolio between public and private through the view model's portfoliosProvider, and
 * reports the outcome through the view model's privacyUpdates. update() first checks whether the
 * profile is logged out. It then branches on the portfolio's current level: PUBLIC is changed to
 * PRIVATE and PRIVATE to PUBLIC, each on the IO dispatcher. NONE is only reported.
 */
package com.welmebex.android.ui.myperformance

import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel.PrivacyLevelUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivacyLevelUpdater(
    private val viewModel: MyPerformanceViewModel,
    private val portfolio: PortfolioModel
) {

    suspend fun update() {
        with (viewModel) {
            // Reported first, and the privacy change below does not run
            if (profile.value?.isLoggedOut == true) {
                privacyUpdates.send(PrivacyLevelUpdate.NOT_LOGGED_IN)
                return
            }
            val privacyLevel = portfolio.privacyLevel
            when(privacyLevel) {
                PrivacyLevel.PUBLIC -> {
                    // The provider call runs on Dispatchers.IO, and isSuccess is read back on the
                    // caller's context.
                    val isSuccess = withContext(Dispatchers.IO) {
                        viewModel.portfoliosProvider.updatePrivacyLevel(
                            portfolio.id,
                            PrivacyLevel.PRIVATE
                        )
                    }
                    // A successful switch to private sends nothing, so only a failure is reported.
                    if (!isSuccess) {
                        privacyUpdates.send(PrivacyLevelUpdate.UPDATE_ERROR)
                    }
                }
                PrivacyLevel.PRIVATE -> {
                    val isSuccess = withContext(Dispatchers.IO) {
                        viewModel.portfoliosProvider.updatePrivacyLevel(
                            portfolio.id,
                            PrivacyLevel.PUBLIC
                        )
                    }
                    // Unlike the PUBLIC branch, success here is also reported, as PUBLIC_AGAIN.
                    if (isSuccess) {
                        privacyUpdates.send(PrivacyLevelUpdate.PUBLIC_AGAIN)
                    } else {
                        privacyUpdates.send(PrivacyLevelUpdate.UPDATE_ERROR)
                    }
                }
                // NONE makes no provider call and only sends NONE_PRIVACY.
                PrivacyLevel.NONE -> {
                    privacyUpdates.send(PrivacyLevelUpdate.NONE_PRIVACY)
                }
                else -> return
            }
        }
    }
}
