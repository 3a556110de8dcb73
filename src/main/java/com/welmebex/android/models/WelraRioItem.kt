/*
 * Builds an expert list row from a portfolio-experts response item, falling back to defaults when
 * the item or its fields are null. fromResponseItem passes every value positionally, so its
 * argument order must track the declared property order. The follow flag is Compose state, so UI
 * that reads it recomposes on change, and each item gets its own state by default.
 */
package com.welmebex.android.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.formatEntityName
import com.welmebex.android.network.responses.PortfolioExpertsResponseItem

data class WelraRioItem(
    val uid: String?,
    val expertId: Int?,

    val imageUrl: String?,
    val name: String,
    val firm: String?,

    val type: ExpertType,

    val averageReturn: Double?,
    val successRate: Double?,
    val portfolioGain: Double?,

    val portfolioValue: Long?,
    val stars: Double?,

    val rank: Int?,
    val expertPortfolioId: Int?,
    val expertSlug: String,
    val isFollowingState: MutableState<Boolean> = mutableStateOf(false),
) {

    companion object {
        // Ratios from the response are turned into percentages; rank is the 1-based list position.
        fun fromResponseItem(item: PortfolioExpertsResponseItem?, index: Int): WelraRioItem {
            return WelraRioItem(
                item?.uid,
                item?.expertId,
                item?.pictureUrl?.let { MyProfileModel.buildProfilePicUrl(it) },
                item?.name?.formatEntityName() ?: "N/A",
                item.getExpertName(),

                item?.expertTypeIdEnum ?: ExpertType.UNKNOWN,
                item?.averageReturn?.times(100),

                item?.recommendations?.ratio?.times(
                    100
                ),
                item?.cyraToPortfolioGain?.times(100),

                item?.cyraToValue,
                item?.rank?.starRating,

                index + 1,
                item?.expertPortfolioId,
                item?.expertUrlSuffix ?: "",
            )
        }
    }
}
