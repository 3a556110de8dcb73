/*
 * Carries one holding's figures (ticker, share count, price paid, date, value, gain, portfolio
 * share and currency) so they can be passed between Android components as a Parcelable. It is
 * built from a StockModel, written field by field in writeToParcel and rebuilt by CREATOR, which
 * reads the fields in the same order.
 */
package com.welmebex.android.models

import com.welmebex.android.entities.CurrencyType

import android.os.Parcel
import android.os.Parcelable
import com.welmebex.android.GainCalculator
import java.time.LocalDateTime

data class DorneRoModel(
    val ticker: String,

    /**
     * Number Of Shares of the user currently holds for this
     * stock.
     */
    val numOfShares: Double?,
    /**
     * holder's purchase price or user declared buying price
     */
    val purchasePrice: Double?,

    val purchaseDate: LocalDateTime?,

    val holdingValue: Double?,

    val gain: Double?,
    /**
     * What amount of this user portfolios does this stock occupy (%).
     */
    val percentOfPortfolio: Double?,

    val currency: CurrencyType
) : Parcelable {

    /**
     * The price prefers the user's declared price over the recorded purchase price, while gain is
     * computed from the current price and the recorded purchase price, with any null counting as
     * 0.0.
     */
    constructor(stockData: StockModel) : this(
        stockData.tickerName,
        stockData.numOfShares,
        stockData.userDefinedPrice ?: stockData.purchasePrice,
        stockData.purchaseDate,
        stockData.holdingValue,
        GainCalculator.calculateGainPercent(
            stockData.price?.toDouble() ?: 0.0,
            stockData.purchasePrice?.toDouble() ?: 0.0
        ),
        stockData.percentOfPortfolio,
        stockData.currencyType
    )

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable double is preceded by an int flag, 1 when present and 0 when null;
     * createFromParcel must read the fields in exactly this order or every later value shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticker)

        if (numOfShares != null) {
            dest.writeInt(1)
            dest.writeDouble(numOfShares)
        } else {
            dest.writeInt(0)
        }

        if (purchasePrice != null) {
            dest.writeInt(1)
            dest.writeDouble(purchasePrice)
        } else {
            dest.writeInt(0)
        }

        dest.writeSerializable(purchaseDate)

        if (holdingValue != null) {
            dest.writeInt(1)
            dest.writeDouble(holdingValue)
        } else {
            dest.writeInt(0)
        }

        if (gain != null) {
            dest.writeInt(1)
            dest.writeDouble(gain)
        } else {
            dest.writeInt(0)
        }

        if (percentOfPortfolio != null) {
            dest.writeInt(1)
            dest.writeDouble(percentOfPortfolio)
        } else {
            dest.writeInt(0)
        }

        // Stored by enum name so CREATOR can restore it with valueOf.
        dest.writeString(currency.name)
    }


    companion object {
        /**
         * Android locates a Parcelable's creator through a static CREATOR field, which JvmField
         * exposes.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<DorneRoModel> {

            override fun createFromParcel(source: Parcel): DorneRoModel {
                return DorneRoModel(
                    source.readString()!!,
                    if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) source.readDouble() else null,
                    source.readSerializable() as LocalDateTime?,
                    if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) source.readDouble() else null,
                    if (source.readInt() != 0) source.readDouble() else null,
                    CurrencyType.valueOf(source.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<DorneRoModel?> {
                return arrayOfNulls(size)
            }

        }
    }

}
