/*
 * Wraps the allocations dialog's views in a plain view binding that observes nothing. The static
 * bind hands the view lookup to AllocationsBindFunction, and the constructor only stores what it
 * receives. The doughnut charts and legend columns come in pairs, one for the average portfolio
 * and one for this portfolio.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.welmebex.android.ui.customviews.DoughnutChart;

import allocations.AllocationsBindFunction;

/**
 * View binding of allocations_dialog_fragment (the allocations dialog): AllocationsBindFunction
 * finds the views, in this constructor's order. The portfolio's name shows over its own doughnut,
 * the explanation line is the subtitle, and the title line names the tab's allocation.
 */
public final class AllocationsDialogFragmentBinding implements ViewBinding {

    /**
     * Kept private, so callers reach the top container only through getRoot from the ViewBinding
     * contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DoughnutChart dcAveragePortfolio;

    @NonNull
    public final DoughnutChart dcThisPortfolio;

    @NonNull
    public final LinearLayout llAveragePortfolioLegend;

    @NonNull
    public final LinearLayout llThisPortfolioLegend;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvPortfolioName;

    @NonNull
    public final TextView tvChartTitle;

    /**
     * Argument order matters because several parameters share a type. The two DoughnutChart
     * arguments, the two legend LinearLayout arguments or the three TextView arguments could be
     * swapped and still compile, binding the wrong views.
     */
    public AllocationsDialogFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull DoughnutChart dcAveragePortfolio, @NonNull DoughnutChart dcThisPortfolio,
            @NonNull LinearLayout llAveragePortfolioLegend, @NonNull LinearLayout llThisPortfolioLegend,
            @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView tvSubtitle,
            @NonNull TextView tvPortfolioName, @NonNull TextView tvChartTitle) {
        this.rootView = rootView;
        this.dcAveragePortfolio = dcAveragePortfolio;
        this.dcThisPortfolio = dcThisPortfolio;
        this.llAveragePortfolioLegend = llAveragePortfolioLegend;
        this.llThisPortfolioLegend = llThisPortfolioLegend;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvSubtitle = tvSubtitle;
        this.tvPortfolioName = tvPortfolioName;
        this.tvChartTitle = tvChartTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllocationsDialogFragmentBinding bind(@NonNull View rootView) {
        // The result is correct only if AllocationsBindFunction passes each found view to the
        // matching constructor parameter. rootView must be the root of the dialog's layout.
        return AllocationsBindFunction.INSTANCE.invoke(rootView);
    }
}
