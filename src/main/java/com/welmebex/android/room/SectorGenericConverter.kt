/*
 * Binds the generic EnumConverter to Sector, with UNKNOWN as the default; PortfoliosDatabase
 * registers it.
 */
package com.welmebex.android.room

import com.welmebex.android.entities.Sector

class SectorGenericConverter : EnumConverter<Sector>() {

    override val enumType: Class<Sector>
        get() = Sector::class.java

    override val default: Sector
        get() = Sector.UNKNOWN
}
