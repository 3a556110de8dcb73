/*
 * Bundles many small deferred actions into one callable object: the integer caseId picks the
 * branch, and target and payload are cast to whatever types that branch expects, so a mismatched
 * pairing throws ClassCastException when it runs. invoke is the entry point. Ids in its first
 * branch go through runAction and return Unit. Several ids go through invokePagingSource and
 * return a news paging source. Id 5 resolves a DataStore file, 13 builds a gradient Paint, and
 * every other id treats target as an intent. The object keeps no mutable state of its own; side
 * effects land on target or payload.
 */
package app.deferred

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.SweepGradient
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import androidx.datastore.dataStoreFile
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingSource
import app.calendar.CalendarFilterDialog
import app.calendar.loadCustomPeriod
import app.chart2.HideSheetCoroutine
import filters2.MultiSelectFilter
import app.binding2.NavDirectionsFactory
import app.portfolio.DiscDataStore
import app.portfolio.MarketDataRepository
import app.portfolio.NewsPagingSource
import app.stocks.StockListItem
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.Target
import com.welmebex.android.R
import com.welmebex.android.analytics.GaLocationEnum
import com.welmebex.android.entities.PlanType
import com.welmebex.android.models.AssetTransactionItem
import com.welmebex.android.models.CustomPeriodFilterUiModel
import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.models.InsidersStock
import com.welmebex.android.models.InvestorGraph
import com.welmebex.android.models.InvestorHoldingsRow
import com.welmebex.android.models.InvestorRecentActivityRow
import com.welmebex.android.models.TickerOnExpertChart
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel
import com.welmebex.android.ui.customviews.SpeedMeter
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel
import com.welmebex.android.ui.indexpages.IndexPageViewModel
import com.welmebex.android.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/**
 * Function0 whose work is selected by [caseId], acting on [target] with [payload].
 */
