package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.customviews.DoughnutChart;

import garmeno.AnalystViewModelBase;

/**
 * Abstract base of the analyst consensus card (analyst_consensus_item) as the analyst screens of
 * AnalystViewModelBase include it (GarmeNoBinding2's consensus part): the doughnut chart, the
 * total, description and rating texts, the three legends and the no-consensus label, and the view
 * model the card reads. AnalystConsensusBinding is the implementation the mapper builds.
 */
public abstract class LoadChartDataContinuation extends ViewDataBinding {

    public final DoughnutChart chart;

    public final TextView totalText;

    public final TextView descriptionText;

    public final TextView ratingText;

    public final TextView buyText;

    public final TextView holdText;

    public final TextView sellText;

    public final TextView legendView;

    public AnalystViewModelBase mViewModel;

    public LoadChartDataContinuation(Object bindingComponent, View root, DoughnutChart chart, TextView totalText,
            TextView descriptionText, TextView ratingText, TextView buyText, TextView holdText, TextView sellText,
            TextView legendView) {
        // Two observed LiveData: the analyst group filter (0) and the consensus data (1).
        super(bindingComponent, root, 2);
        this.chart = chart;
        this.totalText = totalText;
        this.descriptionText = descriptionText;
        this.ratingText = ratingText;
        this.buyText = buyText;
        this.holdText = holdText;
        this.sellText = sellText;
        this.legendView = legendView;
    }

    public abstract void setViewModel(AnalystViewModelBase viewModel);
}
