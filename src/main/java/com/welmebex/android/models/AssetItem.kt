/*
 * Describes one asset held in a portfolio so it can be passed between Android components as a
 * Parcelable. writeToParcel and the parcel constructor must handle the same fields in the same
 * order, and the two enums travel as their names.
 */
package com.welmebex.android.models

import android.os.Parcel
import android.os.Parcelable
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.PortfolioType

data class AssetItem(
    val assetId: Int,
    val portfolioId: Int,
    val portfolioName: String,
    val portfolioType: PortfolioType,
    val ticker: String,
    val company: String,
    val currency: CurrencyType
) : Parcelable {

    /**
     * False only for user-imported portfolios; it is not written to the parcel and is recomputed
     * from portfolioType when read back.
     */
    val isEditable = portfolioType != PortfolioType.USER_IMPORTED

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        PortfolioType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        CurrencyType.valueOf(parcel.readString()!!)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(assetId)
        parcel.writeInt(portfolioId)
        parcel.writeString(portfolioName)
        parcel.writeString(portfolioType.name)
        parcel.writeString(ticker)
        parcel.writeString(company)
        parcel.writeString(currency.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetItem> {
        override fun createFromParcel(parcel: Parcel): AssetItem {
            return AssetItem(parcel)
        }

        override fun newArray(size: Int): Array<AssetItem?> {
            return arrayOfNulls(size)
        }
    }
}