@Suppress("UNCHECKED_CAST")
class DispatchFunction(
    val caseId: Int,
    val target: Any?,
    val payload: Any?
) : Function0<Any> {

    /**
     * Every branch passes null as the third NewsPagingSource argument; the branches differ only in
     * where the api comes from and how the asset string is formed. Ids 6, 12 and 15 have their own
     * branches, and any other id, 27 included, is read as an IndexPageViewModel.
     */
    fun invokePagingSource(): PagingSource<*, *> {
        return when (caseId) {
            6 -> {
                val repo = target as MarketDataRepository
                val assetId = payload as String
                NewsPagingSource(repo.api, assetId, null)
            }
            12 -> {
                val viewModel = target as CalneLorViewModel
                val assetId = payload as String
                NewsPagingSource(viewModel.api, assetId, null)
            }
            15 -> {
                val viewModel = target as EtfOverviewViewModel
                val etfSymbols = payload as List<*>
                // The ETF's own ticker comes first, then the symbols, all comma-joined: "QQQ" with
                // ["AAPL", "MSFT"] gives "QQQ,AAPL,MSFT", and a null tickerName is dropped, giving
                // "AAPL,MSFT".
                NewsPagingSource(
                    viewModel.api,
                    (listOfNotNull(viewModel.tickerName) + etfSymbols).joinToString(","),
                    null
                )
            }
            else -> {
                val viewModel = target as IndexPageViewModel
                val assetId = payload as String
                NewsPagingSource(viewModel.api, assetId, null)
            }
        }
    }

    override fun invoke(): Any {
        return when (caseId) {
            // These ids are side effects only: runAction does the work and the result is Unit.
            0, 1, 2, 3, 4, 7, 8, 9, 10, 11, 14, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 28 -> {
                runAction()
                Unit
            }
            // dataStoreFile resolves fileName inside the datastore folder under the app's files
            // directory; it only returns the File.
            5 -> (target as Context).dataStoreFile((payload as DiscDataStore<*>).fileName)
            6 -> invokePagingSource()
            12 -> invokePagingSource()
            13 -> {
                // Index 0 is red and index 1 is green, matching the two gradient stops below.
                val colorArray = intArrayOf(
                    ContextCompat.getColor(target as Context, R.color.warning_red),
                    ContextCompat.getColor(target, R.color.success_green)
                )
                val speedMeterView = payload as SpeedMeter
                Paint().apply {
                    style = Paint.Style.STROKE
                    isAntiAlias = true
                    strokeWidth = speedMeterView.arcWidth
                    // The centre comes from the view's size at the time of this call; before
                    // layout, width and height are 0 and the sweep centres on the top-left corner.
                    val centerX = speedMeterView.width / 2.0f
                    val centerY = speedMeterView.height / 2.0f
                    // With stops at 0.5 and 1.0, the first half of the sweep, clockwise from the
                    // positive x axis, is solid red, and the second half blends from red into
                    // green.
                    shader = SweepGradient(
                        centerX,
                        centerY,
                        colorArray,
                        floatArrayOf(0.5f, 1.0f)
                    )
                }
            }
            15 -> invokePagingSource()
            27 -> invokePagingSource()
            else -> {
                // Handles a text-selection intent. It navigates to the stock tabs for the selected
                // text and returns true, or returns false when the intent is null or lacks the
                // PROCESS_TEXT extra.
                val intent = target as Intent?
                if (intent != null && intent.hasExtra("android.intent.extra.PROCESS_TEXT")) {
                    val textProcessed = intent.getStringExtra("android.intent.extra.PROCESS_TEXT").toString()
                    NavDirectionsFactory.openStockTabs(textProcessed).let { navDirections ->
                        (payload as MainActivity).navController.navigate(navDirections)
                        true
                    }
                } else {
                    false
                }
            }
        }
    }

    /**
     * Many ids simply pass payload, or one field of it, to a Function1 held in target and discard
     * the result.
     */
    fun runAction() {
        when (caseId) {
            0 -> {
                val node = target as ImageLoaderViewModel
                val currentBuilder = node.requestBuilder
                val requestBuilder = payload as RequestBuilder<*>
                // The launch happens only if the node still holds an equal builder, so a stale
                // request is dropped; check then throws IllegalStateException if a job is already
                // set.
                if (currentBuilder == requestBuilder) {
                    check(node.job == null) { "" }
                    // Main.immediate starts the coroutine without a re-dispatch when the caller is
                    // already on the main thread.
                    node.job = (node.coroutineScope + Dispatchers.Main.immediate)
                        .launch(block = RequestCoroutine(node, requestBuilder))
                }
            }
            1 -> (target as RequestManager).clear(payload as Target<*>)
            2 -> (target as Function1<Any?, Any?>).invoke(payload)
            3 -> (target as Function1<Any?, Any?>).invoke(payload as PlanType)
            4 -> (target as Function1<Any?, Any?>).invoke(payload)
            7 -> (target as Function1<Any?, Any?>).invoke(payload as AssetTransactionItem)
            8 -> (target as ProRibbonViewModel).trackClick(payload as GaLocationEnum)
            9 -> {
                val dialog = target as CalendarFilterDialog
                val model = payload as CustomPeriodFilterUiModel
                // Because it runs in lifecycleScope, the load is cancelled once the dialog's
                // lifecycle is destroyed.
                dialog.lifecycleScope.launch { dialog.loadCustomPeriod(model) }
            }
            10 -> (target as Function1<Any?, Any?>).invoke(payload)
            11 -> {
                val state = payload as State<*>
                // A true flag clears the selection, and false selects every option: options [A, B,
                // B] become {A, B}, since toSet collapses duplicates.
                if (state.value as Boolean) {
                    ((target as MultiSelectFilter).state.state as MutableStateFlow<Set<Any?>>).value = emptySet()
                } else {
                    val filter = (target as MultiSelectFilter).state
                    (filter.state as MutableStateFlow<Set<Any?>>).value = filter.options.toSet()
                }
            }
            14 -> (target as Function1<Any?, Any?>).invoke((payload as DailyAnalystsRatingsModel).ratedTicker)
            16 -> (target as Function1<Any?, Any?>).invoke((payload as StockListItem).ticker)
            // The suspending work runs in a new coroutine on the given scope, and this call does
            // not wait for it.
            17 -> (target as CoroutineScope).launch { HideSheetCoroutine(payload as ModalBottomSheetState)() }
            18 -> (target as Function1<Any?, Any?>).invoke((payload as FennoFenProfileViewModel).initialModel)
            19 -> (target as Function1<Any?, Any?>).invoke((payload as TickerOnExpertChart).ticker)
            20 -> (target as Function1<Any?, Any?>).invoke((payload as ResearchGarlaTorViewModel).initialModel)
            21 -> (target as Function1<Any?, Any?>).invoke((payload as CyraToProfileViewModel).initialModel)
            22 -> (target as Function1<Any?, Any?>).invoke((payload as InsiderProfileViewModel).initialModel)
            23 -> (target as Function1<Any?, Any?>).invoke(payload as InvestorGraph)
            24 -> (target as Function1<Any?, Any?>).invoke((payload as InvestorHoldingsRow).ticker)
            25 -> (target as Function1<Any?, Any?>).invoke((payload as InvestorRecentActivityRow).ticker)
            // The callback runs before the flag is reset to false.
            26 -> {
                (target as Function0<*>).invoke()
                (payload as MutableState<Boolean>).value = false
            }
            else -> (target as Function1<Any?, Any?>).invoke((payload as InsidersStock).ticker)
        }
    }
}
