/*
 * Holds one transaction on an asset (date, share count, price, currency, action) and makes it
 * Parcelable. The shorter constructor creates editable transactions, and the parcel constructor
 * reads fields back in exactly the order writeToParcel writes them.
 */
package com.welmebex.android.models

import android.os.Parcel
import android.os.Parcelable
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.CurrencyType
import java.time.LocalDateTime
import kotlin.math.abs

data class AssetTransactionItem(
    val id: Int,
    val assetId: Int,
    val date: LocalDateTime,
    val numOfShares: Double,
    val price: Double,
    val currency: CurrencyType,
    val action: AssetTransactionType,
    val canEdit: Boolean
) : Parcelable {

    /**
     * Fills canEdit with true, so only the primary constructor can make a read-only transaction.
     */
    constructor(
        id: Int,
        assetId: Int,
        date: LocalDateTime,
        numOfShares: Double,
        price: Double,
        currency: CurrencyType,
        action: AssetTransactionType
    ) : this(
        id,
        assetId,
        date,
        numOfShares,
        price,
        currency,
        action,
        true
    )

    /**
     * numOfShares may be negative; this drops the sign, so -3.5 gives 3.5.
     */
    val absoluteNumOfShares = abs(numOfShares)

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as LocalDateTime,
        parcel.readDouble(),
        parcel.readDouble(),
        CurrencyType.valueOf(parcel.readString()!!),
        AssetTransactionType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(assetId)
        // The date travels as a Serializable, so reading it back depends on the cast to
        // LocalDateTime.
        parcel.writeSerializable(date)
        parcel.writeDouble(numOfShares)
        parcel.writeDouble(price)
        parcel.writeString(currency.name)
        parcel.writeString(action.name)
        // canEdit is written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (canEdit) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetTransactionItem> {
        override fun createFromParcel(parcel: Parcel): AssetTransactionItem {
            return AssetTransactionItem(parcel)
        }

        override fun newArray(size: Int): Array<AssetTransactionItem?> {
            return arrayOfNulls(size)
        }
    }
}
