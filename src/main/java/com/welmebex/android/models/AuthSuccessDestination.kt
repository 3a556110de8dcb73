/*
 * Carries a destination id and two flags as a Parcelable so they can be passed between Android
 * components.
 */
package com.welmebex.android.models

import android.os.Parcel
import android.os.Parcelable

data class AuthSuccessDestination(
    val destinationId: Int,
    val popupInclusive: Boolean,
    val fromWelcome: Boolean
) : Parcelable {
    /**
     * Each flag is read back as true for any nonzero int, and the reads must keep the order
     * writeToParcel uses: id, popupInclusive, fromWelcome.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * The flags are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(destinationId)
        parcel.writeInt(if (popupInclusive) 1 else 0)
        parcel.writeInt(if (fromWelcome) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthSuccessDestination> {
        override fun createFromParcel(parcel: Parcel): AuthSuccessDestination {
            return AuthSuccessDestination(parcel)
        }

        override fun newArray(size: Int): Array<AuthSuccessDestination?> {
            return arrayOfNulls(size)
        }
    }
}
