/*
 * Holds typed references to every view of the website-traffic screen, plus a nullable view model
 * field for the subclass to fill. The constructor stores the views and tells ViewDataBinding to
 * reserve nine observed slots; it binds nothing itself. Callers get an instance from inflate or
 * bind. Both resolve the layout through the default DataBindingComponent and return the generated
 * subclass, which does the binding behind setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.welmebex.android.R;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.customviews.StaticViewPager;
import com.welmebex.android.ui.customviews.charts.GarsaNorGraph;

import app.garsanor.StockTrafficViewModel;

/**
 * Binding of website_traffic_fragment (a stock's website-traffic page: the visits chart with its
 * domain, country, device and visitor filters, the growth cards with theirs and the period tabs,
 * the user-geography table with its domain filter). GarsaNorBinding4 is the class the mapper
 * builds.
 */
public abstract class GarsaNorBinding3 extends ViewDataBinding {

    public final FilterChip chartCountryFilter;
    public final FilterChip chartDevicesFilter;
    public final FilterChip chartDomainFilter;
    public final ChipGroup chartFilterContainer;
    public final FilterChip chartVisitorsFilter;
    /** Same period a year ago, or the period before. */
    public final RadioGroup rgTabsWebsiteGrowth;
    public final GarsaNorGraph graph;
    public final MaterialToolbar toolbar;
    public final TextView nextEarningsText;
    public final TextView tickerText;
    public final TextView unreportedChangeText;
    public final TextView unreportedTitleText;
    public final FilterChip userGeographyDomainFilter;
    /**
     * The user-geography table is an included layout, so this holds its own binding, not a plain
     * view.
     */
    public final ConstraintRecyclerBinding userGeographyTable;
    public final StaticViewPager growthPager;
    public final TextView growthIndicatorView;
    public final FilterChip websiteGrowthCountryFilter;
    public final FilterChip websiteGrowthDevicesFilter;
    public final FilterChip websiteGrowthDomainFilter;
    public final FilterChip websiteGrowthVisitorsFilter;

    @Nullable
    protected StockTrafficViewModel viewModel;

    /**
     * The parameters must arrive in the order the generated subclass passes them. Each one lands
     * in a public final field, so fragments reach the views directly without findViewById.
     */
    protected GarsaNorBinding3(Object _bindingComponent, View _root, FilterChip chartCountryFilter,
            FilterChip chartDevicesFilter, FilterChip chartDomainFilter, ChipGroup chartFilterContainer,
            FilterChip chartVisitorsFilter, RadioGroup rgTabsWebsiteGrowth, GarsaNorGraph graph,
            MaterialToolbar toolbar, TextView nextEarningsText, TextView tickerText, TextView unreportedChangeText,
            TextView unreportedTitleText, FilterChip userGeographyDomainFilter,
            ConstraintRecyclerBinding userGeographyTable, StaticViewPager growthPager, TextView growthIndicatorView,
            FilterChip websiteGrowthCountryFilter, FilterChip websiteGrowthDevicesFilter,
            FilterChip websiteGrowthDomainFilter, FilterChip websiteGrowthVisitorsFilter) {
        // Nine observed sources: the view model's LiveData fields and its loading flag.
        super(_bindingComponent, _root, 9);
        this.chartCountryFilter = chartCountryFilter;
        this.chartDevicesFilter = chartDevicesFilter;
        this.chartDomainFilter = chartDomainFilter;
        this.chartFilterContainer = chartFilterContainer;
        this.chartVisitorsFilter = chartVisitorsFilter;
        this.rgTabsWebsiteGrowth = rgTabsWebsiteGrowth;
        this.graph = graph;
        this.toolbar = toolbar;
        this.nextEarningsText = nextEarningsText;
        this.tickerText = tickerText;
        this.unreportedChangeText = unreportedChangeText;
        this.unreportedTitleText = unreportedTitleText;
        this.userGeographyDomainFilter = userGeographyDomainFilter;
        this.userGeographyTable = userGeographyTable;
        this.growthPager = growthPager;
        this.growthIndicatorView = growthIndicatorView;
        this.websiteGrowthCountryFilter = websiteGrowthCountryFilter;
        this.websiteGrowthDevicesFilter = websiteGrowthDevicesFilter;
        this.websiteGrowthDomainFilter = websiteGrowthDomainFilter;
        this.websiteGrowthVisitorsFilter = websiteGrowthVisitorsFilter;
    }

    /**
     * Implemented by the generated subclass. Until it stores a model, the protected field stays
     * null and getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable StockTrafficViewModel viewModel);

    @Nullable
    public StockTrafficViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Inflates website_traffic_fragment through the default binding component. When attachToRoot
     * is true, the inflated view is added to root, as with LayoutInflater.
     */
    public static GarsaNorBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<GarsaNorBinding3>inflateInternal(inflater, R.layout.website_traffic_fragment, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GarsaNorBinding3 bind(View view) {
        // The view must be the root of a website_traffic_fragment layout; ViewDataBinding.bind
        // looks the binding up by that layout id, and the result is cast to this base type.
        return (GarsaNorBinding3) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.website_traffic_fragment);
    }
}
