/*
 * Carries the arguments for the stock details screen and converts them to and from an Android
 * Bundle. toBundle writes each field under its property name as the key, choosing putParcelable or
 * putSerializable by checking at run time which interface the field's class implements. fromBundle
 * reads the same keys back, requires tickerName and stockType to be present and non-null, and
 * fills defaults for the other fields. The key strings must match in both methods, so renaming a
 * key on one side alone breaks the round trip.
 */
package com.welmebex.android.ui.stockdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.entities.StockTypeId
import java.io.Serializable

/**
 * The defaults here are repeated by hand in fromBundle, so changing one without the other makes a
 * restored instance differ from one built directly.
 */
data class StockDetailFragemntArgs(
    val tickerName : String,
    val portfolioId: Int = 0,
    val holdingData: DorneRoModel? = null,
    val stockType: StockTypeId,
    val fromNotification: Boolean = false,
    val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("tickerName", this.tickerName)
        result.putInt("portfolioId", this.portfolioId)
        // If DorneRoModel implements neither interface, the key is left out without an error, and
        // fromBundle then restores holdingData as null.
        if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
            // The nullable cast lets a null holdingData be stored under the key, and fromBundle
            // reads that back as null.
            result.putParcelable("holdingData", this.holdingData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
            result.putSerializable("holdingData", this.holdingData as Serializable?)
        }

        // stockType has no default, so unlike the other object fields an unsupported type throws
        // here instead of being skipped.
        if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
            result.putParcelable("stockType", this.stockType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
            result.putSerializable("stockType", this.stockType as Serializable)
        } else {
            throw UnsupportedOperationException(
                StockTypeId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("fromNotification", this.fromNotification)
        // As with holdingData, an unsupported type leaves the key out, and fromBundle then falls
        // back to OVERVIEW.
        if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
            result.putParcelable("targetTab", this.targetTab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
            result.putSerializable("targetTab", this.targetTab as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StockDetailFragemntArgs {
            // Without the app's class loader, Parcelable or Serializable values of app classes
            // could fail to unmarshal.
            bundle.setClassLoader(StockDetailFragemntArgs::class.java.classLoader)
            // Checking for the key first separates a missing argument from one stored as null, and
            // each case gets its own message.
            if (!bundle.containsKey("tickerName")) {
                throw IllegalArgumentException("Required argument \"tickerName\" is missing and does not have an android:defaultValue")
            }
            val tickerName: String? = bundle.getString("tickerName")
            if (tickerName == null) {
                throw IllegalArgumentException("Argument \"tickerName\" is marked as non-null but was passed a null value.")
            }
            val portfolioId: Int
            // The explicit branch keeps the fallback tied to the constructor default of 0.
            portfolioId  = if (bundle.containsKey("portfolioId")) {
                bundle.getInt("portfolioId")
            } else {
                0
            }

            val holdingData: DorneRoModel?
            if (bundle.containsKey("holdingData")) {
                if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)
                ) {
                    // The nullable cast returns null for a stored null, while a stored value of
                    // another type fails with ClassCastException.
                    holdingData = bundle["holdingData"] as DorneRoModel?
                } else {
                    throw UnsupportedOperationException(
                        DorneRoModel::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                holdingData= null

            }
            if (!bundle.containsKey("stockType")) {
                throw IllegalArgumentException("Required argument \"stockType\" is missing and does not have an android:defaultValue")
            }
            val stockType: StockTypeId?
            if (
                Parcelable::class.java.isAssignableFrom(StockTypeId::class.java) ||
                Serializable::class.java.isAssignableFrom(StockTypeId::class.java)
            ) {
                // For example, a Bundle made by toBundle holds the StockTypeId instance under
                // "stockType", and this cast returns that value unchanged.
                stockType = bundle.get("stockType") as StockTypeId?
            } else {
                throw UnsupportedOperationException(
                    StockTypeId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            if (stockType == null) {
                throw IllegalArgumentException("Argument \"stockType\" is marked as non-null but was passed a null value.")
            }

            val fromNotification =
                if (bundle.containsKey("fromNotification")) bundle.getBoolean("fromNotification") else false

            // An absent key yields OVERVIEW, but a key that is present and holds null throws
            // below.
            val targetTab: StockTabsAdapter.FragTypes = if (bundle.containsKey("targetTab")) {
                if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java) ||
                    Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)
                ) {
                    bundle["targetTab"] as StockTabsAdapter.FragTypes? ?:
                        throw java.lang.IllegalArgumentException("Argument \"targetTab\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(
                        StockTabsAdapter.FragTypes::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                StockTabsAdapter.FragTypes.OVERVIEW
            }

            // Arguments are passed by position, so their order must match the constructor's
            // parameter order.
            return StockDetailFragemntArgs(
                tickerName,
                portfolioId,
                holdingData,
                stockType,
                fromNotification,
                targetTab
            )
        }
    }
}
