/*
 * Inflates layouts under the app theme in Robolectric and checks that their binding classes attach
 * to the inflated root and fill every public view field. Three lists drive the main test: data
 * bindings built by reflection under a given resource qualifier, view bindings bound to an
 * inflated root through a static bind(View), and merge layouts inflated into a parent. All three
 * lists go through assertBoundViews, which reads the fields by reflection. Every test that changes
 * the qualifiers leaves them at port. Two further tests check the Basic Plus landing texts for
 * each qualifier, and check that each filter sheet's first text view is a title.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.welmebex.android.R
import com.welmebex.android.databinding.ActionFilterDialogBindingImpl
import com.welmebex.android.databinding.AdvancedResearchPromoteFragBinding
import com.welmebex.android.databinding.AnalystItemBinding
import com.welmebex.android.databinding.ArticleParagraphBinding
import com.welmebex.android.databinding.BirthdayPromotionPopupBinding
import com.welmebex.android.databinding.ChipTopicBinding
import com.welmebex.android.databinding.ComingSoonFragmentBinding
import com.welmebex.android.databinding.CustomTabItemBuyBinding
import com.welmebex.android.databinding.CustomTabItemSellBinding
import com.welmebex.android.databinding.DoubleRowCellBinding
import com.welmebex.android.databinding.FaqItemBinding
import com.welmebex.android.databinding.FeatureItemBinding
import com.welmebex.android.databinding.FilterChipBinding
import com.welmebex.android.databinding.FragmentRenvoVelBinding
import com.welmebex.android.databinding.FinancialsGraphTooltipBinding
import com.welmebex.android.databinding.HeaderCellBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Layouts a–h: each layout inflates under the app's theme and its binding class finds every view
 * that it binds, of the type that it casts to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsAmTest {

    /**
     * Built once, when the class is constructed, under the default qualifiers; only the
     * view-binding and merge checks use it, after the qualifiers are back at port.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /** Layouts whose binding class binds the inflated root (bind(View)). */
    private val viewBindings = listOf(
        R.layout.advanced_research_promote_frag to AdvancedResearchPromoteFragBinding::class.java,
        R.layout.analyst_item to AnalystItemBinding::class.java,
        R.layout.article_paragraph to ArticleParagraphBinding::class.java,
        R.layout.birthday_promotion_popup to BirthdayPromotionPopupBinding::class.java,
        R.layout.chip_topic to ChipTopicBinding::class.java,
        R.layout.coming_soon_fragment to ComingSoonFragmentBinding::class.java,
        R.layout.custom_tab_item_buy to CustomTabItemBuyBinding::class.java,
        R.layout.custom_tab_item_sell to CustomTabItemSellBinding::class.java,
        R.layout.double_row_cell to DoubleRowCellBinding::class.java,
        R.layout.feature_item to FeatureItemBinding::class.java,
        R.layout.financials_graph_tooltip to FinancialsGraphTooltipBinding::class.java,
        R.layout.header_cell to HeaderCellBinding::class.java,
        R.layout.debug_analytics_fragment to DebugAnalyticsFragmentBinding::class.java,
        R.layout.fragment_crypto_news to FragmentRenvoVelBinding::class.java,
    )

    /** Merge layouts: their binding class inflates them into the parent and binds the parent. */
    private val mergeBindings = listOf(
        FaqItemBinding::class.java,
        FilterChipBinding::class.java,
    )

    /**
     * One data-binding case: the layout id, the qualifier string passed to setQualifiers, the
     * binding class to construct, and the public field names that assertBoundViews skips.
     */
    private class Bound(val layout: Int, val qualifier: String, val type: Class<out ViewDataBinding>,
                        val otherVariant: Set<String> = emptySet())

    /**
     * Data-binding layouts, each with the resource qualifier whose variant its binding class serves;
     * otherVariant names the base class's fields that only the other variant's binding fills.
     */
    private val dataBindings = listOf(
        Bound(R.layout.analyst_forecasts_blurred_lock, "port", LockedFeatureBindingImpl::class.java, setOf("topLayout")),
        Bound(R.layout.analyst_forecasts_blurred_lock, "land", LockedFeatureBinding::class.java, setOf("bottomLayout")),
        Bound(R.layout.expert_center_row_shimmer, "port", ExpertCardBinding::class.java),
        Bound(R.layout.feature_lock, "port", ProUpgradeBinding::class.java),
        Bound(R.layout.action_filter_dialog, "port", ActionFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_action_filter_dialog, "port", com.welmebex.android.databinding.GlobalActionFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_benchmark_single_filter_dialog, "port", com.welmebex.android.databinding.GlobalBenchmarkSingleFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_country_filter_dialog, "port", com.welmebex.android.databinding.GlobalCountryFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_dividend_yield_filter, "port", com.welmebex.android.databinding.GlobalDividendYieldFilterBindingImpl::class.java),
        Bound(R.layout.global_hedge_insiders_signal_filter, "port", com.welmebex.android.databinding.GlobalHedgeInsidersSignalFilterBindingImpl::class.java),
        Bound(R.layout.global_market_cap_filter_dialog, "port", com.welmebex.android.databinding.GlobalMarketCapFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_market_single_filter_dialog, "port", com.welmebex.android.databinding.GlobalMarketSingleFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_performance_period_filter_dialog, "port", com.welmebex.android.databinding.GlobalPerformancePeriodFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_period_filter_dialog, "port", com.welmebex.android.databinding.GlobalPeriodFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_score_since_filter_dialog, "port", com.welmebex.android.databinding.GlobalScoreSinceFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_sector_single_filter_dialog, "port", com.welmebex.android.databinding.GlobalSectorSingleFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_sentiment_filter, "port", com.welmebex.android.databinding.GlobalSentimentFilterBindingImpl::class.java),
        Bound(R.layout.global_short_blogger_sentiment_filter, "port", com.welmebex.android.databinding.GlobalShortBloggerSentimentFilterBindingImpl::class.java),
        Bound(R.layout.global_smart_score_filter_dialog, "port", com.welmebex.android.databinding.GlobalSmartScoreFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_stock_rating_filter_dialog, "port", com.welmebex.android.databinding.GlobalStockRatingFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_trending_stock_type_filter_dialog, "port", com.welmebex.android.databinding.GlobalTrendingStockTypeFilterDialogBindingImpl::class.java),
        Bound(R.layout.global_sector_single_filter_dialog, "land", com.welmebex.android.databinding.GlobalSectorSingleFilterDialogBindingLandImpl::class.java),
    )

    /**
     * The three lists run in order. The data bindings come first because they switch qualifiers;
     * the view and merge bindings then run under port.
     */
    @Test
    fun everyLayoutInflatesWithTheViewsItsBindingFinds() {
        for (b in dataBindings) {
            // Each entry sets its own qualifier, so a land entry followed by a port entry flips
            // the configuration back.
            RuntimeEnvironment.setQualifiers(b.qualifier)
            // A fresh themed context is made after setQualifiers, so that inflation sees the
            // configuration that was just set rather than the one the class-level context was
            // built under.
            val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
            // The FrameLayout parent supplies layout params for the root; with attachToRoot false
            // the root is not added to it.
            val root = LayoutInflater.from(themed).inflate(b.layout, FrameLayout(themed), false)
            // The tag that the app's mapper reads to pick this binding class for the variant.
            val folder = if (b.qualifier == "land") "layout-land" else "layout"
            // For example, the land entry of analyst_forecasts_blurred_lock must carry the tag
            // "layout-land/analyst_forecasts_blurred_lock_0", and the port entry
            // "layout/analyst_forecasts_blurred_lock_0".
            assertEquals("$folder/${themed.resources.getResourceEntryName(b.layout)}_0", root.tag)
            // App bindings take (root, component), the generated Impl classes (component, root).
            val binding = b.type.constructors.first { it.parameterTypes.size == 2 }.let {
                // The first constructor with two parameters is used, and the component slot gets
                // null. first throws NoSuchElementException if the class has no such constructor.
                if (it.parameterTypes[0] == View::class.java) it.newInstance(root, null) else it.newInstance(null, root)
            } as ViewDataBinding
            // Runs the binding expressions once, synchronously, with no variables set.
            binding.executePendingBindings()
            // The binding must wrap the very instance that was inflated (identity, not equality);
            // the class's simple name is the failure message.
            assertTrue(b.type.simpleName, binding.root === root)
            assertBoundViews(binding, b.otherVariant)
        }
        // The last data-binding entry leaves the qualifier at land, so it is reset before the
        // shared inflater is used.
        RuntimeEnvironment.setQualifiers("port")
        for ((layout, type) in viewBindings) {
            val root = inflater.inflate(layout, FrameLayout(context), false)
            // bind is static, hence invoke with a null receiver; getMethod throws if the class has
            // no public bind(View).
            val binding = type.getMethod("bind", View::class.java).invoke(null, root) as ViewBinding
            assertTrue(type.simpleName, binding.root === root)
            assertBoundViews(binding)
        }
        for (type in mergeBindings) {
            val parent = FrameLayout(context)
            // The static two-argument inflate adds the merge layout's children straight into the
            // parent and returns a binding over them.
            val binding = type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                .invoke(null, inflater, parent) as ViewBinding
            // The root cannot be checked for a merge layout, so the check is that at least one
            // child landed in the parent.
            assertTrue(type.simpleName, parent.childCount > 0)
            assertBoundViews(binding)
        }
    }

    /** The Basic Plus landing page in landscape and on large tablets: the price view waits for the plan's price, the description view says what the plan gives. */
    @Test
    fun basicPlusLandingPutsEachTextInItsView() {
        // Each qualifier is paired with the constructor of the binding class for that variant;
        // both results are typed as the shared base class.
        for ((qualifier, bind) in listOf<Pair<String, (View) -> BasicPlusLandingBinding>>(
            "land" to { BasicPlusLandingBinding3(it, null) }, "xlarge-port" to { BasicPlusLandingBinding4(it, null) })) {
            RuntimeEnvironment.setQualifiers(qualifier)
            val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
            // The long landing layout is inflated under the qualifier that was just set, and then
            // wrapped by that variant's binding.
            val binding = bind(LayoutInflater.from(themed).inflate(R.layout.basic_plus_landing_fragment_long, FrameLayout(themed), false))
            binding.executePendingBindings()
            // The expected string is resolved through the same themed context, so it is the
            // qualifier's own version of the resource; the qualifier is the failure message.
            assertEquals(qualifier, themed.getString(R.string.basic_plus_give_unlimited_access), binding.descriptionText.text.toString())
            // With no variables set, the price view stays empty.
            assertEquals(qualifier, "", binding.priceText.text.toString())
        }
        RuntimeEnvironment.setQualifiers("port")
    }

    /**
     * Every filter sheet (each variant of a *_filter_dialog layout) has its title above its options: its first text view
     * is no option and has words, or the code names it (the screener's rating sheet, the traffic list's filterTitle).
     */
    @Test
    fun everyFilterSheetShowsItsTitleFirst() {
        // Layouts in this set pass even when their first text view is blank.
        val titledByCode = setOf("global_stock_rating_filter_dialog", "traffic_filter_dialog")
        // A depth-first, pre-order search: a TextView is returned at once, otherwise the children
        // of a group are tried left to right. A CompoundButton is a TextView too, so a checkbox or
        // radio button can be the result.
        fun firstText(v: View): TextView? = v as? TextView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstText(g.getChildAt(it)) } }
        // Both orientations are checked, because a filter layout can have a land variant.
        for (qualifier in listOf("port", "land")) {
            RuntimeEnvironment.setQualifiers(qualifier)
            val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
            // The layouts come from the public static fields of R.layout, so any layout whose name
            // ends in _filter_dialog is included. For example, global_dividend_yield_filter does
            // not match and is skipped.
            for (f in R.layout::class.java.fields.filter { it.name.endsWith("_filter_dialog") }) {
                // getInt(null) reads the static field's resource id.
                val first = firstText(LayoutInflater.from(themed).inflate(f.getInt(null), FrameLayout(themed), false))
                // The first text view passes only if it is present and is not a compound button,
                // and either its layout is in titledByCode or its text is not blank.
                assertTrue("$qualifier ${f.name}", first != null && first !is CompoundButton && (f.name in titledByCode || first.text.isNotBlank()))
            }
        }
        // Restores port, so later tests start from the default orientation.
        RuntimeEnvironment.setQualifiers("port")
    }

    /** Every public view field of the binding holds a view of the layout. */
    private fun assertBoundViews(binding: Any, otherVariant: Set<String> = emptySet()) {
        // declaredFields holds only the fields that a class declares itself, so the loop climbs
        // the superclasses up to java.lang.Object. This lets it reach the view fields that a
        // generated Impl inherits from its base binding class.
        var c: Class<*>? = binding.javaClass
        while (c != null && c != Any::class.java) {
            for (f in c.declaredFields) {
                // Private fields and fields that are not views are skipped; only public View-typed
                // fields are checked.
                if (!java.lang.reflect.Modifier.isPublic(f.modifiers) || !View::class.java.isAssignableFrom(f.type)) continue
                // A TabLayout turns its TabItems into tabs, so they are never in the view tree.
                if (f.type == com.google.android.material.tabs.TabItem::class.java || f.name in otherVariant) continue
                // The message names the runtime class and the field, for example
                // LockedFeatureBindingImpl.topLayout.
                assertNotNull("${binding.javaClass.simpleName}.${f.name}", f.get(binding))
            }
            c = c.superclass
        }
    }
}
