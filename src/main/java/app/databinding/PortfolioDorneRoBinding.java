package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.welmebex.android.models.PortfolioDorneRoModel;
import com.welmebex.android.ui.customviews.DoughnutChart;

/**
 * Abstract base holding the views of a holding-details layout: a doughnut chart, a value text, a
 * title text and eight detail texts.
 */
public abstract class PortfolioDorneRoBinding
extends ViewDataBinding {
    public static final int NONE = 0;
    public final DoughnutChart doughnutChart;
    public final TextView eighthDetailText;
    public final TextView fifthDetailText;
    public final TextView firstDetailText;
    public final TextView fourthDetailText;
    public LiveData liveData;
    public PortfolioDorneRoModel model;
    public final TextView secondDetailText;
    public final TextView seventhDetailText;
    public final TextView sixthDetailText;
    public final TextView thirdDetailText;
    public final TextView titleText;
    public final TextView valueText;

    public PortfolioDorneRoBinding(Object object, View view, DoughnutChart doughnutChart, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // One observable slot is reserved for local field observation.
        super(object, view, 1);
        this.doughnutChart = doughnutChart;
        // Callers must pass the TextViews in this order: value, title, then first through eighth
        // detail text.
        this.valueText = textView;
        this.titleText = textView2;
        this.firstDetailText = textView3;
        this.secondDetailText = textView4;
        this.thirdDetailText = textView5;
        this.fourthDetailText = textView6;
        this.fifthDetailText = textView7;
        this.sixthDetailText = textView8;
        this.seventhDetailText = textView9;
        this.eighthDetailText = textView10;
    }

    public abstract void setModel(PortfolioDorneRoModel var1);

    public abstract void setLiveData(LiveData var1);
}
