/*
 * The abstract binding for the my-performance fragment. It keeps the screen's plain views and the
 * bindings of its included cards and pages, so the implementing subclass and the fragment can
 * reach them. The constructor hands a few of these views up to MyPerformanceFragBinding and stores
 * all of them in its own fields. setViewModel is abstract, so connecting the view model's data to
 * these views is the subclass's part.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.databinding.MyPerformanceFragBinding;
import com.welmebex.android.ui.customviews.StaticViewPager;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;

/**
 * Base of my_performance_frag's binding as DataBinderMapperImpl builds it (MyPerformanceBinding3):
 * its views, and its included cards and pages as the bindings the mapper makes for those layouts.
 * It is a MyPerformanceFragBinding, the binding MyPerformanceFrag binds the layout to.
 */
public abstract class MyPerformanceFragBindingBase extends MyPerformanceFragBinding {

    /**
     * Included layouts are held as their own bindings, so their inner views and variables are
     * reached through these objects rather than by id from this root.
     */
    @NonNull
    public final BestTradeItemBindingBase bestTradeCard;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final EmptyPortfolioComponentBinding emptyPortfolioComponent;

    @NonNull
    public final FilterChip filterChip;

    @NonNull
    public final ShapeableImageView avatarImage;

    @NonNull
    public final MyPerformanceBinding measuredPerformanceCard;

    @NonNull
    public final StaticViewPager pager;

    @NonNull
    public final PortfolioDividendsBinding portfolioDividends;

    @NonNull
    public final PortfolioManagementBinding portfolioManagement;

    @NonNull
    public final PeRatioBinding peRatio;

    @NonNull
    public final BetaModelBinding risk;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final NestedScrollView scrollViewPerformance;

    @NonNull
    public final StockPickingBinding stockPicking;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView rankingCaption;

    @NonNull
    public final TextView titleText;

    /**
     * The superclass takes its own positional list of seventeen views after the count of 22. Only
     * avatarImage, pager and ratingBar are passed to it, in its fourth, seventh and eleventh
     * slots, and the other slots get null. Reordering these arguments changes which superclass
     * slot each view lands in.
     */
    public MyPerformanceFragBindingBase(Object _bindingComponent, View _root,
            BestTradeItemBindingBase bestTradeCard, CardView cardView,
            EmptyPortfolioComponentBinding emptyPortfolioComponent, FilterChip filterChip,
            ShapeableImageView avatarImage, MyPerformanceBinding measuredPerformanceCard,
            StaticViewPager pager, PortfolioDividendsBinding portfolioDividends,
            PortfolioManagementBinding portfolioManagement, PeRatioBinding peRatio,
            BetaModelBinding risk, RadioButton radioButton, RadioButton radioButton1,
            RatingBar ratingBar, NestedScrollView scrollViewPerformance,
            StockPickingBinding stockPicking, TextView descriptionText, TextView labelText,
            TextView rankingCaption, TextView titleText) {
        // 22 local fields: the included bindings and the view model's LiveData the Impl observes.
        super(_bindingComponent, _root, 22, null, null, null, avatarImage, null, null, pager, null, null, null,
                ratingBar, null, null, null, null, null);
        // Each field is final and is assigned once here, so a binding can't be pointed at other
        // views later; a newly inflated layout needs a new binding.
        this.bestTradeCard = bestTradeCard;
        this.cardView = cardView;
        this.emptyPortfolioComponent = emptyPortfolioComponent;
        this.filterChip = filterChip;
        this.avatarImage = avatarImage;
        this.measuredPerformanceCard = measuredPerformanceCard;
        this.pager = pager;
        this.portfolioDividends = portfolioDividends;
        this.portfolioManagement = portfolioManagement;
        this.peRatio = peRatio;
        this.risk = risk;
        this.radioButton = radioButton;
        this.radioButton1 = radioButton1;
        this.ratingBar = ratingBar;
        this.scrollViewPerformance = scrollViewPerformance;
        this.stockPicking = stockPicking;
        this.descriptionText = descriptionText;
        this.labelText = labelText;
        this.rankingCaption = rankingCaption;
        this.titleText = titleText;
    }

    /**
     * The parameter is nullable, so callers may clear the model; what the views show after that is
     * decided by the subclass.
     */
    public abstract void setViewModel(@Nullable MyPerformanceViewModel viewModel);
}
