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
import com.welmebex.android.ui.customviews.StaticViewPager;
import com.welmebex.android.ui.customviews.StickyScrollView;
import com.welmebex.android.ui.customviews.sort.SortableHeaderButton;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;

import app.portfolio2.PortfolioHolder;

/**
 * Abstract base for the portfolio screen. It holds its views, the bindings of included layouts,
 * and three view-model variables.
 */
public abstract class PortfolioFragmentBinding2
extends ViewDataBinding {
    public static final int NONE = 0;
    public PortfolioViewModel portfolioViewModel;
    public MyPerformanceViewModel myPerformanceViewModel;
    public EmptyPortfolioComponentViewModel emptyPortfolioViewModel;
    public final AllocationsPreviewBinding allocationsPreview;
    public final TextView changeText;
    public final CardView firstCard;
    public final CardView firstRoiCard;
    public final PortfolioSummaryBinding summary;
    public final PortfolioChartBinding chart;
    public final FloatingActionButton fab;
    public final Group emptyGroup;
    public final InsightsPagerBinding insightsPager;
    public final ImageView imageView;
    public final LottieAnimationView lottieView;
    public final PortfolioFragmentBinding4 includeTopArea;
    public final StickyScrollView scrollView;
    public final EmptyPortfolioComponentBinding includeEmpty;
    public final PortfolioHeadersProxyBinding portfolioHeaders;
    public final ProgressBar progressBar;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final PortfolioTabsBinding tabs;
    public final StaticViewPager viewPager;
    public final SwipeRefreshLayout swipeRefresh;
    public final MaterialToolbar toolbar;
    public final TextView portfolioTitleText;
    public final TextView totalValueText;
    public final SortableHeaderButton sortButton;
    public final TextView firstHeaderText;
    public final TextView secondHeaderText;
    public final TextView thirdHeaderText;

    /**
     * This long positional list must match the assignments below. For example, textView2 is the
     * portfolio title, textView3 the total value, and textView4 to textView6 the three header
     * texts.
     */
    public PortfolioFragmentBinding2(Object object, View view, int n, AllocationsPreviewBinding allocationsPreviewBinding, TextView textView, CardView cardView, CardView cardView2, PortfolioSummaryBinding portfolioSummaryBinding, PortfolioChartBinding portfolioChartBinding, FloatingActionButton floatingActionButton, Group group, InsightsPagerBinding insightsPagerBinding, ImageView imageView, LottieAnimationView lottieAnimationView, PortfolioFragmentBinding4 portfolioFragmentBinding4, StickyScrollView stickyScrollView, EmptyPortfolioComponentBinding emptyPortfolioComponentBinding, PortfolioHeadersProxyBinding portfolioHeadersProxyBinding, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, PortfolioTabsBinding portfolioTabsBinding, StaticViewPager staticViewPager, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar materialToolbar, TextView textView2, TextView textView3, SortableHeaderButton sortableHeaderButton, TextView textView4, TextView textView5, TextView textView6) {
        // n is passed through unchanged as the observable slot count, so the concrete subclass
        // decides how many slots exist.
        super(object, view, n);
        this.allocationsPreview = allocationsPreviewBinding;
        this.changeText = textView;
        this.firstCard = cardView;
        this.firstRoiCard = cardView2;
        this.summary = portfolioSummaryBinding;
        this.chart = portfolioChartBinding;
        this.fab = floatingActionButton;
        this.emptyGroup = group;
        this.insightsPager = insightsPagerBinding;
        this.imageView = imageView;
        this.lottieView = lottieAnimationView;
        this.includeTopArea = portfolioFragmentBinding4;
        this.scrollView = stickyScrollView;
        this.includeEmpty = emptyPortfolioComponentBinding;
        this.portfolioHeaders = portfolioHeadersProxyBinding;
        this.progressBar = progressBar;
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
        this.thirdRecycler = recyclerView3;
        this.tabs = portfolioTabsBinding;
        this.viewPager = staticViewPager;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = materialToolbar;
        this.portfolioTitleText = textView2;
        this.totalValueText = textView3;
        this.sortButton = sortableHeaderButton;
        this.firstHeaderText = textView4;
        this.secondHeaderText = textView5;
        this.thirdHeaderText = textView6;
    }

    /**
     * No field for the portfolio holder is declared here. Any storage of it is left to the
     * subclass.
     */
    public abstract void setPortfolioHolder(PortfolioHolder var1);

    public abstract void setEmptyPortfolioViewModel(EmptyPortfolioComponentViewModel var1);

    public abstract void setMyPerformanceViewModel(MyPerformanceViewModel var1);

    public abstract void setPortfolioViewModel(PortfolioViewModel var1);
}
