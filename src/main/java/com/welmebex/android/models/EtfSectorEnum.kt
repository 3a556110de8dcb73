/*
 * Lists the ETF sectors a filter can pick, each with a numeric sector id and a label.
 */
package com.welmebex.android.models

import androidx.annotation.StringRes
import com.welmebex.android.R
import com.welmebex.android.entities.IValueEnum
import com.welmebex.android.entities.WithStringRes

/**
 * Unlike the other filter enums here it has no allValues; values() gives the entries in
 * declaration order.
 */
enum class EtfSectorEnum(override val value: Int, @StringRes override val stringRes: Int) : IValueEnum, WithStringRes {
    /**
     * Values are ids, neither sorted nor contiguous, so an entry cannot be found from its ordinal
     * and must be matched by value.
     */
    CommunicationServices(value = 152, stringRes = R.string.communication_services),
    ConsumerDiscretionary(value = 51, stringRes = R.string.consumer_discretionary),
    ConsumerStaples(value = 52, stringRes = R.string.consumer_staples),
    Energy(value = 36, stringRes = R.string.energySector),
    Financials(value = 32, stringRes = R.string.financialSector),
    HealthCare(value = 42, stringRes = R.string.healthcareSector),
    Industrials(value = 37, stringRes = R.string.industrials),
    InformationTechnology(value = 39, stringRes = R.string.information_technology),
    Materials(value = 56, stringRes = R.string.materials),
    RealEstate(value = 38, stringRes = R.string.real_estate),
    Utilities(value = 43, stringRes = R.string.utilitiesSector)
}
