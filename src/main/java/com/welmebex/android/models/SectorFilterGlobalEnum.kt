/*
 * Lists the sector filter choices offered in global (multi-choice) filters. Each choice carries a
 * numeric value, the network Sector it requests and a label resource. fromSector maps any Sector
 * onto one of these choices. Several legacy or duplicate sectors fold onto a single choice, and
 * grouping-only sectors map to none.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.WithStringRes

enum class SectorFilterGlobalEnum (
    override val value: Int,
    val networkEnum: Sector,
    @StringRes override val stringRes: Int
) : IValueEnum, WithStringRes {

    /**
     * The numeric values follow no order and skip 4 and 10, so code must look choices up by value
     * rather than by position.
     */
    COMMUNICATION_SERVICES(11,Sector.COMMUNICATION_SERVICES,R.string.communication_services),
    CONSUMER_CYCLICAL(12,Sector.CONSUMER_CYCLICAL,R.string.consumer_cyclical),
    CONSUMER_DEFENSIVE(1, Sector.CONSUMER_DEFENSIVE, R.string.consumer_defensive),
    ENERGY(8, Sector.ENERGY, R.string.energySector),
    FINANCIAL(5, Sector.FINANCIAL, R.string.financialSector),
    HEALTH_CARE(6, Sector.HEALTHCARE, R.string.healthcareSector),
    INDUSTRIALS(2, Sector.INDUSTRIALS,R.string.industrials),
    MATERIALS(0, Sector.MATERIALS, R.string.materials),
    REAL_ESTATE(9,Sector.REAL_ESTATE,R.string.real_estate),
    TECHNOLOGY(3, Sector.TECHNOLOGY, R.string.technologySector),
    UTILITIES(7, Sector.UTILITIES, R.string.utilitiesSector),
    ;

    companion object {
        /**
         * The when has no else branch, so every Sector value needs a case here. For example,
         * BASIC_MATERIALS and MATERIALS both give MATERIALS (value 0), while ETF or ALL_SECTORS
         * give null, meaning there is no sector filter choice to preselect.
         */
        fun fromSector(sector: Sector) : SectorFilterGlobalEnum? = when (sector) {
            Sector.TECHNOLOGY -> TECHNOLOGY
            Sector.FINANCIAL -> FINANCIAL
            Sector.HEALTHCARE -> HEALTH_CARE
            Sector.UTILITIES -> UTILITIES
            Sector.ENERGY -> ENERGY
            Sector.INDUSTRIALS, Sector.INDUSTRIAL_GOODS -> INDUSTRIALS
            Sector.MATERIALS -> MATERIALS
            Sector.CONSUMER_DEFENSIVE, Sector.CONSUMER_GOODS -> CONSUMER_DEFENSIVE
            Sector.CONGLOMERATES, Sector.REAL_ESTATE -> REAL_ESTATE
            Sector.COMMUNICATION_SERVICES -> COMMUNICATION_SERVICES
            Sector.ALL_SECTORS, Sector.ETF, Sector.GENERAL, Sector.CRYPTOCURRENCY,
                Sector.UNKNOWN, Sector.SERVICES, Sector.SKIP_EXPERT -> null
            Sector.CONSUMER_CYCLICAL -> CONSUMER_CYCLICAL
            Sector.BASIC_MATERIALS -> MATERIALS
            Sector.INDUSTRIALS_2 -> INDUSTRIALS
            Sector.CONSUMER_DEFENSIVE_2 -> CONSUMER_DEFENSIVE
            Sector.REAL_ESTATE_2 -> REAL_ESTATE
            Sector.S_N_P, Sector.SECTOR_ETF, Sector.GENERAL_2, Sector.GENERAL_3, Sector.GENERAL_4 -> null
        }

        @JvmStatic
        fun allValues() = enumValues<SectorFilterGlobalEnum>().toList()
    }
}
