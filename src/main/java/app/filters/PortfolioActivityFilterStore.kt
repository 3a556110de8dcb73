package app.filters

import app.filters.fields.filterField
import app.prefs2.PrefsStore
import com.welmebex.android.models.GlobalSingleChoiceFilter
import com.welmebex.android.models.PortfolioActivity

class PortfolioActivityFilterStore(
    sharedPrefs: SecureFilterPrefs
) : SearchHistoryProvider {
    override val prefs: PrefsStore = sharedPrefs

    /**
     * Receives this, so prefs must stay declared before it; options are every PortfolioActivity
     * entry.
     */
    val portfolioActivity by filterField(
        this,
        GlobalSingleChoiceFilter.PortfolioActivityFilter::class.java,
        GlobalSingleChoiceFilter.PortfolioActivityFilter(),
        PortfolioActivity.entries.toList()
    )

}
