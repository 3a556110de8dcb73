/*
 * Item content for one ratings row in a lazy list. It either skips the whole group or builds an
 * unhighlighted DailyAnalystRatingsRow from its captured values, wrapped in trace events while
 * tracing is on.
 */
package app.ratings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.welmebex.android.models.DailyAnalystsRatingsModel
import java.time.LocalDateTime

class RatingsItemLazyContent(private val model: DailyAnalystsRatingsModel,
		private val currentTime: LocalDateTime, private val topPadding: Float,
		private val bottomPadding: Float, private val gap: Float, private val onSelect:
		Function1<Any?, Unit>, private val onLoad: Function1<Any?, Unit>) : Function3<LazyItemScope, Composer, Int, Unit> {
  public override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
    // Skips only when changed masked with 0x51 equals 16 and the composer is skipping. For
    // example, changed 16 gives 16 and may skip, while 17 gives 17 and always rebuilds.
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The traceEventStart here and the traceEventEnd below are both guarded by
      // isTraceInProgress, so each start gets a matching end.
      if (isTraceInProgress()) {
        traceEventStart(58624255, changed, -1,
          "com.welmebex.android.ui.dailyanalystsratings.DailyAnalystRatingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DailyAnalystsRatingsFragment.kt:242)")
      }
      // The row is always built unhighlighted with a plain Modifier, unlike
      // RatingsCardComposableLambda. A composable lambda runs as a function of (scope, composer,
      // changed), so it is invoked with this item's composer.
      val row: @Composable LazyItemScope.() -> Unit = {
        DailyAnalystRatingsRow(model, currentTime, topPadding,
          bottomPadding, gap, onSelect, onLoad, false, Modifier)
      }
      @Suppress("UNCHECKED_CAST")
      (row as Function3<LazyItemScope, Composer, Int, Unit>)(scope, composer, changed)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
