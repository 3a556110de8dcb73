package com.welmebex.android.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.network.responses.PortfolioExpertsResponseItem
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

    /**
     * An expert of a server list (the followed experts, a top-experts list): returns and success
     * rate in percent, the alerts newer than the last-read mark, the newest alert's date
     * (LocalDateTime.MIN without any); isFollowing starts the row's follow mark.
     */
    constructor(expert: PortfolioExpertsResponseItem, isFollowing: Boolean) : this(
        expert.uid,
        expert.expertId,
        expert.followingSince ?: LocalDateTime.now(),
        expert.pictureUrl.orEmpty(),
        expert.name ?: "N/A",
        expert.firm ?: expert.insiderCompanyName ?: expert.cyraToName ?: "",
        expert.expertTypeIdEnum ?: ExpertType.UNKNOWN,
        expert.averageReturn?.let { it * 100 },
        expert.recommendations?.good,
        expert.recommendations?.total,
        expert.recommendations?.ratio?.let { it * 100 },
        expert.rank?.starRating,
        expert.rank?.ranked,
        expert.alerts?.lastRead ?: 0,
        expert.alerts?.ops.orEmpty().filterNotNull()
            .maxOfOrNull { it.effectiveDate ?: LocalDateTime.MIN } ?: LocalDateTime.MIN,
        expert.alerts?.ops.orEmpty().filterNotNull().mapNotNull { op ->
            op.operationId?.takeIf { it > (expert.alerts?.lastRead ?: 0) }
                ?.let { Alert(it, op.effectiveDate ?: LocalDateTime.MIN) }
        },
        expert.expertPortfolioId,
        expert.expertUrlSuffix.orEmpty(),
        mutableStateOf(expert.isFollowing ?: false),
    ) {
        this.isFollowing.value = isFollowing
    }
}
