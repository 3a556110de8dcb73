package com.welmebex.android.models

import android.os.Parcelable
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.Sector
import com.welmebex.android.entities.StockTypeId
import kotlinx.parcelize.Parcelize

/**
 * A ticker with its company name and type, as the stock-info store and the API give it; passed to
 * the hedge-fund tab as a navigation argument.
 */
@Parcelize
data class SimpleStockInfo(
    val ticker: String,
    val companyName: String,
    val stockTypeId: StockTypeId,
    val currency: CurrencyType? = null,
    val marketSector: Sector? = null
) : Parcelable {

    /** The market sector as text; a stock whose sector is not known shows the app's no-data text. */
    fun getMarketSectorStr(): String = marketSector?.name?.replace('_', ' ') ?: NO_DATA

    companion object {
        const val NO_DATA = "N/A"
    }
}
