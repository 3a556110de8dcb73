/*
 * Holds one expert's profile and portfolio data for display and implements ExpertModel, with
 * hand-written equality, hashing and text form over all seventeen constructor fields. The
 * companion helper builds pie-chart sections. A caller passes it one SectorBreakdown at a time
 * together with its index, the total of all sector values, a colour palette and a formatter, and
 * the helper appends one SectorChartSection to a list the caller owns. Colour is picked by index,
 * so the order in which entries are passed decides which palette colour each sector gets.
 */
package com.welmebex.android.models

import androidx.compose.runtime.internal.StabilityInferred
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.Sector
import com.welmebex.android.network.responses.CyraToInfoResponse
import com.welmebex.android.ui.toStringRes
import java.text.DecimalFormat

@StabilityInferred(parameters = 0)
class CyraToModel(
    override val uid: String? = null,
    val imageUrl: String = "",
    override val name: String = "",
    val firm: String = "",
    override val globalRank: Int? = null,
    val stars: Double? = null,
    override val totalSameTypeExperts: Int? = null,
    val expertId: Int? = null,
    override val type: ExpertType = ExpertType.INSTITUTIONAL,
    override val expertPortfolioId: Int? = null,
    val sharpeRatio: Double? = null,
    val portfolioValue: Double? = null,
    val averageReturnDistribution: AverageReturnDistribution? = null,
    val stocks: MutableList<CyraToStockItem>? = null,
    val chartSectors: List<SectorChartSection>? = null,
    val performanceData: List<CyraToDataItem>? = null,
    val percentAboveOtherHFM: Int? = null,
): ExpertModel {

    /**
     * Two models are equal only when every constructor field matches. Because stocks is a
     * MutableList, two models that are equal now can stop being equal if either list is changed
     * later.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CyraToModel) return false

        if (uid != other.uid) return false
        if (imageUrl != other.imageUrl) return false
        if (name != other.name) return false
        if (firm != other.firm) return false
        if (globalRank != other.globalRank) return false
        if (stars != other.stars) return false
        if (totalSameTypeExperts != other.totalSameTypeExperts) return false
        if (expertId != other.expertId) return false
        if (type != other.type) return false
        if (expertPortfolioId != other.expertPortfolioId) return false
        if (sharpeRatio != other.sharpeRatio) return false
        if (portfolioValue != other.portfolioValue) return false
        if (averageReturnDistribution != other.averageReturnDistribution) return false
        if (stocks != other.stocks) return false
        if (chartSectors != other.chartSectors) return false
        if (performanceData != other.performanceData) return false
        if (percentAboveOtherHFM != other.percentAboveOtherHFM) return false

        return true
    }

    /**
     * Mixes the fields in the same order as equals, using the usual 31 multiplier. A null Int adds
     * 0, so a null rank hashes the same as rank 0; equals still tells the two apart.
     */
    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + firm.hashCode()
        result = 31 * result + (globalRank ?: 0)
        result = 31 * result + (stars?.hashCode() ?: 0)
        result = 31 * result + (totalSameTypeExperts ?: 0)
        result = 31 * result + (expertId ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (expertPortfolioId ?: 0)
        result = 31 * result + (sharpeRatio?.hashCode() ?: 0)
        result = 31 * result + (portfolioValue?.hashCode() ?: 0)
        result = 31 * result + (averageReturnDistribution?.hashCode() ?: 0)
        result = 31 * result + (stocks?.hashCode() ?: 0)
        result = 31 * result + (chartSectors?.hashCode() ?: 0)
        result = 31 * result + (performanceData?.hashCode() ?: 0)
        result = 31 * result + (percentAboveOtherHFM ?: 0)
        return result
    }

    /**
     * Prints every field, including the whole stocks, chartSectors and performanceData lists, so
     * the text can be long.
     */
    override fun toString(): String {
        return "CyraToModel(uid=$uid, imageUrl=$imageUrl, name=$name, firm=$firm, globalRank=$globalRank, stars=$stars, totalSameTypeExperts=$totalSameTypeExperts, expertId=$expertId, type=$type, expertPortfolioId=$expertPortfolioId, sharpeRatio=$sharpeRatio, portfolioValue=$portfolioValue, averageReturnDistribution=$averageReturnDistribution, stocks=$stocks, chartSectors=$chartSectors, performanceData=$performanceData, percentAboveOtherHFM=$percentAboveOtherHFM)"
    }


    companion object {
        /**
         * Appends one section for sectorEntry to sectors, or nothing when its value is null. The
         * percentage is a fraction of totalSectorsValue. For example, a value of 25.0 out of a
         * total of 200.0 gives 0.125, which decimalformat turns into the label text. A total of 0
         * gives Infinity or NaN.
         */
        fun addSectorSection(
            totalSectorsValue: Double,
            sectorGraphColors: List<Int>,
            decimalformat: DecimalFormat,
            sectors: ArrayList<SectorChartSection>,
            sectorEntry: CyraToInfoResponse.Activities.SectorBreakdown,
            index: Int
        ) {

            val sectorValue = sectorEntry.value
            if (sectorValue != null) {
                val percentage = sectorValue / totalSectorsValue

                val color: Int

                // Any index outside the palette, including a negative one, falls back to grey.
                // With a five-colour palette, index 5 gets R.color.text_grey.
                if (index < 0 || index > sectorGraphColors.lastIndex) {
                    color = R.color.text_grey
                } else {
                    color = sectorGraphColors[index]
                }

                // A missing sector is treated as UNKNOWN, and the next step labels UNKNOWN as the
                // general sector.
                val sector = sectorEntry.sector ?: Sector.UNKNOWN

                // UNKNOWN, GENERAL and ALL_SECTORS all share the general label; every other sector
                // gets its own string from toStringRes.
                val sectorStringRes = when(sector) {
                    Sector.UNKNOWN, Sector.GENERAL, Sector.ALL_SECTORS -> R.string.generalSector
                    else -> sector.toStringRes()
                }

                sectors.add(
                    SectorChartSection(
                        percentage,
                        decimalformat.format(percentage),
                        sectorStringRes,
                        color
                    )
                )
            }
        }
    }
}
