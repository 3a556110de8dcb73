/*
 * Turns one function object into many different callbacks: each instance keeps a case number and
 * two captured values, and every call runs the branch picked by that number. invoke(Any?) casts
 * the incoming argument to the type its case expects and either handles it inline or passes it to
 * a typed helper (dismiss, boolean, refresh, toggle, filter, list, navigate or network response).
 * Each helper switches on caseId again, so the case a helper handles must match the case that
 * reached it. The branches cover login results, calendar filtering, paging, charts, placeholders,
 * notifications, chips, navigation and response logging.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.compose.material.DismissValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.facebook.internal.CallbackManagerImpl
import com.haroldadmin.cnradapter.NetworkResponse
import com.taboola.android.TBLClassicPage
import com.welmebex.android.R
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.models.AnalystGroupFilterEnum
import com.welmebex.android.models.ArticleRelatedNews
import com.welmebex.android.models.AssetItem
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.models.EconomicCalendarModel
import com.welmebex.android.models.EconomicCalendarPeriodEnum
import com.welmebex.android.models.WelraRioItem
import com.welmebex.android.models.ExpertChartData
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.models.FeaturedIndexModel
import com.welmebex.android.models.FinancialsFlatItemModel
import com.welmebex.android.models.ObviTiaItem
import com.welmebex.android.models.NewsListType
import com.welmebex.android.models.NewsTopic
import com.welmebex.android.models.NotificationChannelModel
import com.welmebex.android.models.PortfolioModel
import com.welmebex.android.models.TickerWithAlert
import com.welmebex.android.ui.calendar.CalendarList
import com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel
import com.welmebex.android.ui.customviews.charts.pricechart.TickerPriceChart
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel
import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import com.welmebex.android.ui.galroro.GalroRoViewModel
import com.welmebex.android.ui.markets.StaticIndexListAdapter
import com.welmebex.android.ui.obvitia.ObviTiaViewModel
import com.welmebex.android.ui.myperformance.MyPerformanceFrag
import com.welmebex.android.ui.news.article.NewsArticleFragment
import com.welmebex.android.ui.news.article.NewsArticleViewModel
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolFragment
import com.welmebex.android.ui.placeholderDrawableCache
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel
import app.databinding.EmptyPortfolioComponentBinding
import app.databinding.FinancialsFlatItemBinding
import app.databinding.FinancialsFlatItemBinding3
import dates.daysLeftInWeek
import etf.holdings.view.EtfHoldingsFragment
import app.etf.holdings.EtfHoldingsAdapter
import etfviews.SmartScoreItem
import app.etf.holdings.EtfDonutChartSmartScoreHolder
import filtering.FilterController
import filters2.SortableColumns
import filters2.FilterRowModel
import markets.IndexViewHolder
import app.binding2.OpenIndividualInvestorDirections
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import listeners.FilterChangeListener
import logging.AppLogger
import app.news2.NewsActionFactory
import app.notifications.manage.isChecked
import app.notifications.manage.saveChannelUpdateCoroutine
import app.ui.clicks.ClickDispatchListener
import com.facebook.login.LoginFragment
import app.portfolio2.PortfolioBasicAdapter
import app.portfolio.PortfolioRepositoryImpl
import app.search.adapter.StockSearchAdapter
import transaction.EditTransactionDirections

/**
 * Single-argument callback shared by many screens; [caseId] selects which one runs,
 * [target] and [extra] are the values it captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction(
    val caseId: Int,
    val target: Any?,
    val extra: Any?,
) : (Any?) -> Any? {

    /**
     * Each branch casts o, target and extra to the types it needs, so a mismatched instance fails
     * with a ClassCastException when it runs. Any caseId not listed, 16 included, goes to the list
     * overload and its final else branch.
     */
    override fun invoke(o: Any?): Any? = when (caseId) {
        0 -> {
            o as ActivityResult

            // On RESULT_OK the result is passed to the login client under the Login request code;
            // any other result code finishes the captured activity.
            if (o.resultCode == Activity.RESULT_OK) {
                target as LoginFragment
                target.loginClient.onActivityResult(
                    CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                    o.resultCode, o.data
                )
            } else {
                (extra as FragmentActivity).finish()
            }
            // Unit is returned so every branch of the when yields a value.
            Unit
        }
        1 -> {
            onNetworkResponse(o as NetworkResponse<*, *>)
        }
        2 -> {
            onNetworkResponse(o as NetworkResponse<*, *>)
        }
        3 -> {
            onNavigate(o as NavController)
        }
        4 -> {
            onFilterItem(o as SortableColumns)
        }
        5 -> {
            o as EconomicCalendarModel
            target as EconomicCalendarViewModel

            // A null release time gives a null date, and the && below then makes the item fail the
            // filter.
            val date = o.releaseTime?.toLocalDate()

            // With an empty period set, any() is false and the item is filtered out.
            val periods = extra as Set<EconomicCalendarPeriodEnum>
            // The item matches when its date falls into any of the selected periods.
            date != null && periods.any { selectedPeriod ->
                when (selectedPeriod) {
                    // Taking today as the 10th, this means after the 8th and before the 10th, so
                    // only the 9th matches.
                    EconomicCalendarPeriodEnum.YESTERDAY -> {
                        date.isAfter(LocalDate.now().minusDays(2))
                                && date.isBefore(LocalDate.now())
                    }
                    // Only exactly today's date matches.
                    EconomicCalendarPeriodEnum.TODAY -> {
                        date == LocalDateTime.now().toLocalDate()
                    }
                    // With daysLeftInWeek() at 3 on the 10th, this means after the 10th and before
                    // the 14th, so the 11th to the 13th; today is left out.
                    EconomicCalendarPeriodEnum.THIS_WEEK -> {
                        date.isAfter(LocalDate.now())
                                && date.isBefore(
                            LocalDate.now().plusDays(
                                LocalDate.now().daysLeftInWeek() + 1
                            )
                        )
                    }
                    EconomicCalendarPeriodEnum.NEXT_WEEK -> {
                        // With daysLeftInWeek() at 3 on the 10th, this matches the 14th to the
                        // 20th, seven days right after the THIS_WEEK window.
                        date.isAfter(LocalDate.now().plusDays(LocalDate.now().daysLeftInWeek()))
                                && date.isBefore(
                            LocalDate.now().plusDays(
                                LocalDate.now().daysLeftInWeek() + 8
                            )
                        )
                    }
                }
            }
        }
        6 -> {
            // After the row is selected, the optional callback in extra runs; a null extra skips
            // it.
            o as FilterRowModel
            target as SortableColumns

            with(
                target
            ) {
                select(o)
            }
            (extra as Function0<Unit>?)?.invoke()
            Unit
        }
        7 -> {
            refreshData(o)
        }
        8 -> {
            // Uses the non-suspending submitData overload, which ties collection to the fragment's
            // lifecycle.
            o as PagingData<Any>
            AppLogger.log("load holdingsData")
            val adapter = target as EtfHoldingsAdapter
            (adapter as PagingDataAdapter<Any, *>).submitData(
                (extra as EtfHoldingsFragment).lifecycle,
                o
            )
        }
        9 -> {
            refreshData(o)
        }
        10 -> {
            // A null score becomes an empty string, both in the chart's centre text and in the
            // subtitle.
            o as Int?

            val oldValues = o?.toString() ?: ""

            target as EtfDonutChartSmartScoreHolder
            target.binder.chart.centerText = o?.toString() ?: ""
            with(target.binder) {
                // The subtitle resource is formatted with the ticker and the score, then parsed as
                // HTML in legacy mode.
                subtitle.text = Html.fromHtml(
                    root.context.getString(
                        R.string.etf_smart_score_subtitle,
                        (extra as SmartScoreItem).ticker,
                        oldValues
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )
            }
        }
        11 -> {
            onFilterItem(o as SortableColumns)
        }
        12 -> {
            // The chart reads both captured states at call time: the boolean sets line mode, and a
            // null chart value passes null prices to applyData.
            o as TickerPriceChart
            target as MutableState<Boolean>
            extra as State<ExpertChartData?>

            AppLogger.log("on expert price chart update")

            o.showingLineData = target.value
            o.applyData(extra.value?.tickerPrices)
            Unit
        }
        // Swipe-to-dismiss callback for case 13; case 18 also arrives here and goes to the else
        // branch of the dismiss overload.
        13 -> {
            invoke(o as DismissValue)
        }
        14 -> {
            onToggle(o as Boolean?)
        }
        15 -> {
            onToggle(o as Boolean?)
        }
        17 -> {
            invoke(o as List<*>?)
        }
        18 -> {
            invoke(o as DismissValue)
        }
        19 -> {
            onNavigate(o as NavController)
        }
        20 -> {
            onNavigate(o as NavController)
        }
        21 -> {
            onToggle(o as Boolean?)
        }
        22 -> {
            onNetworkResponse(o as NetworkResponse<*, *>)
        }
        23 -> {
            onNetworkResponse(o as NetworkResponse<*, *>)
        }
        24 -> {
            // Returns the RequestBuilder that load() yields, with a placeholder, a circle crop and
            // the item's image URL applied.
            val builder = o as RequestBuilder<Drawable>
            target as Context

            // Placeholder tinted with a random colour, cached per colour.
            val colorRes = PortfolioBasicAdapter.colorIds.random()
            // The colour resource id is the cache key, so every colour builds its drawable only
            // once.
            var placeholder = placeholderDrawableCache[colorRes]
            if (placeholder == null) {
                // mutate() gives this drawable its own state, so tinting it leaves other uses of
                // the same resource untinted; the !! throws if the resource cannot be loaded.
                val layers = ContextCompat.getDrawable(
                    target,
                    R.drawable.expert_placeholder_layer
                )!!.mutate() as LayerDrawable
                placeholder = layers
                // Only the first layer is tinted; the other layers keep their own colours.
                layers.getDrawable(0).setTint(target.getColor(colorRes))
                placeholderDrawableCache[colorRes] = placeholder
            }

            builder.placeholder(placeholder)
                .transform(CircleCrop())
                .load((extra as ObviTiaItem).imageUrl)
        }
        // The boolean value is not used; cases 25 and 27 only run the captured callback.
        25 -> {
            o as Boolean
            invoke(o)
        }
        26 -> {
            o as NotificationChannelModel
            target as ManageNotificationsViewModel
            extra as State<Boolean>

            // The save is launched in the view model's scope only when the captured checked state
            // is true; otherwise nothing happens.
            if (isChecked(extra)) {
                target.viewModelScope.launch {
                    target.saveChannelUpdateCoroutine(null, o)
                }
            }
            Unit
        }
        27 -> {
            o as Boolean
            invoke(o)
        }
        28 -> {
            invoke(o as List<*>?)
        }
        else -> {
            invoke(o as List<*>?)
        }
    }

    /**
     * Any value other than Default starts the removal or unfollow. False is always returned, so
     * the swipe is not confirmed and the dismiss state does not settle on a dismissed value.
     */
    fun invoke(dismissValue: DismissValue): Boolean {
        when (caseId) {
            13 -> {
                if (dismissValue != DismissValue.Default) {
                    target as ResearchGarlaTorViewModel
                    val item = (extra as State<WelraRioItem>).value
                    // isRemoving is set before the coroutine starts, so it is already true while
                    // removeExpert runs.
                    target.isRemoving.value = true
                    target.viewModelScope.launch {
                        target.removeExpert(item)
                    }
                }
                return false
            }
            else -> {
                // Every caseId except 13 lands here and is treated as an unfollow on
                // ObviTiaViewModel.
                if (dismissValue != DismissValue.Default) {
                    target as ObviTiaViewModel
                    val expert = (extra as State<ObviTiaItem>).value
                    AppLogger.log("unfollowTheExpert")
                    target.viewModelScope.launch {
                        target.unfollowExpert(expert)
                    }
                }
                return false
            }
        }
    }

    /**
     * The pos argument is not read; the captured callback is called with the captured item.
     */
    fun invoke(pos: Boolean) {
        when (caseId) {
            25 -> {
                target as Function1<ObviTiaItem, Unit>
                target.invoke(extra as ObviTiaItem)
            }
            else -> {
                target as Function1<TickerWithAlert, Unit>
                target.invoke(extra as TickerWithAlert)
            }
        }
    }

    /**
     * Recomputes a MediatorLiveData value from the view model's current state; o is not read.
     */
    fun refreshData(o: Any?) {
        when (caseId) {
            7 -> {
                target as MediatorLiveData<Any?>
                extra as EtfForecastsViewModel
                // BEST picks topConsensus and any other filter picks allConsensus; a null forecast
                // value gives null.
                target.value =
                    if (extra.analystGroupFilter.value == AnalystGroupFilterEnum.BEST)
                        extra.forecastLiveData.value?.topConsensus else extra.forecastLiveData.value?.allConsensus
            }
            9 -> {
                target as MediatorLiveData<Boolean>
                extra as EtfHoldingsViewModel
                // True only when there are at least 10 holdings and showingAll is not true. For
                // example, 12 holdings with showingAll false gives true, while 9 holdings gives
                // false; a null count counts as 0.
                target.value = !((extra.holdingsCount.value ?: 0) < 10 || extra.showingAll.value == true)
            }
            else -> {
                target as MediatorLiveData<Any?>
                extra as GalroRoViewModel

                // fromLosersState equal to 1 picks the pair's second value; any other value, null
                // included, picks the first.
                target.value =
                    if (extra.fromLosersState.value == 1)
                        extra.state.value.second
                    else
                        extra.state.value.first
            }
        }
    }

    fun onToggle(b: Boolean?) {
        when (caseId) {
            // Cases 14 and 15 ignore the boolean and rebind the captured item to their binding.
            14 -> {
                (target as FinancialsFlatItemBinding3).setItem(
                    extra as FinancialsFlatItemModel
                )
            }
            15 -> {
                (target as FinancialsFlatItemBinding).setItem(
                    extra as FinancialsFlatItemModel
                )
            }
            else -> {
                // The !! throws on a null value. False clears the widgets and hides both cards,
                // doing nothing to a card that is null; true does nothing.
                if (!b!!) {
                    AppLogger.log("taboola clearAllWidgets")
                    (target as TBLClassicPage).clearAllWidgets()
                    (extra as NewsArticleFragment).binder?.layoutArticle?.cardTaboolaMiddle?.run {
                        visibility = View.GONE
                    }
                    (extra as NewsArticleFragment).binder?.layoutArticle?.cardTaboolaBottom?.run {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    fun onFilterItem(item: SortableColumns) {
        when (caseId) {
            4 -> {
                (target as Function2<SortableColumns, CalendarList, Any?>).invoke(
                    item,
                    extra as CalendarList
                )
            }
            else -> {
                // applyFilter runs first, so the listener receives the primary and secondary
                // selections as they are after this filter has been applied.
                target as FilterController
                target.applyFilter(item)
                (extra as FilterChangeListener).invoke(item, target.primarySelection, target.secondarySelection)
            }
        }
    }

    fun invoke(list: List<*>?) {
        when (caseId) {
            17 -> {
                target as IndexViewHolder

                // The holder's position is NO_POSITION when it is not bound to the adapter, and
                // then nothing is bound.
                val position = target.absoluteAdapterPosition
                AppLogger.log("observing data for position = $position")
                if (position != RecyclerView.NO_POSITION) {
                    val item = (extra as StaticIndexListAdapter).currentList[position]
                    // Binds the first model whose name equals the row's indexName; a null list or
                    // no match leaves the holder unchanged.
                    list?.firstOrNull { model ->
                        (model as FeaturedIndexModel).name == item.indexName
                    }?.let { target.bind(it as FeaturedIndexModel) }
                }
            }
            28 -> {
                val tag = (target as AddSymbolFragment).javaClass.simpleName
                // The !! throws on a null list before anything is submitted.
                Log.d(tag, "submitting results list size=${list!!.size}")
                val adapter = extra as StockSearchAdapter
                (adapter as ListAdapter<Any?, *>).submitList(list as List<Any?>)
            }
            else -> {
                target as EmptyPortfolioComponentBinding
                // Removes every child except the last, so with 4 children removeViews(0, 3) leaves
                // one; with 0 or 1 children nothing is removed.
                if (target.chipGroup.childCount > 1)
                    target.chipGroup.removeViews(0, target.chipGroup.childCount - 1)

                // The !! throws on a null list; every element is cast to String when it is read.
                val tickers = list!!
                extra as EmptyPortfolioComponentViewModel
                for (tickerString in tickers as List<String>) {
                    val chip = TextView(target.root.context, null, 0, R.style.PickedTickerChip).apply {
                        id = View.generateViewId()
                        text = tickerString
                        // Each chip gets a fresh view id and a click listener that carries the
                        // view model and its ticker.
                        setOnClickListener(ClickDispatchListener(13, extra, tickerString))
                    }
                    // Inserting at childCount - 1 keeps the remaining last child at the end, with
                    // chips added in list order before it.
                    target.chipGroup.addView(chip, target.chipGroup.childCount - 1)
                }

                target.chipGroup.invalidate()
            }
        }
    }

    fun onNavigate(n: NavController) {
        when (caseId) {
            3 -> {
                n.navigate(
                    EditTransactionDirections(
                        target as AssetTransactionItem,
                        extra as AssetItem
                    )
                )
            }
            19 -> {
                target as MyPerformanceFrag
                // A missing user or user name gives an empty name.
                val name = target.viewModel.userLiveData.value?.userName.orEmpty()
                n.navigate(
                    OpenIndividualInvestorDirections(
                        ExpertParcel("", 0, name, "", ExpertType.USER, 0.0, (extra as PortfolioModel).id)
                    )
                )
            }
            else -> {
                // Tickers are joined with the default ", " separator, and null tickers give an
                // empty string; extra is the topic passed with NewsListType.TOPIC.
                n.navigate(
                    NewsActionFactory.createNewsListQuery(
                        (target as ArticleRelatedNews).tickers.orEmpty().joinToString(),
                        NewsListType.TOPIC,
                        extra as String
                    )
                )
            }
        }
    }

    /**
     * Case 2 only logs the response. The other cases pass it to the target's onResponse with the
     * target's own tag and a label built from extra.
     */
    fun onNetworkResponse(response: NetworkResponse<*, *>) {
        when (caseId) {
            1 -> {
                val repository = target as PortfolioRepositoryImpl
                repository.onResponse(repository.tag, response, "getAssets ${extra as String}")
            }
            2 -> {
                AppLogger.log("getBestAnalystCovering ${target as String}, period ${extra as CoveringPeriod} error $response")
            }
            22 -> {
                val viewModel = target as NewsArticleViewModel
                viewModel.onResponse(viewModel.logTag, response, "searchNewsItems for ${extra as NewsTopic}")
            }
            else -> {
                val viewModel = target as NewsArticleViewModel
                viewModel.onResponse(viewModel.logTag, response, "searchNewsItems for ${extra as List<*>}")
            }
        }
    }
}
