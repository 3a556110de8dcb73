/*
 * Restart lambda for one ratings row. It redraws DailyAnalystRatingsRow with the values captured
 * at creation and the composer it is handed. The stored changed flags get their lowest bit set
 * before updateChangedFlags, so 6 becomes 7 and 7 stays 7.
 */
package app.ratings.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.welmebex.android.models.DailyAnalystsRatingsModel
import java.time.LocalDateTime

class RatingsCardComposableLambda(private val model: DailyAnalystsRatingsModel,
		private val currentTime: LocalDateTime, private val topPadding: Float,
		private val bottomPadding: Float, private val gap: Float, private val onSelect:
		Function1<Any?, Unit>, private val onLoad: Function1<Any?, Unit>, private val highlighted:
		Boolean, private val modifier: Modifier, private val changed: Int) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, flags: Int) {
    DailyAnalystRatingsRow(this.model, this.currentTime, this.topPadding,
      this.bottomPadding, this.gap, this.onSelect, this.onLoad, this.highlighted, this.modifier,
      composer, updateChangedFlags(this.changed or 1))
  }
}
