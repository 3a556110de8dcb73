package com.welmebex.android.models

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.entities.ExpertType
import java.time.LocalDateTime

data class ObviTiaItem(
    val uid: String?,
    val expertId: Int?,
    val followingSince: LocalDateTime,
    val imageUrl: String,
    val name: String,
    val firm: String,
    val type: ExpertType,
    val averageReturn: Double?,
    val goodRecs: Int?,
    val totalRecs: Int?,
    val successRate: Double?,
    val stars: Double?,
    val rank: Int?,
    val lastRead: Int,
    val lastAlertDate: LocalDateTime,
    val unreadAlerts: List<Any>,
    val expertPortfolioId: Int?,
    val expertSlug: String,
    val alertsEnabled: MutableState<Boolean>,
) {
    /**
     * Every type except USER and INSTITUTIONAL counts as professional, including any added later.
     */
    val isProfessional = type != ExpertType.USER && type != ExpertType.INSTITUTIONAL

    /** A listed expert is followed until the user unfollows it from the list. */
    val isFollowing = MutableLiveData(true)
}
