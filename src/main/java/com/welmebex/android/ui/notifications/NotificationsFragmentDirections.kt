/*
 * Builds the navigation actions the notifications screen can trigger, each returned as a
 * NavDirections that pairs an action id with a Bundle of arguments. Four private data classes hold
 * the screen-local actions. Their arguments getters write each field under a fixed string key and
 * choose putParcelable or putSerializable by checking at runtime which interface the argument's
 * class implements. The remaining companion factories forward to MainNavGraphDirections for
 * actions shared across the graph. Callers see only the NavDirections interface, and the data
 * classes compare by value.
 */
package com.welmebex.android.ui.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import java.io.Serializable

/**
 * The private constructor blocks instances, so every action is reached through the companion
 * factories.
 */
class NotificationsFragmentDirections private constructor() {
    private data class ActionNotificationsFragmentToFennoFenProfileFragment(
        val expertData: ExpertParcel
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationsFragment_to_fennoFenProfileFragment

        /**
         * The casts below are guarded by the isAssignableFrom checks, so each cast runs only when
         * the class really implements the target interface. The suppression stops a compile-time
         * warning that the cast can never succeed.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            // The getter builds a fresh Bundle on every read and caches nothing.
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putParcelable("expertData", this.expertData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putSerializable("expertData", this.expertData as Serializable)
            } else {
                // The error surfaces when arguments is read, typically during navigation, not when
                // the action object is created.
                throw UnsupportedOperationException(ExpertParcel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Only tickerName and stockType are required. The defaults here repeat those on the companion
     * factory, so both construction paths give the same values.
     */
    private data class ActionNotificationsFragmentToStockDetailFragemnt(
        val tickerName: String,
        val portfolioId: Int = 0,
        val holdingData: DorneRoModel? = null,
        val stockType: StockTypeId,
        val fromNotification: Boolean = false,
        val targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationsFragment_to_stockDetailFragemnt

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("tickerName", this.tickerName)
            // portfolioId is always written, so a receiver cannot tell the default 0 from an
            // explicit 0.
            result.putInt("portfolioId", this.portfolioId)
            if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                // holdingData may be null. The nullable cast then stores the key with a null value
                // rather than omitting it.
                result.putParcelable("holdingData", this.holdingData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
                result.putSerializable("holdingData", this.holdingData as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                // stockType is required, so an unsupported StockTypeId type fails fast with the
                // exception below.
                result.putParcelable("stockType", this.stockType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
                result.putSerializable("stockType", this.stockType as Serializable)
            } else {
                throw UnsupportedOperationException(StockTypeId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // fromNotification defaults to false and is written in every case.
            result.putBoolean("fromNotification", this.fromNotification)
            // targetTab falls back to OVERVIEW and, like holdingData, is silently skipped when its
            // type implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                result.putParcelable("targetTab", this.targetTab as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StockTabsAdapter.FragTypes::class.java)) {
                result.putSerializable("targetTab", this.targetTab as Serializable)
            }
            return result
        }
    }

    /**
     * This action has the same shape as the FennoFen action but uses a different action id and the
     * key "cyraTo", which the destination must read back.
     */
    private data class ActionNotificationsFragmentToCyraToProfileFragment(
        val cyraTo: ExpertParcel
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationsFragment_to_cyraToProfileFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putParcelable("cyraTo", this.cyraTo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putSerializable("cyraTo", this.cyraTo as Serializable)
            } else {
                throw UnsupportedOperationException(ExpertParcel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * This action has the same pattern again, with the argument key "insider".
     */
    private data class ActionNotificationsFragmentToInsiderProfileFragment(
        val insider: ExpertParcel
    ) : NavDirections {
        override val actionId: Int = R.id.action_notificationsFragment_to_insiderProfileFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putParcelable("insider", this.insider as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
                result.putSerializable("insider", this.insider as Serializable)
            } else {
                throw UnsupportedOperationException(ExpertParcel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    /**
     * Each factory returns the NavDirections interface, so callers never depend on the private
     * classes.
     */
    companion object {
        fun actionNotificationsFragmentToFennoFenProfileFragment(expertData: ExpertParcel):
                NavDirections =
                    ActionNotificationsFragmentToFennoFenProfileFragment(expertData)

        /**
         * Arguments are passed positionally in the data class's declared order, so reordering
         * either parameter list would swap values of the same type.
         */
        fun actionNotificationsFragmentToStockDetailFragemnt(
            tickerName: String,
            portfolioId: Int = 0,
            holdingData: DorneRoModel? = null,
            stockType: StockTypeId,
            fromNotification: Boolean = false,
            targetTab: StockTabsAdapter.FragTypes = StockTabsAdapter.FragTypes.OVERVIEW
        ): NavDirections = ActionNotificationsFragmentToStockDetailFragemnt(
                tickerName,
                portfolioId,
                holdingData,
                stockType,
                fromNotification,
                targetTab
            )

        fun actionNotificationsFragmentToCyraToProfileFragment(cyraTo: ExpertParcel):
                NavDirections = ActionNotificationsFragmentToCyraToProfileFragment(cyraTo)

        fun actionNotificationsFragmentToInsiderProfileFragment(insider: ExpertParcel):
                NavDirections = ActionNotificationsFragmentToInsiderProfileFragment(insider)

        /**
         * From here on, factories only forward to the shared graph actions. Their action ids and
         * argument keys come from MainNavGraphDirections.
         */
        fun openOfferSubscriptionsDialogFrag(): NavDirections =
                MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

        fun openBirthdayPromotionDialogFragment(): NavDirections =
                MainNavGraphDirections.openBirthdayPromotionDialogFragment()

        /**
         * portfolioId defaults to -1 here, unlike the 0 default on the stock detail action.
         */
        fun actionGlobalHeadlessPlaidFragment(
            actionType: HeadlessPlaidFragment.ActionType,
            portfolioId: Int = -1,
            silentUpdate: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(
                actionType,
                portfolioId,
                silentUpdate
            )

        /**
         * The idea model is passed through unchanged to the shared subscription action.
         */
        fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
                MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

        fun openUpgradeSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openUpgradeSubscriptionFragment()

        fun openPromoSubscriptionFragment(): NavDirections =
                MainNavGraphDirections.openPromoSubscriptionFragment()

        /**
         * successDestination is optional and defaults to null.
         */
        fun openSignupFragment(successDestination: AuthSuccessDestination? = null):
                NavDirections =
                    MainNavGraphDirections.openSignupFragment(successDestination)

        fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

        /**
         * url is required and title may be null. Both are forwarded unchanged.
         */
        fun openGenericWebView(url: String, title: String?): NavDirections =
                MainNavGraphDirections.openGenericWebView(url, title)

        /**
         * This forwards to a different MainNavGraphDirections function from openSignupFragment,
         * with the same nullable default.
         */
        fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
                NavDirections =
                    MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
    }
}
