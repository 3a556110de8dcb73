/*
 * Fills a lazy list for one of three screens, picked by selector. Each public constructor fixes
 * the selector and maps its arguments onto the shared fields. Ratings rows are keyed by expert uid
 * plus rating id, and mover rows by ticker name. Both mover lists add a no-data item when they are
 * empty and not loading.
 */
package app.ratings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.welmebex.android.models.DailyAnalystsRatingsModel
import com.welmebex.android.models.MoversModel
import java.time.LocalDateTime
import app.label.mostActiveNoDataLambda
import app.label.noDataLambda
import galroro.MoverItemContent
import mostactive.MoversItemContent

// Selector 0 lists daily analyst ratings, 1 lists movers from a plain list, 2 lists movers held in a state.
class RatingsLazyListBuilder private constructor(
  private val selector: Int,
  private val state: State<*>,
  private val topPadding: Float,
  private val bottomPadding: Float,
  private val gap: Float,
  private val onSelect: Function1<Any?, Unit>,
  private val extra: Any?,
) : Function1<LazyListScope, Unit> {
  /**
   * onLoad is kept in extra and read back when the ratings rows are built.
   */
  public constructor(state: State<*>, topPadding: Float, bottomPadding: Float, gap: Float,
  	onSelect: Function1<Any?, Unit>, onLoad: Function1<Any?, Unit>) :
    this(0, state, topPadding, bottomPadding, gap, onSelect, onLoad)

  /**
   * Here state holds the list and extra holds the loading State. The paddings are fixed at 0.45
   * and 0.33, and priceWeight becomes the gap.
   */
  public constructor(list: State<*>, isLoading: State<*>, priceWeight: Float, onTickerClick: Function1<Any?, Unit>) :
    this(2, list, 0.45f, 0.33f, priceWeight, onTickerClick, isLoading)

  /**
   * The roles are swapped from the selector 2 constructor: state holds the loading flag and extra
   * holds the plain list.
   */
  public constructor(list: List<*>, loadingState: State<*>, gap: Float, onSelect: Function1<Any?, Unit>) :
    this(1, loadingState, 0.45f, 0.33f, gap, onSelect, list)

  public final fun addItems(scope: LazyListScope) {
    when (this.selector) {
      0 -> {
        // Read once per call, so every row built in this pass measures time against the same
        // moment.
        val currentTime: LocalDateTime = LocalDateTime.now()
        val onLoad = this.extra as Function1<Any?, Unit>
        for (model in this.state.value as Iterable<DailyAnalystsRatingsModel>) {
          // The key is expertUid followed directly by ratingId. Lazy list keys must stay unique,
          // so this pair must not repeat within the list.
          scope.item(key = "${model.expertUid}${model.ratingId}",
            content = {
              DailyAnalystRatingsRow(model, currentTime, this@RatingsLazyListBuilder.topPadding, this@RatingsLazyListBuilder.bottomPadding,
                this@RatingsLazyListBuilder.gap, this@RatingsLazyListBuilder.onSelect, onLoad, false, Modifier) })
        }
      }
      1 -> {
        val list = this.extra as List<*>
        // An empty list that is still loading shows no item at all, since the loop below adds
        // nothing either.
        if (list.isEmpty() && !(this.state.value as Boolean)) {
          scope.item(content = noDataLambda)
        }
        for (model in list as Iterable<MoversModel>) {
          scope.item(key = model.tickerName,
            content = {
              MoverItemContent(model, this@RatingsLazyListBuilder.topPadding, this@RatingsLazyListBuilder.bottomPadding, this@RatingsLazyListBuilder.gap,
                this@RatingsLazyListBuilder.onSelect)(this) })
        }
      }
      else -> {
        if ((this.state.value as List<*>).isEmpty() && !((this.extra as State<*>).value as Boolean)) {
          scope.item(content = mostActiveNoDataLambda)
        }
        for (model in this.state.value as Iterable<MoversModel>) {
          scope.item(key = model.tickerName,
            content = {
              with(MoversItemContent(model, this@RatingsLazyListBuilder.topPadding, this@RatingsLazyListBuilder.bottomPadding, this@RatingsLazyListBuilder.gap,
                this@RatingsLazyListBuilder.onSelect)) { Content() } })
        }
      }
    }
  }

  public override fun invoke(scope: LazyListScope) {
    addItems(scope)
  }
}
