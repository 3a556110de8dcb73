/*
 * Produces the list of ObviTiaItem entries. Temporary users get an empty list, and a supplied
 * local list is returned as is. Otherwise the list is fetched from owner.api, and each entry is
 * mapped with its unread alerts and latest alert date before the list is sorted. A null return
 * means getBodyOrReport gave no body.
 */
package app.portfolio

import logging.AppLogger
import androidx.compose.runtime.mutableStateOf
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.toDisplayName
import com.welmebex.android.models.Alert
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.models.getExpertName
import java.time.LocalDateTime

class ObviTiaFlowLambda(
    private val owner: ObviTiaRepository,
    private val localExperts: List<ObviTiaItem>?
) {
    suspend operator fun invoke(): List<ObviTiaItem>? {
        // This check runs before the local list, so a temporary user gets an empty list even when
        // localExperts is non-null.
        if ((owner.settings as AppSettingsImpl).isTemporaryUser()) {
            AppLogger.log("obviTiaFlow - userIsTemp, return empty list")
            return emptyList()
        }

        // A non-null local list, even an empty one, skips the network call.
        localExperts.let {
            if (it != null) {
                AppLogger.log("obviTiaFlow - got local expert list update")
                return it
            }
        }


        val resp = owner.api.getObviTia()

        // A null body, reported through ResponseHandler with case 0, makes the whole call return
        // null rather than an empty list.
        val data = getBodyOrReport(resp, ResponseHandler(owner, 0))
        return if (data != null) {
            val r = data.map {
                // A missing follow date falls back to the time of mapping.
                val followingSince = it?.followingSince ?: LocalDateTime.now()

                // only alerts newer than the last-read watermark
                val alerts =
                    it?.alerts?.ops?.mapNotNull { op ->
                        run {
                            val alertId = op?.operationId
                            // Only ids strictly above lastRead are kept, and a null lastRead
                            // counts as 0. For example, lastRead 5 with ids 4, 6 and 7 keeps 6 and
                            // 7. The !! calls hold because ops was reached through a non-null it
                            // and alerts.
                            if (alertId != null && alertId.toInt() > (it!!.alerts!!.lastRead ?: 0)) {
                                Alert(
                                    alertId = alertId.toInt(),
                                    effectiveDate = op.effectiveDate ?: LocalDateTime.MIN
                                )
                            } else null
                        }
                    } ?: emptyList()

                // The maximum is taken over every op, read or not, so this date can belong to an
                // alert at or below the watermark. No ops gives LocalDateTime.MIN.
                val mostRecent =
                    it?.alerts?.ops?.maxOfOrNull { op -> op?.effectiveDate ?: LocalDateTime.MIN }
                        ?: LocalDateTime.MIN


                // Ratios become percentages, so an averageReturn of 0.12 gives 12. A missing name
                // shows as "N/A" and a missing following flag as false.
                ObviTiaItem(
                    it?.uid,
                    it?.expertId,
                    followingSince,
                    MyProfileModel.pictureUrlOrNull(it?.pictureUrl),
                    it?.name?.toDisplayName() ?: "N/A",
                    getExpertName(it),
                    it?.expertTypeIdEnum ?: ExpertType.UNKNOWN,
                    averagePerformance = it?.averageReturn?.let { value -> value * 100 },
                    profitTrades = it?.recommendations?.good,
                    totalTrades = it?.recommendations?.total,
                    successScore = it?.recommendations?.ratio?.let { value -> value * 100 },
                    stars = it?.rank?.starRating,
                    rank = it?.rank?.ranked,
                    alertReadWaterMark = it?.alerts?.lastRead ?: 0,
                    lastAlertDate = mostRecent,
                    alertsToDate = alerts,
                    portfolioId = it?.expertPortfolioId,
                    urlSuffix = it?.expertUrlSuffix ?: "",
                    isFollowingState = mutableStateOf(it?.isFollowing ?: false)
                )
            }

            val sorted = r.sortedWith(IndexedComparator(11))
            AppLogger.log("obviTiaFlow - refreshExpertsSuccess")
            sorted
        } else null
    }

}
