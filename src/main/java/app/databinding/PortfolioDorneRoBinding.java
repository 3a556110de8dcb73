/*
 * Declares the views and the two variables (model and liveData) of the holding_details_row layout
 * and inflates it; concrete subclasses implement setModel and setLiveData.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.R;
import com.welmebex.android.models.PortfolioDorneRoModel;
import com.welmebex.android.ui.customviews.DoughnutChart;

/**
 * Abstract base holding the views of a holding-details row (holding_details_row): a doughnut chart and the
 * row's ten texts.
 */
public abstract class PortfolioDorneRoBinding
extends ViewDataBinding {
    public static final int NONE = 0;
    public final DoughnutChart doughnutChart;
    public final TextView tvSeeAllTransactions;
    public final TextView tvPercentOfPortfolio;
    public final TextView tvEditNote;
    public final TextView tvNumOfSharesValue;
    /**
     * Both variables are null until a subclass's setter writes them.
     */
    public LiveData liveData;
    public PortfolioDorneRoModel model;
    public final TextView tvGainSinceAddedValue;
    public final TextView tvPurchasePriceValue;
    public final TextView tvPortfolioName;
    public final TextView tvHoldingValue;
    public final TextView tvDeleteFromPortfolio;
    public final TextView tvDateAddedValue;

    public PortfolioDorneRoBinding(Object object, View view, DoughnutChart doughnutChart, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // 1 is the number of observable local fields a subclass can register.
        super(object, view, 1);
        this.doughnutChart = doughnutChart;
        // The TextViews come in the order of their ids (date added through see-all-transactions).
        this.tvDateAddedValue = textView;
        this.tvDeleteFromPortfolio = textView2;
        this.tvEditNote = textView3;
        this.tvGainSinceAddedValue = textView4;
        this.tvHoldingValue = textView5;
        this.tvNumOfSharesValue = textView6;
        this.tvPercentOfPortfolio = textView7;
        this.tvPortfolioName = textView8;
        this.tvPurchasePriceValue = textView9;
        this.tvSeeAllTransactions = textView10;
    }

    public abstract void setModel(PortfolioDorneRoModel var1);

    public abstract void setLiveData(LiveData var1);

    /**
     * Inflates holding_details_row with no DataBindingComponent; with attachToRoot false, root
     * only supplies layout parameters and the row is not added to it.
     */
    public static PortfolioDorneRoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is whichever subclass the binder mapper picks for this layout, returned
        // through this base type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.holding_details_row, root, attachToRoot, null);
    }
}
