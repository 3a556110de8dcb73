/*
 * Builds the NavDirections that navigation follows from the FennoFen profile screen: each
 * companion factory returns an object pairing an action id with a Bundle of arguments. The two
 * actions with their own arguments use private data classes, whose arguments getter builds a new
 * Bundle on every read. The two argument-free local actions use ActionOnlyNavDirections. The
 * global actions are passed straight to MainNavGraphDirections with their arguments unchanged.
 */
package com.welmebex.android.ui.selriro.fennofen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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

/**
 * The private constructor means callers reach these directions only through the companion
 * factories.
 */
class FennoFenProfileFragmentDirections private constructor() {
    private data class ActionFennoFenProfileFragmentToStockDetailFragemnt(
        public val tickerName: String,
        public val portfolioId: Int = 0,
        public val holdingData: DorneRoModel? = null,
        public val stockType: StockTypeId,
        public val fromNotification: Boolean = false,
        public val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ) : NavDirections {
        public override val actionId: Int get() =
                R.id.action_fennoFenProfileFragment_to_stockDetailFragemnt

        /**
         * The String, Int and Boolean fields are always written, defaults included. For example,
         * giving only tickerName and stockType still stores portfolioId 0 and fromNotification
         * false.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("tickerName", this.tickerName)
            result.putInt("portfolioId", this.portfolioId)
            // holdingData is cast to a nullable type, so a null value is stored under its key as
            // null. If DorneRoModel is neither Parcelable nor Serializable, the key is left out
            // and no exception is thrown.
            if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                result.putParcelable("holdingData", this.holdingData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                result.putSerializable("holdingData", this.holdingData as Serializable?)
            }
            // stockType is required, so a type that cannot be stored throws
            // UnsupportedOperationException instead of being skipped.
            if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                result.putParcelable("stockType", this.stockType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                result.putSerializable("stockType", this.stockType as Serializable)
            } else {
                throw UnsupportedOperationException(StockTypeId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("fromNotification", this.fromNotification)
            // Like holdingData, targetTab is left out without error when its type is neither
            // Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                result.putParcelable("targetTab", this.targetTab as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                result.putSerializable("targetTab", this.targetTab as Serializable)
            }
            return result
        }
    }

    private data class ActionFennoFenProfileFragmentToSignupFragment(
        public val successDestination: AuthSuccessDestination? = null
    ) : NavDirections {
        public override val actionId: Int get() =
                R.id.action_fennoFenProfileFragment_to_signupFragment

        /**
         * A null successDestination still creates the key, holding null, when the type is
         * Parcelable or Serializable.
         */
        public override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
                result.putParcelable("successDestination", this.successDestination as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java))
                    {
                result.putSerializable("successDestination", this.successDestination as Serializable?)
            }
            return result
        }
    }

    companion object {
        /** The analyst's top stocks (the graph's talneVoFragment). */
        public fun actionFennoFenProfileFragmentToTalneVoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.open_talneVoFragment)

        /**
         * The defaults here match the data class's defaults. Leaving out portfolioId, holdingData,
         * fromNotification and targetTab gives 0, null, false and OVERVIEW.
         */
        public fun actionFennoFenProfileFragmentToStockDetailFragemnt(
            tickerName: String,
            portfolioId: Int = 0,
            holdingData: DorneRoModel? = null,
            stockType: StockTypeId,
            fromNotification: Boolean = false,
            targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
        ): NavDirections =
                ActionFennoFenProfileFragmentToStockDetailFragemnt(tickerName,
                portfolioId, holdingData, stockType, fromNotification, targetTab)

        public fun actionFennoFenProfileFragmentToSignupFragment(
            successDestination: AuthSuccessDestination? = null
        ): NavDirections =
                ActionFennoFenProfileFragmentToSignupFragment(successDestination)

        /**
         * This action carries no arguments, so its Bundle comes from ActionOnlyNavDirections
         * rather than a data class.
         */
        public fun actionFennoFenProfileFragmentToTopAnalystsFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_fennoFenProfileFragment_to_topAnalystsFragment)

        public fun openOfferSubscriptionsDialogFrag(): NavDirections =
                MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        public fun openBirthdayPromotionDialogFragment(): NavDirections =
                MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * Here portfolioId defaults to -1, not the 0 used by the stock detail action. The value is
         * passed to the global action unchanged.
         */
        public fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false
        ): NavDirections =
                MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
                silentUpdate)

        public fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
                MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        public fun openUpgradeSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openUpgradeSubscriptionFragment()

        public fun openPromoSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openPromoSubscriptionFragment()

        /**
         * This and actionGlobalSignupFragment each forward to a separate global action, while
         * actionFennoFenProfileFragmentToSignupFragment uses this fragment's own action
         * id.
         */
        public fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
                NavDirections = MainNavGraphDirections.openSignupFragment(successDestination)

        public fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

        /**
         * title is nullable and passed through as given, while url is required.
         */
        public fun openGenericWebView(url: String, title: String?): NavDirections =
                MainNavGraphDirections.openGenericWebView(url, title)

        public fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
                NavDirections =
                MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
