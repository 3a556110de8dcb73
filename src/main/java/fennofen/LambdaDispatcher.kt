/*
 * Packs many unrelated no-argument callbacks into one Function0, where the integer kind picks a
 * branch and the untyped target is cast to the type that branch expects. invoke sorts the kinds
 * into four helpers, plus kinds 13, 17, 19 and 21, which it handles inline. The helpers build icon
 * maps for profile charts, look up a ViewModelStoreOwner, build paging sources from filter query
 * strings, or run navigation and coroutine side effects that return Unit. Each helper checks kind
 * again and sends its last kind to an else branch, so a mismatched target and kind throws
 * ClassCastException.
 */
package fennofen

import android.graphics.drawable.Drawable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingSource
import app.api.ApiErrorHandler
import app.fragment.base.EtfScreenerFilterDialog
import com.welmebex.android.ui.insiderstocks.InsidersStocksFilterDialog
import app.mainnav.NotificationsFragment2
import app.obvitia.ObviTiaRefreshCoroutine
import app.portfolio.EtfScreenerPagingSource
import app.portfolio.NewsPagingSource
import app.portfolio.ScreenerPagingSource
import app.obnero.CanAddPortfolioJob
import app.obnero.PortfoliosUpdatedNotifier
import app.auth.SaveChangesJob
import analytics.AnalyticsTracker
import app.ui.lambda.SwitchLambda
import app.portfolio2.StockRowViewHolder
import com.welmebex.android.R
import com.welmebex.android.analytics.GaElementEnum
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.StockTypeCondensed
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel
import com.welmebex.android.ui.galroro.GalroRoFragment
import com.welmebex.android.ui.indexpages.IndexPageFragment
import com.welmebex.android.ui.insiderstocks.InsidersStocksFragment
import com.welmebex.android.ui.mostactive.MostActiveFragment
import com.welmebex.android.ui.obvitia.ObviTiaViewModel
import com.welmebex.android.ui.myperformance.PortfolioManagerExplanationDialog
import com.welmebex.android.ui.myperformance.StockPickingExplanationDialog
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicDialogFrag
import com.welmebex.android.ui.news.NewsSearchFragment
import com.welmebex.android.ui.news.readinglist.ReadingListFragment
import com.welmebex.android.ui.notifications.NotificationsViewModel
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioFragment
import com.welmebex.android.ui.portfolio.events.UpcomingEventsDialogFragment
import com.welmebex.android.ui.portfolio.portfoliolimit.PortfolioLimitPopup
import com.welmebex.android.ui.portfolio.reorder.PortfolioReorderFragment
import com.welmebex.android.ui.portfolio.obnero.ObneRoBottomFragment
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel
import com.welmebex.android.ui.portfolio.warnings.WarningsDialogFragment
import com.welmebex.android.ui.profile.ContactUsFragment
import com.welmebex.android.ui.profile.EditProfileViewModel
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel
import com.welmebex.android.ui.createExpertPlaceholder
import com.welmebex.android.ui.fragmentPosition
import com.welmebex.android.ui.doIfCurrentDestination
import kotlinx.coroutines.launch
import newslist.NewsListAdapter
import newslist.NewsListViewModel
import java.util.Locale
import com.welmebex.android.models.AssetClassFilterEnum
import com.welmebex.android.models.AumFilterEnum
import com.welmebex.android.models.DividendYieldFilterEnum
import com.welmebex.android.models.EtfSectorEnum
import com.welmebex.android.models.ExpenseRatioFilterEnum
import com.welmebex.android.models.SmartScoreFilterEnum
import com.welmebex.android.models.PriceTargetFilterEnum

/**
 * A no-argument callback shared by many screens; [kind] selects what is done with [target].
 */
