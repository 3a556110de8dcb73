/*
 * Builds a covering analyst row from a response entry, scaling rates to percentages and falling
 * back to the OTHER currency and the NONE rating when forecast fields are missing. Follow state is
 * held in LiveData, and analytics data is built lazily from the item.
 */
package com.welmebex.android.models

import androidx.lifecycle.MutableLiveData
import com.welmebex.android.entities.CurrencyType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.network.responses.BestAnalystCoveringResponse

data class BestCoveringItem(
    val name: String,
    val uid: String,
    val firm: String?,
    val imageUrl: String?,
    val successRate: Double?,
    val averageReturn: Double?,
    val stars: Float?,
    val priceTarget: Double?,
    val priceTargetCurrency: CurrencyType,
    val priceTargetConverted: Double?,
    val priceTargetCurrencyConverted: CurrencyType,
    val rating : RatingType,
    val isSuccessRateItem : Boolean,
    val isFollowing: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false),
    val updatingFollowing: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
) {
    companion object {
        /**
         * Returns null when the item, its name or its expert UID is null; the return inside the
         * argument list exits fromResponse itself.
         */
        fun fromResponse(item: BestAnalystCoveringResponse.BestCoveringResponseData?, isSuccessRateItem: Boolean): BestCoveringItem? {
            // Each fraction is scaled by 100, so a successRate of 0.62 becomes 62.0, and stars are
            // converted to Float.
            return item?.let { data ->
                BestCoveringItem(
                    name = data.name ?: return null,
                    uid = data.expertUID ?: return null,
                    firm = data.firm,
                    imageUrl = MyProfileModel.buildProfilePicUrl(data.expertImg),
                    successRate = data.successRate?.times(100),
                    averageReturn = data.averageReturn?.times(100),
                    stars = data.stars?.toFloat(),
                    priceTarget = data.currentForcast?.priceTarget,
                    priceTargetCurrency = data.currentForcast?.priceTargetCurrency ?: CurrencyType.OTHER,
                    priceTargetConverted = data.currentForcast?.convertedPriceTarget,
                    priceTargetCurrencyConverted = data.currentForcast?.convertedPriceTargetCurrency ?: CurrencyType.OTHER,
                    rating = data.currentForcast?.ratingId ?: RatingType.NONE,
                    isSuccessRateItem = isSuccessRateItem
                )
            }
        }
    }

    /**
     * Computed once, on the first read of value, by invoking the parcel built from this item.
     */
    val analytics = lazy {
        BestCoveringToExpertParcel(this)()
    }
}
