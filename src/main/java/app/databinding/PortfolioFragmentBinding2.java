/*
 * Declares every view, nested binding and view-model variable of the portfolio_fragment layout, so
 * callers work with one type whichever variant was inflated. bind() obtains it for an already
 * inflated root, and concrete subclasses implement the four setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmebex.android.R;
import com.welmebex.android.databinding.AllocationsCardBinding;
import com.welmebex.android.ui.customviews.StaticViewPager;
import com.welmebex.android.ui.customviews.StickyScrollView;
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

import app.portfolio2.PortfolioHolder;

public abstract class PortfolioFragmentBinding2
extends ViewDataBinding {
    public static final int NONE = 0;
    /**
     * The three view-model fields start as null; the abstract setters below are the way to supply
     * variables.
     */
    public PortfolioViewModel portfolioViewModel;
    public MyPerformanceViewModel myPerformanceViewModel;
    public EmptyPortfolioComponentViewModel emptyPortfolioViewModel;
    /**
     * Fields typed as bindings (allocationsPreview, header, emptyPortfolio, insights, ribbon,
     * quoteHeader, shimmerBinding, performanceBinding, allocations) hold the bindings of nested
     * layouts, each with its own views and variables.
     */
    public final AllocationsPreviewBinding allocationsPreview;
    public final TextView reconnectButton;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final PortfolioFragmentBinding4 header;
    public final EmptyPortfolioComponentBinding emptyPortfolio;
    public final FloatingActionButton fab;
    public final Group importedView;
    public final InsightsPagerBinding insights;
    public final ImageView syncButton;
    public final LottieAnimationView lottieView;
    public final SectionBinding ribbon;
    public final StickyScrollView nsvMain;
    public final QuoteHeaderBinding quoteHeader;
    public final EmptyBinding shimmerBinding;
    public final ProgressBar syncProgress;
    public final RecyclerView recyclerView;
    public final RecyclerView indicesRecycler;
    public final RecyclerView newsRecycler;
    public final PortfolioPerformancePageBinding performanceBinding;
    public final StaticViewPager headerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;
    public final TextView loadingView;
    public final TextView newsEmptyText;
    public final SortableHeaderButton sortButton;
    public final TextView reAuthText;
    public final TextView reAuthFailureText;
    public final TextView thirdHeaderText;
    /**
     * Null when bound to the landscape layout, so check this field and the three after it before
     * use.
     */
    public final AllocationsCardBinding allocations;
    public final View detailsButton;
    public final TextView portfolioNameButton;
    public final ImageView portfolioArrow;

    /**
     * This long positional list must match the assignments below. For example, textView2 is the
     * loading text, textView3 the empty-news text, and textView4 to textView6 the re-authenticate,
     * re-sync and rotate texts. The last four (allocations card, details button, portfolio name
     * and its arrow) are views of the default and sw600dp layouts; the landscape one passes null.
     */
    public PortfolioFragmentBinding2(Object object, View view, int n, AllocationsPreviewBinding allocationsPreviewBinding, TextView textView, CardView cardView, CardView cardView2, PortfolioFragmentBinding4 detailedListBinding, EmptyPortfolioComponentBinding emptyPortfolioComponentBinding, FloatingActionButton floatingActionButton, Group group, InsightsPagerBinding insightsPagerBinding, ImageView imageView, LottieAnimationView lottieAnimationView, SectionBinding ribbonBinding, StickyScrollView stickyScrollView, QuoteHeaderBinding quoteHeaderBinding, EmptyBinding shimmer, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, PortfolioPerformancePageBinding performancePageBinding, StaticViewPager staticViewPager, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar, TextView textView2, TextView textView3, SortableHeaderButton sortableHeaderButton, TextView textView4, TextView textView5, TextView textView6, AllocationsCardBinding allocationsCardBinding, View detailsButton, TextView portfolioNameButton, ImageView portfolioArrow) {
        // n is the number of observable local fields, set by the concrete subclass for its
        // variant.
        super(object, view, n);
        // Many parameters share a type (TextView, CardView, RecyclerView), so a swapped argument
        // still compiles; each one must land in the field named here.
        this.allocationsPreview = allocationsPreviewBinding;
        this.reconnectButton = textView;
        this.cardFirst = cardView;
        this.cardSecond = cardView2;
        this.header = detailedListBinding;
        this.emptyPortfolio = emptyPortfolioComponentBinding;
        this.fab = floatingActionButton;
        this.importedView = group;
        this.insights = insightsPagerBinding;
        this.syncButton = imageView;
        this.lottieView = lottieAnimationView;
        this.ribbon = ribbonBinding;
        this.nsvMain = stickyScrollView;
        this.quoteHeader = quoteHeaderBinding;
        this.shimmerBinding = shimmer;
        this.syncProgress = progressBar;
        this.recyclerView = recyclerView;
        this.indicesRecycler = recyclerView2;
        this.newsRecycler = recyclerView3;
        this.performanceBinding = performancePageBinding;
        this.headerView = staticViewPager;
        this.refreshLayout = swipeRefreshLayout;
        this.toolbar = materialToolbar;
        this.loadingView = textView2;
        this.newsEmptyText = textView3;
        this.sortButton = sortableHeaderButton;
        this.reAuthText = textView4;
        this.reAuthFailureText = textView5;
        this.thirdHeaderText = textView6;
        this.allocations = allocationsCardBinding;
        this.detailsButton = detailsButton;
        this.portfolioNameButton = portfolioNameButton;
        this.portfolioArrow = portfolioArrow;
    }

    /**
     * Binds an already inflated portfolio_fragment view (any of its variants) through the app's
     * binder mapper.
     */
    public static PortfolioFragmentBinding2 bind(View view) {
        // Passing null uses the default DataBindingComponent; the cast works because every
        // variant's binding extends this class.
        return (PortfolioFragmentBinding2) ViewDataBinding.bind(null, view, R.layout.portfolio_fragment);
    }

    /**
     * Each layout variant's subclass implements these, so callers can set all four variables
     * through this base type without knowing the variant.
     */
    public abstract void setPortfolioHolder(PortfolioHolder var1);

    public abstract void setEmptyPortfolioViewModel(EmptyPortfolioComponentViewModel var1);

    public abstract void setMyPerformanceViewModel(MyPerformanceViewModel var1);

    public abstract void setPortfolioViewModel(PortfolioViewModel var1);
}