class LambdaDispatcher(
    val target: Any,
    val kind: Int
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Returns Any? because the branches yield maps, owners, adapters, paging sources, booleans,
     * ids or Unit, and callers must cast to what their kind produces. A kind missing from every
     * list, such as 29 or -1, falls to the final else, reaches the stock-screener branch of
     * createPagingSource and casts target to StockScreenerViewModel.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 builds the rating map, 1 the CyraToAction map and 2 the TransactionType map;
            // buildIconMap checks kind again itself.
            0, 1, 2 -> buildIconMap()
            // Kinds 4, 5 and 7 have their own branches in resolveOwner, while 28 takes its else
            // branch, the ETF screener filter dialog's parent.
            4, 5, 7, 28 -> resolveOwner()
            13 -> {
                val fragment = target as NewsSearchFragment
                // Builds a search-type adapter from the fragment's navigator and reading-list
                // provider, with the position taken from fragmentPosition for the news search
                // destination and false as the second argument.
                NewsListAdapter(
                    NewsListAdapter.Type.SEARCH,
                    fragment.navigator,
                    fragment.fragmentPosition(R.id.newsSearchFragment, false),
                    fragment.viewModel.readingListProvider
                )
            }
            // Kind 14 is the news source and 27 the ETF screener source; the stock screener source
            // has no kind of its own and is reached through the else branches.
            14, 27 -> createPagingSource()
            // Yields a Boolean that is true only when the edit screen was opened for a portfolio
            // of type USER_WATCHLIST.
            17 -> (target as EditDetailedPortfolioFragment).args.portfolioType == PortfolioType.USER_WATCHLIST
            19 -> (target as StockRowViewHolder).itemView.context.createExpertPlaceholder()
            // Returns the portfolio id read from the reorder screen's navigation arguments as is.
            21 -> (target as PortfolioReorderFragment).navArgs.portfolioId
            // These kinds are run only for their side effects, so the caller always gets Unit
            // back; 26 lands in performNavigation's else branch, the profile save job.
            3, 6, 8, 9, 10, 11, 12, 15, 16, 18, 20, 22, 23, 24, 25, 26 -> {
                performNavigation()
                Unit
            }
            else -> createPagingSource()
        }
    }

    /**
     * Maps each enum value of a profile chart's legend to a drawable fetched through the view
     * model's resourceWrapper, and the value type allows null drawables. Kind 0 reads ratings and
     * 1 CyraToAction values, while any other kind, normally 2, reads transaction types.
     */
    fun buildIconMap(): Map<Any, Drawable?> {
        return when (kind) {
            0 -> {
                val model = target as FennoFenProfileViewModel
                // Each of the four rating values gets its own icon; NONE takes chart_icon_many,
                // which the other two maps also use for UNKNOWN.
                mapOf(
                    RatingType.SELL to model.resourceWrapper.getDrawable(R.drawable.chart_icon_sell),
                    RatingType.HOLD to model.resourceWrapper.getDrawable(R.drawable.chart_icon_hold),
                    RatingType.BUY to model.resourceWrapper.getDrawable(R.drawable.chart_icon_buy),
                    RatingType.NONE to model.resourceWrapper.getDrawable(R.drawable.chart_icon_many)
                )
            }
            1 -> {
                val model = target as CyraToProfileViewModel
                // ADDED and NEW share the buy icon, and REDUCED and SOLD_OUT share the sell icon,
                // so four distinct drawables cover six actions.
                mapOf(
                    CyraToAction.ADDED to model.resourceWrapper.getDrawable(R.drawable.chart_icon_buy),
                    CyraToAction.NEW to model.resourceWrapper.getDrawable(R.drawable.chart_icon_buy),
                    CyraToAction.NO_CHANGE to model.resourceWrapper.getDrawable(R.drawable.chart_icon_hold),
                    CyraToAction.REDUCED to model.resourceWrapper.getDrawable(R.drawable.chart_icon_sell),
                    CyraToAction.SOLD_OUT to model.resourceWrapper.getDrawable(R.drawable.chart_icon_sell),
                    CyraToAction.UNKNOWN to model.resourceWrapper.getDrawable(R.drawable.chart_icon_many)
                )
            }
            else -> {
                val model = target as InsiderProfileViewModel
                // Only informative trades get buy or sell icons; both uninformative types use the
                // hold icon, leaving four distinct drawables for five values.
                mapOf(
                    TransactionType.INFORMATIVE_BUY to model.resourceWrapper.getDrawable(R.drawable.chart_icon_buy),
                    TransactionType.UNINFORMATIVE_BUY to model.resourceWrapper.getDrawable(R.drawable.chart_icon_hold),
                    TransactionType.INFORMATIVE_SELL to model.resourceWrapper.getDrawable(R.drawable.chart_icon_sell),
                    TransactionType.UNINFORMATIVE_SELL to model.resourceWrapper.getDrawable(R.drawable.chart_icon_hold),
                    TransactionType.UNKNOWN to model.resourceWrapper.getDrawable(R.drawable.chart_icon_many)
                )
            }
        }
    }

    /**
     * Most branches pop the back stack of the screen or dialog held in target. Kinds 9, 22, 23 and
     * the else branch launch work in a view model's viewModelScope, which is cancelled when that
     * view model is cleared, and 16 only sets a flag. Kind 26 reaches the else branch, as would
     * any unlisted kind, so the wrong kind here casts target to EditProfileViewModel.
     */
    fun performNavigation() {
        when (kind) {
            // navigateUp reports whether it moved, but that result is dropped here and in every
            // other navigateUp branch.
            3 -> (target as GalroRoFragment).findNavController().navigateUp()
            6 -> (target as InsidersStocksFragment).findNavController().navigateUp()
            8 -> (target as MostActiveFragment).findNavController().navigateUp()
            9 -> {
                val model = target as ObviTiaViewModel
                // Launching in the view model's own scope ties the refresh to that view model's
                // life rather than to any screen.
                model.viewModelScope.launch(block = ObviTiaRefreshCoroutine(model))
            }
            10 -> (target as PortfolioManagerExplanationDialog).findNavController().navigateUp()
            11 -> (target as StockPickingExplanationDialog).findNavController().navigateUp()
            12 -> {
                val frag = target as SetPortfolioPublicDialogFrag
                // Passes the createPublicPortfolioDialogFrag destination id and a block that
                // forwards its argument to a SwitchLambda of kind 12 built over this dialog.
                frag.findNavController().doIfCurrentDestination(R.id.createPublicPortfolioDialogFrag) { SwitchLambda(frag, 12)(it) }
            }
            15 -> (target as ReadingListFragment).findNavController().navigateUp()
            // Kind 16 neither navigates nor launches anything; it only writes false into the view
            // model's loadingState.
            16 -> (target as NotificationsViewModel).loadingState.value = false
            18 -> (target as UpcomingEventsDialogFragment).findNavController().navigateUp()
            20 -> (target as PortfolioLimitPopup).findNavController().navigateUp()
            22 -> {
                // The create-portfolio click is tracked synchronously, before the coroutine is
                // launched, with analytics cast to AnalyticsTracker to reach trackClick.
                val fragment = target as ObneRoBottomFragment
                (fragment.analytics as AnalyticsTracker).trackClick(GaLocationEnum.SUITCASE, GaElementEnum.CREATE_PORTFOLIO)
                val model = fragment.viewModel
                // The coroutine is tied to the view model's scope rather than to the bottom
                // sheet's view lifecycle.
                model.viewModelScope.launch { CanAddPortfolioJob(model) }
            }
            23 -> {
                val model = target as ObneRoViewModel
                model.viewModelScope.launch { PortfoliosUpdatedNotifier(model) }
            }
            24 -> (target as WarningsDialogFragment).findNavController().navigateUp()
            25 -> (target as ContactUsFragment).findNavController().navigateUp()
            else -> {
                val model = target as EditProfileViewModel
                // Kind 26 and any unmatched kind land here, and the coroutine's own scope is
                // passed to SaveChangesJob.run as this.
                model.viewModelScope.launch { SaveChangesJob(model).run(this) }
            }
        }
    }

    /**
     * Returns the owner whose ViewModelStore the caller should use: the fragment itself for kind
     * 4, the hosting activity for 7, and the parent fragment for the two filter dialogs, 5 and the
     * else branch (normally 28). requireParentFragment and requireActivity throw
     * IllegalStateException when the dialog has no parent fragment or the fragment is not
     * attached.
     */
    fun resolveOwner(): ViewModelStoreOwner {
        return when (kind) {
            4 -> {
                val fragment = target as IndexPageFragment
                // Stores INDEX under chartStockTypeCondensed as a side effect before returning. If
                // the fragment has no arguments bundle, the write is silently skipped but the
                // fragment is still returned.
                fragment.arguments?.putSerializable("chartStockTypeCondensed", StockTypeCondensed.INDEX)
                fragment
            }
            5 -> (target as InsidersStocksFilterDialog).requireParentFragment()
            // Returning the activity lets this fragment share view models with other fragments in
            // the same activity.
            7 -> (target as NotificationsFragment2).requireActivity()
            else -> (target as EtfScreenerFilterDialog).requireParentFragment()
        }
    }

    /**
     * Builds a new PagingSource on every call, which Paging needs because an invalidated source
     * cannot be reused. Filter values are read at call time, so each new source picks up the
     * current selections.
     */
    fun createPagingSource(): PagingSource<*, *> {
        return when (kind) {
            14 -> {
                val viewModel = target as NewsListViewModel
                // Both queries are read at call time, so each new source uses the topic and
                // category set at that moment.
                NewsPagingSource(viewModel.api, viewModel.topicQuery, viewModel.categoryQuery)
            }
            27 -> {
                val model = target as EtfScreenerViewModel
                val list = ArrayList<String>()
                // Lowercases the selected option's enum name with Locale.ROOT so the result does
                // not depend on the device locale; a name such as US gives country=us. With no
                // option selected, the null is concatenated and the entry reads country=null.
                val country = model.marketFilter.selectedOption.value?.name?.lowercase(Locale.ROOT)
                list.add("country=" + country)
                // Unlike the stock screener, no filter here is skipped when everything is
                // selected. One entry is added per selected item, so keys repeat: two scores give
                // "welmebexScore=8" and "welmebexScore=9".
                for (score in model.smartScoreFilter.state.state.value as Set<SmartScoreFilterEnum>) {
                    list.add("welmebexScore=" + score.networkEnum.value)
                }
                for (aum in model.aumFilter.state.state.value as Set<AumFilterEnum>) {
                    list.add("aum=" + aum.networkString)
                }
                for (yield in model.dividendYieldFilter.state.state.value as Set<DividendYieldFilterEnum>) {
                    list.add("dividendYield=" + yield.value)
                }
                for (priceTarget in model.priceTargetFilter.state.state.value as Set<PriceTargetFilterEnum>) {
                    list.add("analystPriceTarget=" + priceTarget.value)
                }
                for (ratio in model.expenseRatioFilter.state.state.value as Set<ExpenseRatioFilterEnum>) {
                    // Expense ratio and asset class send the network enum's name, while score,
                    // AUM, yield and price target send a value or string field, so the wire form
                    // differs per filter.
                    list.add("expenseRatio=" + ratio.networkEnum.name)
                }
                for (assetClass in model.assetClassFilter.state.state.value as Set<AssetClassFilterEnum>) {
                    list.add("assetClass=" + assetClass.networkEnum.name)
                }
                for (sector in model.sectorFilter.state.state.value as Set<EtfSectorEnum>) {
                    // Sectors go out under the key focus using the UI enum's own name, with no
                    // network mapping.
                    list.add("focus=" + sector.name)
                }
                // The list becomes an array in insertion order, so country comes first, followed
                // by the filters in the order above.
                EtfScreenerPagingSource(model.api, list.toTypedArray(), ApiErrorHandler(), model.pagingCallback)
            }
            else -> {
                val model = target as StockScreenerViewModel
                val list = ArrayList<String>()
                // The live data value is used as is, without the lowercasing done in the ETF
                // branch, and a null value gives country=null.
                list.add("country=" + model.marketFilter.liveData.value)
                val smartScoreFilter = model.smartScoreFilter
                if (!smartScoreFilter.isAllSelected()) {
                    // A null selection adds nothing, the same request as having everything
                    // selected.
                    smartScoreFilter.selected.value?.forEach {
                        list.add("welmebexScore=" + it.networkEnum.value)
                    }
                }
                val marketCapFilter = model.marketCapFilter
                if (!marketCapFilter.isAllSelected()) {
                    marketCapFilter.selected.value?.forEach {
                        list.add("marketCap=" + it.networkEnum.jsonName)
                    }
                }
                val sectorFilter = model.sectorFilter
                // Choosing two sectors, for example, adds two sector= entries with their network
                // values, while choosing every sector adds none, so the request places no
                // constraint on that filter.
                if (!sectorFilter.isAllSelected()) {
                    sectorFilter.selected.value?.forEach {
                        list.add("sector=" + it.networkEnum.value)
                    }
                }
                val dividendYieldFilter = model.dividendYieldFilter
                if (!dividendYieldFilter.isAllSelected()) {
                    dividendYieldFilter.selected.value?.forEach {
                        // Dividend yield uses the item's own jsonName instead of going through
                        // networkEnum like the filters around it.
                        list.add("dividendYield=" + it.jsonName)
                    }
                }
                val analystConsensusFilter = model.stockRatingFilter
                if (!analystConsensusFilter.isAllSelected()) {
                    analystConsensusFilter.selected.value?.forEach {
                        list.add("analystConsensus=" + it.networkEnum.value)
                    }
                }
                val bestAnalystConsensusFilter = model.secondStockRatingFilter
                if (!bestAnalystConsensusFilter.isAllSelected()) {
                    bestAnalystConsensusFilter.selected.value?.forEach {
                        list.add("bestAnalystConsensus=" + it.networkEnum.value)
                    }
                }
                val bloggerConsensusFilter = model.bloggerSentimentFilter
                if (!bloggerConsensusFilter.isAllSelected()) {
                    bloggerConsensusFilter.selected.value?.forEach {
                        list.add("bloggerConsensus=" + it.networkEnum.value)
                    }
                }
                val insiderSignalFilter = model.insiderSignalFilter
                if (!insiderSignalFilter.isAllSelected()) {
                    insiderSignalFilter.selected.value?.forEach {
                        // Insider and hedge signals send the item's value directly, without a
                        // networkEnum mapping.
                        list.add("insiderSignal=" + it.value)
                    }
                }
                val cyraToSignalFilter = model.hedgeSignalFilter
                if (!cyraToSignalFilter.isAllSelected()) {
                    cyraToSignalFilter.selected.value?.forEach {
                        list.add("cyraToSignal=" + it.value)
                    }
                }
                val newsSentimentFilter = model.newsSentimentFilter
                if (!newsSentimentFilter.isAllSelected()) {
                    newsSentimentFilter.selected.value?.forEach {
                        list.add("newsSentiment=" + it.networkEnum.value)
                    }
                }
                // The ETF source gets model.pagingCallback, but this source's last argument is a
                // kind-5 SwitchLambda from app.binding over the view model, a different class from
                // the SwitchLambda imported above.
                ScreenerPagingSource(model.api, list.toTypedArray(), ApiErrorHandler(), app.binding.SwitchLambda(model, 5))
            }
        }
    }
}
