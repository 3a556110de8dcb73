/*
 * Packs many unrelated callbacks into one function object. A target and an integer kind are fixed
 * at construction, and invoke(Any?) casts its argument and the target to the types that kind
 * expects. Most kinds are forwarded to a typed helper for navigation, network responses, auth
 * results, Int, String or List input. Each helper switches on kind again to pick the concrete
 * target type, so a kind's route through both switches must agree. Kind 8 alone returns a Boolean,
 * and every other path returns Unit; a target or argument of the wrong type for its kind throws
 * ClassCastException.
 */
package app.ui.lambda

import android.util.Log
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.haroldadmin.cnradapter.NetworkResponse
import com.welmebex.android.R
import com.welmebex.android.analytics.GaActionEnum
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.models.PlanFeatureTab
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.ArticleRelatedNews
import com.welmebex.android.models.CarouselIndex
import com.welmebex.android.models.CountryFilterEnum
import com.welmebex.android.models.DynamicColumnEnum
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.NewsListType
import com.welmebex.android.models.NewsTab
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.ui.setBackgroundTintRes
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel
import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag
import com.welmebex.android.ui.galroro.GalroRoFragment
import com.welmebex.android.ui.galroro.GalroRoViewModel
import com.welmebex.android.ui.main.MainNavViewModel
import com.welmebex.android.ui.markets.StaticIndexListAdapter
import com.welmebex.android.ui.mostactive.MostActiveFragment
import com.welmebex.android.ui.obvitia.ObviTiaFragment
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicDialogFrag
import com.welmebex.android.ui.doIfCurrentDestination
import com.welmebex.android.ui.navigateToExpertDetails
import com.welmebex.android.ui.news.article.NewsArticleViewModel
import com.welmebex.android.ui.news.list.NewsListFragment
import com.welmebex.android.ui.news.readinglist.ReadingListFragment
import com.welmebex.android.ui.news.tabs.NewsTabsViewModel
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel
import com.welmebex.android.ui.onboarding.welcome.WelcomeFragment
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioFragment
import com.welmebex.android.ui.portfolio.events.UpcomingEventsDialogFragment
import com.welmebex.android.ui.portfolio.portfoliolimit.PortfolioLimitPopup
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel
import com.welmebex.android.ui.portfolio.warnings.WarningsDialogFragment
import com.welmebex.android.ui.profile.AuthFragment
import com.welmebex.android.ui.profile.EditProfileViewModel
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import app.ui.expertlimit.PlanFeatureNavigator
import app.chart2.SelriRoViewModel
import app.login.state.AuthOutcome
import app.login.state.SuccessState
import app.news2.NewsActionFactory
import app.obnero.PortfolioRepoCall
import app.mainnav.TickerNavDirections
import app.binding2.NavDirectionsFactory
import app.binding2.OpenNewsListDirections
import renvovel.NavigateAction
import financials.FinancialsViewModel
import kotlinx.coroutines.launch
import logging.AppLogger
import portfolio.ChipLongClickListener

/**
 * The target is untyped and each branch casts it, so the caller must pair each kind with the
 * matching object, for example kind 25 with an ObneRoViewModel.
 */
