/*
 * Binds the generic EnumConverter to PortfolioType, giving its class and NOT_DEFINED as the
 * default; PortfoliosDatabase registers it.
 */
package com.welmebex.android.room

import com.welmebex.android.entities.PortfolioType

class PortfolioTypeConverter : EnumConverter<PortfolioType>() {

    override val enumType: Class<PortfolioType>
        get() = PortfolioType::class.java

    override val default: PortfolioType
        get() = PortfolioType.NOT_DEFINED

}
