/*
 * Lists the sector choices for a single-choice filter, each with a value, the network Sector it
 * sends and a label. ALL is included as a selectable "no restriction" choice.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.WithStringRes

enum class SectorFilterGlobalSingleChoiceEnum (
    override val value: Int,
    val networkEnum: Sector,
    @StringRes override val stringRes: Int
) : IValueEnum, WithStringRes {

    // It is Materials on the web but Basic Materials displayed for user in the App
    BASIC_MATERIALS(0, Sector.MATERIALS, R.string.basicMaterialsSector),
    /**
     * Values run 0 to 7 in declaration order, then jump to 9 for ALL.
     */
    CONSUMER_GOODS(1, Sector.CONSUMER_GOODS, R.string.consumerGoodsSector),
    INDUSTRIAL_GOODS(2, Sector.INDUSTRIAL_GOODS, R.string.industrialGoodsSector),
    TECHNOLOGY(3, Sector.TECHNOLOGY, R.string.technologySector),
    SERVICES(4, Sector.SERVICES, R.string.servicesSector),
    FINANCIAL(5, Sector.FINANCIAL, R.string.financialSector),
    HEALTH_CARE(6, Sector.HEALTHCARE, R.string.healthcareSector),
    UTILITIES(7, Sector.UTILITIES, R.string.utilitiesSector),
    /**
     * Maps to Sector.GENERAL, which SectorFilterGlobalEnum.fromSector turns into null (no specific
     * sector).
     */
    ALL(9, Sector.GENERAL, R.string.all_sectors)
    ;

    companion object {
        /**
         * Returns ALL last, so a list built from it ends with the "all sectors" option.
         */
        @JvmStatic
        fun allValues() = enumValues<SectorFilterGlobalSingleChoiceEnum>().toList()
    }
}
