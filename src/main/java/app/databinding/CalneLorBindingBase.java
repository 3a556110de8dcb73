/*
 * Gives the crypto overview screen's generated binding its views and two view model slots, and
 * finds that concrete class through bind. Callers bind the inflated root, then set both viewModel
 * and model. The concrete class reads from both and observes through the seven slots reserved in
 * the constructor. Three sections are included layouts with their own bindings: the price chart,
 * the news and the covering cell. Their inner views are reached through those nested objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.welmebex.android.R;
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel;
import com.welmebex.android.ui.customviews.LockableNestedScrollView;
import com.welmebex.android.ui.customviews.StatsSeekbar;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;

/**
 * Binding of fragment_crypto_overview: the coin's statistics, description, correlations, news and
 * price chart. CalneLorBindingImpl binds the crypto view model (viewModel) and the shared stock
 * detail view model (model).
 */
public abstract class CalneLorBindingBase extends ViewDataBinding {

    public final MaterialCardView cardDescription;
    /**
     * Nested bindings of included layouts. The price chart's binding is also registered as one of
     * the observed slots.
     */
    public final TickerOverviewPriceChartBinding layoutPriceChart;
    public final ImageView ivCorrelationInfoBtn;
    public final ConsensusNewsBinding layoutRenvoVel;
    public final CoveringCellBinding layoutOverviewPlaid;
    public final RecyclerView rvCorrelation;
    public final LockableNestedScrollView scrollView;
    public final StatsSeekbar seekbar52WeekRange;
    public final StatsSeekbar seekbarStatistics;
    public final TextView tvAllTimeHigh;
    public final TextView tvAllTimeHighPercent;
    public final TextView tvCirculationSupply;
    public final TextView tvCirculationSupplyLabel;
    public final TextView tvCorrelationTitle;
    public final TextView tvDescription;
    public final TextView tvDescriptionToggle;
    public final TextView tvMarketCap;
    public final TextView tvMarketCapDominance;
    public final TextView tvMarketCapTitle;
    public final TextView tvOverviewTitle;
    public final TextView tvTotalSupply;
    public final TextView tvTotalSupplyLabel;
    public final TextView tvVolume24H;
    public final TextView tvVolumeToMarketCap;

    /**
     * Both fields start null and are meant to be written by the concrete setters. getViewModel and
     * getModel return null until those setters have run.
     */
    public CalneLorViewModel mViewModel;
    public StockDetailViewModel mModel;

    public CalneLorBindingBase(Object _bindingComponent, View _root, MaterialCardView cardDescription,
            TickerOverviewPriceChartBinding layoutPriceChart, ImageView ivCorrelationInfoBtn,
            ConsensusNewsBinding layoutRenvoVel, CoveringCellBinding layoutOverviewPlaid, RecyclerView rvCorrelation,
            LockableNestedScrollView scrollView, StatsSeekbar seekbar52WeekRange, StatsSeekbar seekbarStatistics,
            TextView tvAllTimeHigh, TextView tvAllTimeHighPercent, TextView tvCirculationSupply,
            TextView tvCirculationSupplyLabel, TextView tvCorrelationTitle, TextView tvDescription,
            TextView tvDescriptionToggle, TextView tvMarketCap, TextView tvMarketCapDominance, TextView tvMarketCapTitle,
            TextView tvOverviewTitle, TextView tvTotalSupply, TextView tvTotalSupplyLabel, TextView tvVolume24H,
            TextView tvVolumeToMarketCap) {
        // Seven observed fields: the view models' LiveData and the included price chart (slot 4).
        super(_bindingComponent, _root, 7);
        this.cardDescription = cardDescription;
        this.layoutPriceChart = layoutPriceChart;
        this.ivCorrelationInfoBtn = ivCorrelationInfoBtn;
        this.layoutRenvoVel = layoutRenvoVel;
        this.layoutOverviewPlaid = layoutOverviewPlaid;
        this.rvCorrelation = rvCorrelation;
        this.scrollView = scrollView;
        this.seekbar52WeekRange = seekbar52WeekRange;
        this.seekbarStatistics = seekbarStatistics;
        this.tvAllTimeHigh = tvAllTimeHigh;
        this.tvAllTimeHighPercent = tvAllTimeHighPercent;
        this.tvCirculationSupply = tvCirculationSupply;
        this.tvCirculationSupplyLabel = tvCirculationSupplyLabel;
        this.tvCorrelationTitle = tvCorrelationTitle;
        this.tvDescription = tvDescription;
        this.tvDescriptionToggle = tvDescriptionToggle;
        this.tvMarketCap = tvMarketCap;
        this.tvMarketCapDominance = tvMarketCapDominance;
        this.tvMarketCapTitle = tvMarketCapTitle;
        this.tvOverviewTitle = tvOverviewTitle;
        this.tvTotalSupply = tvTotalSupply;
        this.tvTotalSupplyLabel = tvTotalSupplyLabel;
        this.tvVolume24H = tvVolume24H;
        this.tvVolumeToMarketCap = tvVolumeToMarketCap;
    }

    /**
     * The concrete binding implements this. getViewModel reads mViewModel, so the argument has to
     * be stored there for the getter to return it.
     */
    public abstract void setViewModel(CalneLorViewModel viewModel);

    /**
     * Passes in the shared stock detail model, a second source the layout reads next to the crypto
     * view model. It is set separately from setViewModel.
     */
    public abstract void setModel(StockDetailViewModel model);

    public CalneLorViewModel getViewModel() {
        return mViewModel;
    }

    public StockDetailViewModel getModel() {
        return mModel;
    }

    /**
     * Finds the concrete class for fragment_crypto_overview through the default binding component.
     * view must be the root inflated from that layout; the cast holds because the mapper builds
     * the class registered for it.
     */
    public static CalneLorBindingBase bind(View view) {
        return (CalneLorBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_crypto_overview);
    }
}