class SwitchLambda(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Reached for kinds 12, 13 and 23. Kind 23 falls to the else branch and expects a
     * CarouselIndex.
     */
    fun handleNavigation(controller: NavController) {
        when (kind) {
            13 -> {
                val article = target as ArticleRelatedNews
                // The category is asserted non-null, so an article without one throws before
                // navigating. Its slug becomes the query and its title becomes the list title.
                controller.navigate(
                    NewsActionFactory.createNewsListQuery(
                        query = article.category!!.slug,
                        type = NewsListType.CATEGORY,
                        title = article.category.title
                    )
                )
            }
            12 -> {
                val fragment = target as SetPortfolioPublicDialogFrag
                // Only the fragment's string resource is used here, as the web view title.
                controller.navigate(
                    NavDirectionsFactory.openWebView("https://www.marketapp.example/terms", fragment.getString(R.string.tos))
                )
            }
            else -> {
                val index = target as CarouselIndex
                // An index with a ticker profile opens the stock tabs for rawIndex. Otherwise the
                // ticker directions are built from the same rawIndex.
                val navDir = if (index.hasTickerProfile) {
                    NavDirectionsFactory.openStockTabs(index.rawIndex)
                } else {
                    TickerNavDirections(index.rawIndex)
                }
                controller.navigate(navDir)
            }
        }
    }

    /**
     * Reached for kinds 1, 2, 4, 14 and 18. Kind 18 falls to the else branch and expects an
     * AddSymbolViewModel. Each branch passes its own log tag and a label for the request to
     * onResponse.
     */
    fun handleNetworkResponse(response: NetworkResponse<Any, Any>) {
        when (kind) {
            1 -> {
                val viewModel = target as CyraToProfileViewModel
                viewModel.onResponse(viewModel.tag, response, "getCyraToInfo")
            }
            14 -> {
                val viewModel = target as NewsArticleViewModel
                viewModel.onResponse(viewModel.logTag, response, "getNewsArticle")
            }
            2 -> {
                val viewModel = target as InsiderProfileViewModel
                viewModel.onResponse(viewModel.className, response, "loadInsiderData")
            }
            4 -> {
                val viewModel = target as FinancialsViewModel
                // The financials model sends the response through its cache object instead of
                // handling it on the view model itself.
                viewModel.cache.onResponse(viewModel.className, response, "getCompanyFinancials")
            }
            else -> {
                val viewModel = target as AddSymbolViewModel
                viewModel.onResponse(viewModel.tag, response, "createTempUser")
            }
        }
    }

    /**
     * Reached for kinds 19 and 27. Kind 27 lands in the AuthFragment branch.
     */
    fun handleAuthResult(result: AuthOutcome) {
        when (kind) {
            19 -> {
                val frag = target as WelcomeFragment
                // The submitting flag is cleared before the outcome is checked, so it is reset on
                // failure as well as on success.
                frag.viewModel.isSubmitting.value = false
                if (result is SuccessState) {
                    // Email login is assumed when the selected mode equals the login-mode button
                    // id.
                    val isEmailLogin = frag.viewModel.selectedMode.value == R.id.btnLoginMode
                    frag.viewModel.handleAuthOutcome(result, isEmailLogin)
                    // Where the welcome screen goes next depends on whether the outcome reports a
                    // new user.
                    frag.navigateOnAuth(result.isNewUser)
                }
            }
            else -> {
                val frag = target as AuthFragment
                frag.viewModel.isSubmitting.value = false
                if (result is SuccessState) {
                    val isEmailLogin = frag.viewModel.selectedMode.value == R.id.btnLoginMode
                    frag.viewModel.handleAuthOutcome(result, isEmailLogin)
                    // When opened through navigation, the fragment pops back up the stack;
                    // otherwise it dismisses itself.
                    if (frag.args.isFromNavigation) {
                        frag.findNavController().navigateUp()
                    } else {
                        frag.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Reached for kinds 0 and 6. Kind 6 takes the else branch and stores i in fromLosersState.
     */
    fun invoke(i: Int) {
        when (kind) {
            0 -> {
                val viewModel = target as SelriRoViewModel
                viewModel.selectRange(i)
            }
            else -> {
                val viewModel = target as GalroRoViewModel
                viewModel.fromLosersState.value = i
            }
        }
    }

    /**
     * Reached for every kind that invoke(Any?) does not list, including 3, 5, 10, 16, 21, 26 and
     * 28. Any other unlisted kind expects a CryptoScreenerFragment. Most branches open the stock
     * tabs for ticker s, passing the action to doIfCurrentDestination together with that screen's
     * destination id.
     */
    fun invoke(s: String) {
        when (kind) {
            26 -> {
                val frag = target as WarningsDialogFragment
                frag.findNavController().doIfCurrentDestination(R.id.warningsDialogFragment, NavigateAction(NavDirectionsFactory.openStockTabs(s), 18))
            }
            5 -> {
                val frag = target as GalroRoFragment
                frag.findNavController().doIfCurrentDestination(R.id.galroRoFragment, NavigateAction(NavDirectionsFactory.openStockTabs(s), 11))
            }
            10 -> {
                val frag = target as MostActiveFragment
                frag.findNavController().doIfCurrentDestination(R.id.mostActiveFragment, NavigateAction(NavDirectionsFactory.openStockTabs(s), 14))
            }
            16 -> {
                val frag = target as ReadingListFragment
                // The reading list opens a topic news list for s instead of the stock tabs, with a
                // title formatted from s.
                frag.findNavController().doIfCurrentDestination(
                    R.id.readingListFragment) { it.navigate(
                    OpenNewsListDirections(
                        s,
                        NewsListType.TOPIC,
                        frag.requireContext().getString(R.string.more_news_on_ticker, s)
                    )) }
            }
            21 -> {
                val frag = target as UpcomingEventsDialogFragment
                frag.findNavController().doIfCurrentDestination(R.id.upcomingEventsDialogFragment, NavigateAction(NavDirectionsFactory.openStockTabs(s), 17))
            }
            // The check is inclusive, so a name of exactly 25 characters is still stored.
            28 -> {
                // display names longer than 25 characters are ignored
                if (s.length <= 25) {
                    ((target as EditProfileViewModel).name).value = s
                }
            }
            3 -> {
                val frag = target as InvestorPerformanceFrag
                // Opens the stock tabs on the investor-sentiment tab, with the boolean argument
                // set to false.
                frag.findNavController().doIfCurrentDestination(R.id.investorPerformanceFrag) { it.navigate(NavDirectionsFactory.openStockTabs(s, false, StockTabsAdapter.FragTypes.INVESTOR_SENTIMENT)) }
            }
            else -> {
                val frag = target as CryptoScreenerFragment
                frag.findNavController().doIfCurrentDestination(R.id.cryptoScreenerFragment, NavigateAction(NavDirectionsFactory.openStockTabs(s), 19))
            }
        }
    }

    /**
     * Reached for kinds 9 and 20. Kind 20 takes the else branch.
     */
    fun invoke(list: List<*>) {
        when (kind) {
            9 -> {
                // Kind 9 only logs the list size and the adapter's lifecycle owner.
                AppLogger.log("observe featuredIndexes ${list.size}, owner ${(target as StaticIndexListAdapter).lifecycleOwner}")
            }
            else -> {
                AppLogger.log("new columns list $list")
                val frag = target as EditDetailedPortfolioFragment
                val binding = frag.binder!!
                // The group is cleared first because the same cached chip instances are added
                // back, and Android refuses to add a view that still has a parent. The result is
                // one chip per shown column, in list order.
                binding.columnsGroup.removeAllViews()
                (list as List<DynamicColumnEnum>).forEach {
                    // Columns marked hideOnWatchlist appear only when isPro is not true.
                    if (!it.hideOnWatchlist || !frag.isPro) {
                        // Chips are cached per column enum, so each is built once and later calls
                        // reuse it, with the style and listener chosen when it was created.
                        val chip = frag.rowCache.getOrPut(it) {
                            val style =
                                if (it.minPlan.priorityRank >= PlanType.PREMIUM.priorityRank) R.style.ReorderDetailedChip_Pro else R.style.ReorderDetailedChip
                            Chip(frag.requireContext(), null).apply {
                                id = View.generateViewId()
                                this.setBackgroundTintRes(R.color.primary)
                                val cm = ChipDrawable.createFromAttributes(frag.requireContext(), null, 0, style)
                                setChipDrawable(cm)
                                setText(it.stringRes)
                                // The enum is stored on the chip under filterSelectedEnum, so code
                                // holding the chip can recover its column.
                                setTag(R.id.filterSelectedEnum, it)
                                // The long-click listener is given the chip itself.
                                setOnLongClickListener(ChipLongClickListener(this))
                            }
                        }
                        frag.binder!!.columnsGroup.addView(chip)
                    }
                }
            }
        }
    }

    /**
     * Dispatches on kind and casts p1 to the type that kind expects. Kinds not named here are
     * treated as String callbacks.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0, 6 -> invoke((p1 as Number).toInt())
            18, 4, 1, 2, 14 -> handleNetworkResponse(p1 as NetworkResponse<Any, Any>)
            11 -> (target as ObviTiaFragment).navigateToExpertDetails(p1 as ExpertParcel, R.id.obviTiaFragment, false)
            // Kind 8 works as a filter predicate: it is true when the event's country equals the
            // network value of the target filter enum.
            8 -> return (p1 as EconomicCalendarModel).country == (target as CountryFilterEnum).networkEnum
            12, 23, 13 -> handleNavigation(p1 as NavController)
            7 -> {
                // A null tab index is allowed and is saved as null under saved_main_tab.
                val index = p1 as Int?
                AppLogger.log("currentTabIndex $index")
                (target as MainNavViewModel).savedStateHandle.set("saved_main_tab", index)
            }
            27, 19 -> handleAuthResult(p1 as AuthOutcome)
            // Kind 22 copies a Boolean onto the target view's selected state.
            22 -> (target as View).isSelected = p1 as Boolean
            15 -> with((target as NewsListFragment)) {
                Log.d(logTag, "refreshTicker: refresh tick ")
                // Each call logs and then refreshes the news list adapter.
                adapter.refresh()
            }
            17 -> {
                val tab = p1 as NewsTab?
                Log.d((target as NewsTabsViewModel).tag, "selected tab: $tab")
            }
            24 -> {
                val planFeatureTab = p1 as PlanFeatureTab
                val frag = target as PortfolioLimitPopup
                frag.analytics.trackEvent(GaLocationEnum.CHOOSE_PORTFOLIO, GaElementEnum.OPEN_MORE_PORTFOLIOS, GaActionEnum.CLICK)
                // The click is tracked before navigating. Navigation then goes through
                // doIfCurrentDestination with the popup's destination id.
                frag.findNavController().doIfCurrentDestination(
                    R.id.portfolioLimitPopup,
                    PlanFeatureNavigator(planFeatureTab, 1)
                )
            }
            9, 20 -> {
                invoke(p1 as List<*>)
            }
            25 -> {
                val portfolio = p1 as PortfolioModel
                val vm = (target as ObneRoViewModel)
                val portfolioId = portfolio.id
                // The id is read before launching, so the coroutine captures only the id. The
                // repository call runs in the view model's scope and is cancelled with it.
                vm.viewModelScope.launch { PortfolioRepoCall(vm, portfolioId)() }
            }
            else -> invoke(p1 as String)
        }
        // Every kind except 8 yields Unit.
        return Unit
    }
}
