/*
 * Handles ratings screen actions, and the selector fixes what each action carries. Selector 0
 * carries an ExpertParcel for an expert profile, 1 a SortableColumns for the filter dialog, and
 * any other selector a ticker string for ActionLambda. A value of another type fails its cast.
 */
package app.ratings.ui

import androidx.navigation.fragment.findNavController
import app.portfolio.ActionLambda
import com.welmebex.android.R
import com.welmebex.android.models.ExpertParcel
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsFragment
import com.welmebex.android.ui.doIfCurrentDestination
import filters2.SortableColumns

class RatingsActionHandler(private val fragment: DailyAnalystsRatingsFragment, private val selector: Int
) : Function1<Any?, Unit> {
  public override final fun invoke(action: Any?) {
    when (this.selector) {
      0 -> {
        val expert: ExpertParcel = action as ExpertParcel
        this.fragment.findNavController().doIfCurrentDestination(R.id.dailyAnalystsRatingsFragment, ExpertNavigationLambda(expert, 0))
      }
      1 -> {
        val filterData: SortableColumns = action as SortableColumns
        // Stored before the dialog is shown, so the chosen column is already set by then.
        this.fragment.viewModel.activeFilter = filterData
        DailyAnalystsFilterDialog().show(this.fragment.childFragmentManager, "filterMarket")
      }
      else -> {
        val ticker: String = action as String
        this.fragment.findNavController().doIfCurrentDestination(R.id.dailyAnalystsRatingsFragment, ActionLambda(ticker, 6)::navigateTo)
      }
    }
  }
}
