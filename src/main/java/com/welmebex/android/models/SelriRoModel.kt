/*
 * Holds the data for an expert's profile header: identity, rating, portfolio id, ranks, ticker and
 * role, most of it nullable. The companion builds instances either from only a type and name or
 * from an ExpertParcel, and withName returns a renamed copy.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.ExpertType

data class SelriRoModel(
    val uid: String?,
    val expertId: Int?,
    val imageUrl: String?,
    val name: String,
    val firm: String,
    val type: ExpertType,
    val stars: Double?,
    val expertPortfolioId: Int?,
    val sameTypeRank: Int?,
    val totalSameTypeExperts: Int?,
    val globalRank: Int?,
    val globalExpertsCount: Int?,
    val expertTicker: String?,
    val expertTickerHasProfile: Boolean,
    val expertRole: String?
) {

    companion object {

        /**
         * Every optional field is null and expertTickerHasProfile is false; a null name becomes an
         * empty string, so name is never null.
         */
        fun createEmpty(type: ExpertType, name: String?) =
            SelriRoModel(
                uid = null,
                expertId = null,
                imageUrl = null,
                name = name ?: "",
                firm = "",
                type = type,
                stars = null,
                expertPortfolioId = null,
                sameTypeRank = null,
                totalSameTypeExperts = null,
                globalRank = null,
                globalExpertsCount = null,
                expertTicker = null,
                expertTickerHasProfile = false,
                expertRole = null,
            )

        /**
         * Copies only what the parcel carries, so imageUrl, the ranks, the ticker and the role
         * stay null. Stars arrive as a non-null Double, so a parcel built with 0.0 gives stars 0.0
         * rather than null.
         */
        fun fromParcel(model: ExpertParcel) =
            SelriRoModel(
                uid = model.uid,
                expertId = model.expertId,
                imageUrl = null,
                name = model.name,
                firm = model.firm,
                type = model.type,
                stars = model.stars,
                expertPortfolioId = model.portfolioId,
                sameTypeRank = null,
                totalSameTypeExperts = null,
                globalRank = null,
                globalExpertsCount = null,
                expertTicker = null,
                expertTickerHasProfile = false,
                expertRole = null,
            )
    }

    /**
     * Returns a new instance through copy and leaves the receiver unchanged.
     */
    fun withName(name: String): SelriRoModel {
        return this.copy(name = name)
    }
}
