/*
 * Inflates layouts with the app theme under Robolectric's default qualifiers and checks that their
 * binding classes find every view they hold. View bindings are created through their static
 * inflate. Data bindings wrap a root inflated with no parent and then run their bindings once.
 * assertBound checks the fields for both. One more test sets a ticker parsed from JSON on the news
 * ticker row and reads back the texts that data binding writes into its views.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.welmebex.android.R
import com.welmebex.android.databinding.IndexItemBinding
import com.welmebex.android.databinding.InputPortfolioNameBinding
import com.welmebex.android.databinding.InputPortfolioSharesBinding
import com.welmebex.android.databinding.InquiryDropdpwnItemBinding
import com.welmebex.android.databinding.LineGraphMarkerBinding
import com.welmebex.android.databinding.MultiRowLegendBinding
import com.welmebex.android.databinding.NewsFailedLoadingItemBinding
import com.welmebex.android.databinding.NewsLoadingItemBinding
import com.welmebex.android.databinding.NoDataRowBinding
import com.welmebex.android.databinding.NotificationHeaderItemBinding
import com.welmebex.android.databinding.NotificationItemBinding
import com.welmebex.android.databinding.NotificationsFragmentBinding
import com.welmebex.android.databinding.NotificationsSwitchBindingImpl
import com.welmebex.android.databinding.ObneRoFragBinding
import com.welmebex.android.databinding.OfferSubscriptionPopupBinding
import com.welmebex.android.databinding.PlaidFragmentBinding
import com.welmebex.android.databinding.PortfolioManagementExplanationDialogBinding
import com.welmebex.android.databinding.PositionFilterDialogBindingImpl
import com.welmebex.android.databinding.ProHeaderBinding
import com.welmebex.android.databinding.PromotionListItmeBinding
import com.welmebex.android.databinding.RemoveListItemBtnBinding
import com.welmebex.android.databinding.SearchStocksFragmentBinding
import com.welmebex.android.databinding.SentimentSeekbarCellBinding
import com.welmebex.android.databinding.SingleRowCellBinding
import com.welmebex.android.databinding.StockWarningPageBinding
import com.welmebex.android.databinding.StubFragmentBinding
import com.welmebex.android.databinding.UpcomingEventsDialogFragmentBinding
import com.welmebex.android.databinding.UpcomingEventsPageBinding
import com.welmebex.android.databinding.WarningsDialogFragmentBinding
import com.welmebex.android.databinding.WebViewFragmentBinding
import com.welmebex.android.models.NewsTicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Layouts i to z: each binding class in the build inflates its layout and finds every view it binds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsNzTest {

    /**
     * This file never changes qualifiers, so this single inflater serves every test.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    /** Every public view or nested binding that a binding holds is there. */
    private fun assertBound(binding: Any) {
        // Class.fields returns public fields, inherited ones included, so no walk up the
        // superclasses is needed here. Nested bindings of included layouts count as well as views.
        binding.javaClass.fields
            .filter { View::class.java.isAssignableFrom(it.type) || ViewBinding::class.java.isAssignableFrom(it.type) }
            .forEach { assertNotNull("${binding.javaClass.simpleName}.${it.name}", it.get(binding)) }
    }

    /**
     * Each entry is called once with the shared inflater, and the binding it returns is checked.
     */
    @Test
    fun viewBindingsFindTheirViews() {
        // A view binding's inflate throws when one of its ids or types is missing.
        val inflates: List<(LayoutInflater) -> ViewBinding> = listOf(
            IndexItemBinding::inflate, InputPortfolioNameBinding::inflate, InputPortfolioSharesBinding::inflate,
            InquiryDropdpwnItemBinding::inflate, LineGraphMarkerBinding::inflate, MultiRowLegendBinding::inflate,
            NewsFailedLoadingItemBinding::inflate, NewsLoadingItemBinding::inflate, NoDataRowBinding::inflate,
            NotificationHeaderItemBinding::inflate, NotificationItemBinding::inflate,
            NotificationsFragmentBinding::inflate, ObneRoFragBinding::inflate, OfferSubscriptionPopupBinding::inflate,
            PlaidFragmentBinding::inflate, PortfolioManagementExplanationDialogBinding::inflate,
            ProHeaderBinding::inflate, PromotionListItmeBinding::inflate, RemoveListItemBtnBinding::inflate,
            SearchStocksFragmentBinding::inflate, SentimentSeekbarCellBinding::inflate, SingleRowCellBinding::inflate,
            StockWarningPageBinding::inflate, StubFragmentBinding::inflate,
            UpcomingEventsDialogFragmentBinding::inflate, UpcomingEventsPageBinding::inflate,
            WarningsDialogFragmentBinding::inflate, WebViewFragmentBinding::inflate,
            { NewsEndOfFeedItemBinding.inflate(it, null) },
            { com.welmebex.android.databinding.NewsEndOfFeedItemBinding.inflate(it) },
            { SearchStockHeaderBinding.inflate(it, null) },
            { com.welmebex.android.databinding.SearchStockHeaderBinding.inflate(it) },
        )
        // The function references resolve to the one-argument inflate, which inflates without a
        // parent.
        inflates.forEach { assertBound(it(inflater)) }

        // The shares cell adds itself to the row it is given.
        val row = LinearLayout(inflater.context)
        // The parent is compared by identity; a root inflated without being attached to row would
        // have a null parent.
        assertSame(row, SharesCellBinding.inflate(inflater, row).root.parent)
    }

    /**
     * Every constructor gets a root inflated here; the component argument is null, except for
     * NotificationsSwitchBindingImpl, which gets an empty anonymous DataBindingComponent.
     */
    @Test
    fun dataBindingsMapTheirTaggedAndIdViews() {
        // Each layout's root carries the tag its binding checks, and mapBindings finds every
        // view by its binding tag or id; executeBindings then runs with no variables set.
        val bindings: List<Pair<Int, (View) -> ViewDataBinding>> = listOf(
            R.layout.news_list_fragment to { NewsFragmentBinding(it, null) },
            R.layout.plans_footer to { ShimmerPlaceholderBinding(it, null) },
            R.layout.topic_news_fragment to { TopicNewsBinding(it, null) },
            R.layout.traffic_filter_dialog to { FilterListBinding(it, null) },
            R.layout.trending_stock_item_shimmer to { WelvoRoShimmerBinding(it, null) },
            R.layout.notifications_switch to { NotificationsSwitchBindingImpl(object : DataBindingComponent {}, it) },
            R.layout.position_filter_dialog to { PositionFilterDialogBindingImpl(null, it) },
            R.layout.individual_investor_filter_dialog to { com.welmebex.android.databinding.IndividualInvestorFilterDialogBindingImpl(null, it) },
            R.layout.investor_also_bought_cell_item to { com.welmebex.android.databinding.InvestorAlsoBoughtCellItemBindingImpl(null, it) },
            R.layout.investors_also_baught_filter_item to { com.welmebex.android.databinding.InvestorsAlsoBaughtFilterItemBindingImpl(null, it) },
            R.layout.investors_filter_item to { com.welmebex.android.databinding.InvestorsFilterItemBindingImpl(null, it) },
            R.layout.last_change_filter_dialog to { com.welmebex.android.databinding.LastChangeFilterDialogBindingImpl(null, it) },
            R.layout.ranking_filter_dialog to { com.welmebex.android.databinding.RankingFilterDialogBindingImpl(null, it) },
            R.layout.top_analysts_fragment to { com.welmebex.android.databinding.TopAnalystsFragmentBindingImpl(null, it) },
            R.layout.portfolio_management_performance_view to { com.welmebex.android.databinding.PortfolioManagementPerformanceViewBindingImpl(null, it) },
            R.layout.smart_score_2column_dataset_card to { com.welmebex.android.databinding.SmartScore2columnDatasetCardBindingImpl(null, it) },
            R.layout.smart_score_dataset_card to { com.welmebex.android.databinding.SmartScoreDatasetCardBindingImpl(null, it) },
            R.layout.stock_screener_fragment to { StockScreenerBinding2(it, null) },
        )
        for ((layout, bind) in bindings) {
            // With no parent, the root gets no layout params from one; only the tags, ids and view
            // types matter to these bindings.
            val root = inflater.inflate(layout, null, false)
            // Construction is where the binding maps the root's tagged and id views into its
            // fields.
            val binding = bind(root)
            // The fields are checked before any binding runs, so this checks what mapping found,
            // not what executeBindings sets.
            assertBound(binding)
            // Runs the expressions once with every variable unset; an exception here fails the
            // test.
            binding.executePendingBindings()
        }
    }

    /** A news ticker row shows the ticker it is given: its symbol and its smart score. */
    @Test
    fun newsTickerRowShowsItsTicker() {
        // The root is inflated without a parent and wrapped with a null component.
        val binding = NewsTickerItemBinding(inflater.inflate(R.layout.news_article_ticker, null, false), null)
        // The JSON gives the ticker symbol, a percent change and a nested smart score;
        // setVariable's boolean result is not checked, so a variable id that the binding does not
        // know leaves the views unset.
        binding.setVariable(37, Gson().fromJson("""{"ticker":"AAPL","percentChange":0.0123,"smartScore":{"smartScore":8}}""", NewsTicker::class.java))
        // Pushes the variable into the views at once; without this call the texts would still be
        // empty when they are read.
        binding.executePendingBindings()
        // The symbol "AAPL" ends up in the view field named scoreValue.
        assertEquals("AAPL", binding.scoreValue.text.toString())
        // The nested smartScore value 8 is shown as the text "8".
        assertEquals("8", binding.smartScore.text.toString())
    }
}
