package fennofen

import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.internal.common.N
import com.welmebex.android.R
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragment
import com.welmebex.android.ui.stockdetails.StockTabsAdapter
import app.chart2.ExpertExplanationDialogs
import navigation.MainNavDirections

class ExpertTypeClickHandler(private val mode: Int, private val fragment: FennoFenProfileFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Mode 0 expects an ExpertType and any other mode a ticker String. A mismatched argument
        // throws ClassCastException.
        when (mode) {
            0 -> {
                val expertType = p1 as ExpertType
                ExpertExplanationDialogs.showExpertExplanation(fragment, expertType)
            }
            else -> {
                val ticker = p1 as String
                // Analyst profiles open stock details on analyst forecasts. All other expert types
                // open blogger sentiment.
                val nextTabFragment = if (fragment.model.expertType == ExpertType.ANALYST)
                    StockTabsAdapter.FragTypes.ANALYST_FORECASTS else StockTabsAdapter.FragTypes.BLOGGER_SENTIMENT
                fragment.findNavController().N(
                    R.id.fennoFenProfileFragment,
                    MainNavDirections.toStockDetails(ticker, fragType = nextTabFragment)
                )
            }
        }

    }
}
