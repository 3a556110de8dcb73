/*
 * Builds NavDirections for leaving the insider profile screen. One action, to the stock detail
 * screen, is defined here. Every other factory forwards to MainNavGraphDirections global actions.
 * The private data class holds that action's arguments and turns them into a Bundle under fixed
 * keys. Callers can reach it only through the companion factory, because both the data class and
 * the outer constructor are private.
 */
package com.welmebex.android.ui.selriro.insider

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

class InsiderProfileFragmentDirections private constructor() {

    /**
     * The default values here match the companion factory's, so both build the same arguments
     * whichever path sets a parameter.
     */
    private data class ActionInsiderProfileFragmentToStockDetailFragemnt(
        val tickerName: String,
        val portfolioId: Int = 0,
        val holdingData: DorneRoModel? = null,
        val stockType: StockTypeId,
        val fromNotification: Boolean = false,
        val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ) : NavDirections {
        override val actionId: Int = R.id.action_insiderProfileFragment_to_stockDetailFragemnt

        /**
         * A new Bundle is built on every read of arguments, so callers never share or mutate one
         * instance.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("tickerName", this.tickerName)
                result.putInt("portfolioId", this.portfolioId)
                // holdingData is nullable, so it is cast with a nullable type and a null value is
                // stored as null under its key. If DorneRoModel implemented neither interface, the
                // key would be skipped without an error, unlike stockType.
                if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                    result.putParcelable("holdingData", this.holdingData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)
                    ) {
                    result.putSerializable("holdingData", this.holdingData as Serializable?)
                }
                // stockType has no default and is non-null, so a type that is neither Parcelable
                // nor Serializable throws here instead of being dropped.
                if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                    result.putParcelable("stockType", this.stockType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                    result.putSerializable("stockType", this.stockType as Serializable)
                } else {
                    throw UnsupportedOperationException(StockTypeId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("fromNotification", this.fromNotification)
                // FragTypes is an enum, and Kotlin enums extend java.lang.Enum, which is
                // Serializable. The second branch therefore applies unless FragTypes also
                // implements Parcelable.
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
         * With only tickerName and stockType given, the action carries portfolioId 0, holdingData
         * null, fromNotification false and targetTab OVERVIEW.
         */
        fun actionInsiderProfileFragmentToStockDetailFragemnt(
            tickerName: String,
            portfolioId: Int = 0,
            holdingData: DorneRoModel? = null,
            stockType: StockTypeId,
            fromNotification: Boolean = false,
            targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
        ): NavDirections =
            ActionInsiderProfileFragmentToStockDetailFragemnt(
        tickerName,
        portfolioId, holdingData, stockType,
        fromNotification, targetTab )

        /**
         * This and the factories below pass their arguments through unchanged. The profile screen
         * can then reach global destinations through its own directions class.
         */
        fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * portfolioId defaults to -1 here, while the stock detail action defaults it to 0.
         */
        fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(
        actionType,
        portfolioId, silentUpdate )

        fun openIdeaSubscriptionFragment(idea: IdeaModel):
            NavDirections = MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

        fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

        fun openSignupFragment(
            successDestination: AuthSuccessDestination? = null
        ): NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

        fun openStockScreener(): NavDirections =
        MainNavGraphDirections.openStockScreener()

        /**
         * url is required and title may be null, and both are passed to the global web view action
         * as given.
         */
        fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

        fun actionGlobalSignupFragment(
            successDestination: AuthSuccessDestination? = null
        ): NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
