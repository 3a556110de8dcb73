/*
 * Builds the navigation requests a drawer screen can make, each pairing an action id with an
 * argument Bundle. Callers go through the companion factories. Actions without arguments become
 * ActionOnlyNavDirections. Four actions that take arguments get private data classes, which pack
 * their fields into a fresh Bundle each time arguments is read. The remaining factories hand their
 * arguments to MainNavGraphDirections and return its result unchanged. The Bundle keys, such as
 * "url", "contactType", "search_type" and "successDestination", are the names a destination must
 * use to read the values back.
 */
package com.welmebex.android.ui.navigationdrawer

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.plaid.HeadlessPlaidFragment.ActionType
import com.welmebex.android.ui.profile.ContactUsFragment.ContactType
import com.welmebex.android.ui.search.searchstocks.SearchStockFragment.SearchType
import java.io.Serializable

/**
 * The private constructor leaves the companion factories as the only way in; the class is never
 * instantiated.
 */
class NavigationDrawerFragmentDirections private constructor() {
  /**
   * Carries a required url and an optional title; as a data class, two instances with the same
   * pair compare equal.
   */
  private data class ActionNavigationDrawerFragmentToWebViewFragment(
    val url: String,
    val title: String?
  ) : NavDirections {
    /**
     * Fixed per class, so every instance names the same drawer-to-web-view action whatever its
     * fields hold.
     */
    override val actionId: Int = R.id.action_navigationDrawerFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        // A null title is still written under the "title" key, as a null entry rather than a
        // missing one.
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Defaults to CONTACT_US, so a caller that passes no argument still sends a value.
   */
  private data class
      ActionNavigationDrawerFragmentToContactUsFragment(val contactType: ContactType =
      com.welmebex.android.ui.profile.ContactUsFragment.ContactType.CONTACT_US) : NavDirections {
    override val actionId: Int = R.id.action_navigationDrawerFragment_to_contactUsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check inspects the declared type ContactType, not the value, so the same branch is
        // taken on every call. A Kotlin enum is Serializable, so an enum that is not also
        // Parcelable takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(ContactType::class.java)) {
          result.putParcelable("contactType", this.contactType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactType::class.java)) {
          result.putSerializable("contactType", this.contactType as Serializable)
        }
        // If ContactType fits neither form, the Bundle comes back without a contactType entry and
        // no error is raised.
        return result
      }
  }

  private data class
      ActionNavigationDrawerFragmentToSearchStockFragment(val searchType: SearchType) :
      NavDirections {
    override val actionId: Int = R.id.action_navigationDrawerFragment_to_searchStockFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putParcelable("search_type", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putSerializable("search_type", this.searchType as Serializable)
        } else {
          // Unlike the contact and login cases, a type that fits neither form makes reading
          // arguments throw instead of returning an empty Bundle.
          throw UnsupportedOperationException(SearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNavigationDrawerFragmentToLoginFragment(
    val successDestination: AuthSuccessDestination? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigationDrawerFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
          // The nullable cast lets the default null pass through, stored as a null entry under
          // successDestination.
          result.putParcelable("successDestination", this.successDestination as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
          result.putSerializable("successDestination", this.successDestination as Serializable?)
        }
        return result
      }
  }

  /**
   * Every factory returns a fresh NavDirections. None of them navigates; the result only describes
   * the action.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
     */
    fun actionNavigationDrawerFragmentToAdvancedResearchPromoteFrag(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_advancedResearchPromoteFrag)

    fun actionNavigationDrawerFragmentToTopAnalystsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_topAnalystsFragment)

    fun actionNavigationDrawerFragmentToTalneVoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_talneVoFragment)

    fun actionNavigationDrawerFragmentToObviTiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_obviTiaFragment)

    fun actionNavigationDrawerFragmentToInsidersStocksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_insidersStocksFragment)

    fun actionNavigationDrawerFragmentToStockScreenerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_stockScreenerFragment)

    fun actionNavigationDrawerFragmentToWelvoRoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_welvoRoFragment)

    fun actionNavigationDrawerFragmentToWelvaRaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_welvaRaFragment)

    fun actionNavigationDrawerFragmentToDailyAnalystsRatingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_dailyAnalystsRatingsFragment)

    fun actionNavigationDrawerFragmentToWebViewFragment(url: String, title: String?): NavDirections
        = ActionNavigationDrawerFragmentToWebViewFragment(url, title)

    fun
        actionNavigationDrawerFragmentToContactUsFragment(contactType: ContactType =
        com.welmebex.android.ui.profile.ContactUsFragment.ContactType.CONTACT_US): NavDirections =
        ActionNavigationDrawerFragmentToContactUsFragment(contactType)

    fun
        actionNavigationDrawerFragmentToSearchStockFragment(searchType: SearchType): NavDirections =
        ActionNavigationDrawerFragmentToSearchStockFragment(searchType)

    fun
        actionNavigationDrawerFragmentToLoginFragment(successDestination: AuthSuccessDestination? =
        null): NavDirections = ActionNavigationDrawerFragmentToLoginFragment(successDestination)

    fun actionNavigationDrawerFragmentToObneRoBottomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_obneRoBottomFragment)

    fun actionNavigationDrawerFragmentToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_editProfileFragment)

    fun actionNavigationDrawerFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigationDrawerFragment_to_notificationsFragment)

    /**
     * From here down, the factories add no logic of their own. They forward to
     * MainNavGraphDirections with the same arguments and return its directions as they come.
     */
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * Omitted arguments are filled with -1 and false here and forwarded as those values.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false,
    ): NavDirections =
        MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType, portfolioId,
        silentUpdate)

    fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    fun
        openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    /**
     * Unlike actionNavigationDrawerFragmentToWebViewFragment, this passes url and title to
     * whatever action MainNavGraphDirections builds, not the drawer's own web-view action.
     */
    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun
        actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
