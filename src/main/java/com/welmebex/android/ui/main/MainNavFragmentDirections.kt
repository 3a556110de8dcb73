/*
 * Builds the NavDirections objects that navigation code hands to a NavController to move from the
 * portfolio, my performance and main nav screens to other destinations. Callers use only the
 * companion's factory functions. Each factory returns one of three things: a private data class
 * that packs its fields into a Bundle, an ActionOnlyNavDirections that carries just an action id,
 * or the result of the matching MainNavGraphDirections call. A typed direction rebuilds its Bundle
 * on every read of arguments, and it picks putParcelable or putSerializable for each argument type
 * at runtime. The Bundle keys written here must match the argument names the target destinations
 * read back.
 */
package com.welmebex.android.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welmebex.android.MainNavGraphDirections
import com.welmebex.android.R
import com.welmebex.android.models.AuthSuccessDestination
import com.welmebex.android.models.BaseNewsListModel.NewsListItemModel
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.DorneRoModel
import com.welmebex.android.models.IdeaModel
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.plaid.HeadlessPlaidFragment.ActionType
import com.welmebex.android.ui.search.searchstocks.SearchStockFragment.SearchType
import com.welmebex.android.ui.stockdetails.StockTabsAdapter.FragTypes
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only entry point, and nothing in this
 * class creates an instance of it.
 */
class MainNavFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances built from equal constructor values are equal and
   * hash alike. actionId is declared in the body, so it takes no part in equals.
   */
  private data class ActionPortfolioFragToStockDetailFragemnt(
    val tickerName: String,
    val portfolioId: Int = 0,
    val holdingData: DorneRoModel? = null,
    val stockType: StockTypeId,
    val fromNotification: Boolean = false,
    val targetTab: FragTypes = FragTypes.OVERVIEW
  ) : NavDirections {
    /**
     * Navigation resolves this action id against the graph, starting from the current destination.
     */
    override val actionId: Int = R.id.action_portfolio_frag_to_stockDetailFragemnt

    /**
     * Each cast below is reached only after a runtime isAssignableFrom check that the compiler
     * cannot see, so its cast-never-succeeds warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      // A new Bundle is built on every access, so edits a caller makes to one returned Bundle
      // never reach later reads. For example, tickerName "XYZ" with every default yields
      // tickerName "XYZ", portfolioId 0, a null holdingData, fromNotification false, targetTab
      // OVERVIEW and the given stockType.
      val result = Bundle()
      result.putString("tickerName", this.tickerName)
      result.putInt("portfolioId", this.portfolioId)
      // Parcelable is tried before Serializable. The check looks at the declared class, not the
      // runtime value, so a null holdingData still takes whichever branch its type matches. If
      // DorneRoModel implements neither interface, there is no else branch and the holdingData key
      // is left out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
        // Casting null to Parcelable? succeeds, so an absent holdingData is stored under its key
        // as a null value.
        result.putParcelable("holdingData", this.holdingData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DorneRoModel::class.java)) {
        result.putSerializable("holdingData", this.holdingData as Serializable?)
      }
      // stockType is required, so unlike holdingData this chain ends in a throw. A type that is
      // neither Parcelable nor Serializable fails when arguments is read instead of being skipped.
      // An enum class takes the Serializable branch, because every Java enum implements
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        result.putParcelable("stockType", this.stockType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(StockTypeId::class.java)) {
        result.putSerializable("stockType", this.stockType as Serializable)
      } else {
        throw UnsupportedOperationException(StockTypeId::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromNotification", this.fromNotification)
      // targetTab is non-null with a default of OVERVIEW, yet this chain has no else branch. If
      // FragTypes fit neither interface, the key would be dropped and the receiver would find no
      // targetTab.
      if (Parcelable::class.java.isAssignableFrom(FragTypes::class.java)) {
        result.putParcelable("targetTab", this.targetTab as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FragTypes::class.java)) {
        result.putSerializable("targetTab", this.targetTab as Serializable)
      }
      return result
    }
  }

  /**
   * This has the same shape as the stock detail direction but only one required argument. It
   * writes that argument under the key "search_type", and the search destination must read it with
   * that exact spelling.
   */
  private data class ActionPortfolioFragToSearchStockFragment(
    val searchType: SearchType
  ) : NavDirections {
    override val actionId: Int = R.id.action_portfolio_frag_to_searchStockFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
        result.putParcelable("search_type", this.searchType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
        result.putSerializable("search_type", this.searchType as Serializable)
      } else {
        throw UnsupportedOperationException(SearchType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This carries only two strings, which go straight into the Bundle without a type check.
   */
  private data class ActionPortfolioFragToWebViewFragment(
    val url: String,
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_portfolio_frag_to_webViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("url", this.url)
      // A null title is still written, so the key is present with a null value.
      result.putString("title", this.title)
      return result
    }
  }

  /**
   * The only argument is optional. With the default null, the Bundle gets a null
   * successDestination when the type matches either interface, and no key at all otherwise.
   */
  private data class ActionPortfolioFragToLoginFragment(
    val successDestination: AuthSuccessDestination? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_portfolio_frag_to_loginFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
        result.putParcelable("successDestination", this.successDestination as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(AuthSuccessDestination::class.java)) {
        result.putSerializable("successDestination", this.successDestination as Serializable?)
      }
      return result
    }
  }

  /**
   * Its arguments and key are the same as ActionPortfolioFragToSearchStockFragment, and only the
   * action id differs. That lets the same search destination be reached from the my performance
   * screen.
   */
  private data class ActionMyPerformanceFragToSearchStockFragment(
    val searchType: SearchType
  ) : NavDirections {
    override val actionId: Int = R.id.action_my_performance_frag_to_searchStockFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
        result.putParcelable("search_type", this.searchType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
        result.putSerializable("search_type", this.searchType as Serializable)
      } else {
        throw UnsupportedOperationException(SearchType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * idea is required, so this chain throws when IdeaModel fits neither interface, and the failure
   * shows up when arguments is read.
   */
  private data class ActionMainNavFragmentToIdeaSubscriptionFragment(
    val idea: IdeaModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainNavFragment_to_ideaSubscriptionFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(IdeaModel::class.java)) {
        result.putParcelable("idea", this.idea as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(IdeaModel::class.java)) {
        result.putSerializable("idea", this.idea as Serializable)
      } else {
        throw UnsupportedOperationException(IdeaModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Both arguments are optional and independent of each other. A caller may pass a list item, an
   * article slug, both or neither, and each null is kept under its key.
   */
  private data class ActionMainNavFragmentToNewsArticleFragment(
    val newsItem: NewsListItemModel? = null,
    val articleSlug: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_mainNavFragment_to_newsArticleFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NewsListItemModel::class.java)) {
        result.putParcelable("newsItem", this.newsItem as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(NewsListItemModel::class.java)) {
        result.putSerializable("newsItem", this.newsItem as Serializable?)
      }
      // articleSlug is written no matter what happened with newsItem, so it is present even when
      // the newsItem key was skipped.
      result.putString("articleSlug", this.articleSlug)
      return result
    }
  }

  /**
   * This wraps a single required ExpertParcel. An unsupported type throws only when arguments is
   * read, not when the direction is built.
   */
  private data class ActionMainNavFragmentToFennoFenProfileFragment(
    val expertData: ExpertParcel
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_mainNavFragment_to_fennoFenProfileFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putParcelable("expertData", this.expertData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ExpertParcel::class.java)) {
        result.putSerializable("expertData", this.expertData as Serializable)
      } else {
        throw UnsupportedOperationException(ExpertParcel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Typed factories wrap the private classes above, and ActionOnlyNavDirections factories give the
   * destination an empty argument Bundle. The open and actionGlobal factories forward to
   * MainNavGraphDirections, so graph-level actions are reachable through this class too.
   */
  companion object {
    /**
     * Every value is passed on positionally, so callers get the defaults declared on this
     * function. The data class defaults apply only to direct construction.
     */
    fun actionPortfolioFragToStockDetailFragemnt(
      tickerName: String,
      portfolioId: Int = 0,
      holdingData: DorneRoModel? = null,
      stockType: StockTypeId,
      fromNotification: Boolean = false,
      targetTab: FragTypes = FragTypes.OVERVIEW
    ): NavDirections = ActionPortfolioFragToStockDetailFragemnt(
        tickerName,
        portfolioId,
        holdingData,
        stockType,
        fromNotification,
        targetTab
    )

    fun actionPortfolioFragToSearchStockFragment(searchType: SearchType): NavDirections =
        ActionPortfolioFragToSearchStockFragment(searchType)

    fun actionPortfolioFragToWebViewFragment(url: String, title: String?): NavDirections =
        ActionPortfolioFragToWebViewFragment(url, title)

    /**
     * The dialog reached here receives an empty argument Bundle.
     */
    fun actionPortfolioFragToWarningsDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_portfolio_frag_to_warningsDialogFragment)

    fun actionPortfolioFragToUpcomingEventsDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_portfolio_frag_to_upcomingEventsDialogFragment)

    fun actionPortfolioFragToObneRoBottomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_portfolio_frag_to_obneRoBottomFragment)

    /**
     * Leaving successDestination out passes null through to the login direction.
     */
    fun actionPortfolioFragToLoginFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = ActionPortfolioFragToLoginFragment(successDestination)

    fun actionMyPerformanceFragToObneRoBottomFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_performance_frag_to_obneRoBottomFragment)

    fun actionMyPerformanceFragToMyPerformanceFilterDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_performance_frag_to_myPerformanceFilterDialog)

    fun actionMyPerformanceFragToPortfolioManagerExplanationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_performance_frag_to_portfolioManagerExplanationDialog)

    fun actionMyPerformanceFragToStockPickingExplanationDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_performance_frag_to_stockPickingExplanationDialog)

    fun actionMyPerformanceFragToSearchStockFragment(searchType: SearchType): NavDirections =
        ActionMyPerformanceFragToSearchStockFragment(searchType)

    fun actionMyPerformanceFragToEditProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_my_performance_frag_to_editProfileFragment)

    fun actionMainNavFragmentToNewsSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_newsSearchFragment)

    fun actionMainNavFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_notificationsFragment)

    fun actionMainNavFragmentToAdvancedResearchPromoteFrag(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_advancedResearchPromoteFrag)

    fun actionMainNavFragmentToWelvaRaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_welvaRaFragment)

    fun actionMainNavFragmentToTalneVoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_talneVoFragment)

    fun actionMainNavFragmentToDailyAnalystsRatingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_dailyAnalystsRatingsFragment)

    fun actionMainNavFragmentToWelvoRoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_welvoRoFragment)

    fun actionMainNavFragmentToInsidersStocksFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_insidersStocksFragment)

    fun actionMainNavFragmentToIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        ActionMainNavFragmentToIdeaSubscriptionFragment(idea)

    fun actionMainNavFragmentToStockScreenerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_stockScreenerFragment)

    fun actionMainNavFragmentToNewsArticleFragment(
      newsItem: NewsListItemModel? = null,
      articleSlug: String? = null
    ): NavDirections = ActionMainNavFragmentToNewsArticleFragment(newsItem, articleSlug)

    fun actionMainNavFragmentToFennoFenProfileFragment(expertData: ExpertParcel):
        NavDirections = ActionMainNavFragmentToFennoFenProfileFragment(expertData)

    fun actionMainNavFragmentToObviTiaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_obviTiaFragment)

    fun actionMainNavFragmentToTopAnalystsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_topAnalystsFragment)

    fun actionMainNavFragmentToSearchStockAndAnalystFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_searchStockAndAnalystFragment)

    fun actionMainNavFragmentToNavigationDrawerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mainNavFragment_to_navigationDrawerFragment)

    /**
     * This delegates to MainNavGraphDirections, which supplies the action id and arguments.
     */
    fun openOfferSubscriptionsDialogFrag(): NavDirections =
        MainNavGraphDirections.openOfferSubscriptionsDialogFrag()

    fun openBirthdayPromotionDialogFragment(): NavDirections =
        MainNavGraphDirections.openBirthdayPromotionDialogFragment()

    /**
     * portfolioId defaults to -1 and silentUpdate to false before all three values are forwarded.
     * That portfolioId default differs from the 0 used by the stock detail factory.
     */
    fun actionGlobalHeadlessPlaidFragment(
      actionType: ActionType,
      portfolioId: Int = -1,
      silentUpdate: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionGlobalHeadlessPlaidFragment(actionType,
        portfolioId, silentUpdate)

    /**
     * This takes the same IdeaModel as actionMainNavFragmentToIdeaSubscriptionFragment but goes
     * through the graph-level action, so the Bundle layout comes from MainNavGraphDirections.
     */
    fun openIdeaSubscriptionFragment(idea: IdeaModel): NavDirections =
        MainNavGraphDirections.openIdeaSubscriptionFragment(idea)

    fun openUpgradeSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openUpgradeSubscriptionFragment()

    fun openPromoSubscriptionFragment(): NavDirections =
        MainNavGraphDirections.openPromoSubscriptionFragment()

    /**
     * openSignupFragment and actionGlobalSignupFragment take the same optional argument, and each
     * forwards it to its own MainNavGraphDirections function.
     */
    fun openSignupFragment(successDestination: AuthSuccessDestination? = null): NavDirections =
        MainNavGraphDirections.openSignupFragment(successDestination)

    fun openStockScreener(): NavDirections = MainNavGraphDirections.openStockScreener()

    /**
     * This matches actionPortfolioFragToWebViewFragment in arguments but uses the graph-level
     * action. url and title are forwarded unchanged.
     */
    fun openGenericWebView(url: String, title: String?): NavDirections =
        MainNavGraphDirections.openGenericWebView(url, title)

    fun actionGlobalSignupFragment(successDestination: AuthSuccessDestination? = null):
        NavDirections = MainNavGraphDirections.actionGlobalSignupFragment(successDestination)
  }
}
