/*
 * Builds the navigation actions that leave the profile screen. The private action class targets
 * the stock detail screen, and the remaining companion functions return global actions from
 * MainNavGraphDirections unchanged. The stock detail action packs its fields into a Bundle under
 * fixed key strings, which the receiving screen must read with the same names. The private
 * constructor means callers use only the companion functions.
 */
package com.welmebex.android.ui.selriro.cyrato

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import java.io.Serializable

class CyraToProfileFragmentDirections private constructor() {
    /**
     * tickerName and stockType have no defaults and must be given; the other fields fall back to
     * 0, null, false and OVERVIEW.
     */
    private data class ActionCyraToProfileFragmentToStockDetailFragemnt(
        val tickerName: String,
        val portfolioId: Int = 0,
        val holdingData: DorneRoModel? = null,
        val stockType: StockTypeId,
        val fromNotification: Boolean = false,
    val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ) : NavDirections {
        /**
         * The current destination in the nav graph must define this action id for navigation with
         * it to succeed.
         */
        override val actionId: Int = R.id.action_cyraToProfileFragment_to_stockDetailFragemnt

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("tickerName", this.tickerName)
            result.putInt("portfolioId", this.portfolioId)
            // Unlike stockType, holdingData is simply left out when DorneRoModel fits neither
            // interface. A null holdingData is stored as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                result.putParcelable("holdingData", this.holdingData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                result.putSerializable("holdingData", this.holdingData as Serializable?)
            }
            // stockType has no default, so a type that fits neither interface throws instead of
            // skipping the key.
            if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                result.putParcelable("stockType", this.stockType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                result.putSerializable("stockType", this.stockType as Serializable)
            } else {
                throw UnsupportedOperationException(StockTypeId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("fromNotification", this.fromNotification)
            // targetTab has a default, so the key is omitted rather than throwing when FragTypes
            // fits neither interface.
            if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                result.putParcelable("targetTab", this.targetTab as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                result.putSerializable("targetTab", this.targetTab as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * The only way to create the stock detail action. For example, passing just a ticker and a
         * stockType gives portfolioId 0, no holding data, fromNotification false and the OVERVIEW
         * tab.
         */
        fun actionCyraToProfileFragmentToStockDetailFragemnt(
            tickerName: String,
            portfolioId: Int = 0,
            holdingData: DorneRoModel? = null,
            stockType: StockTypeId,
            fromNotification: Boolean = false,
            targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
        ): NavDirections =
                ActionCyraToProfileFragmentToStockDetailFragemnt(tickerName, portfolioId,
            holdingData, stockType, fromNotification, targetTab)

        /**
         * This and each function below pass their arguments straight to the matching
         * MainNavGraphDirections function and return its result.
         */
        fun openOfferSubscriptionsDialogFrag(): NavDirections =
                MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        fun openBirthdayPromotionDialogFragment(): NavDirections =
                MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * portfolioId defaults to -1 here, whereas the stock detail action uses 0 as its default.
         */
        fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false
        ): NavDirections =
                MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(
            actionType, portfolioId, silentUpdate)

        fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
                MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        fun openUpgradeSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openUpgradeSubscriptionFragment()

        fun openPromoSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openPromoSubscriptionFragment()

        fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
                NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

        fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

        fun openGenericWebView(url: String, title: String?): NavDirections =
                MainNavGraphDirections.openGenericWebView(url, title)

        /**
         * Takes the same optional argument as openSignupFragment but delegates to a different
         * global action.
         */
        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
                NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
