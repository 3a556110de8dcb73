/*
 * Abstract binding base for the fragment_etf_forecasts layout. It holds the included header,
 * footer and two filter bindings, plus a FilterChip and a FrameLayout container. It also stores a
 * Function1 callback and an EtfForecastsViewModel for a subclass to bind through the abstract
 * setters. bind(View) gets the binding for an already inflated view through the default component.
 */
package app.databinding;

import com.welmebex.android.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmebex.android.ui.customviews.FilterChip;
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel;


import kotlin.jvm.functions.Function1;

public abstract class EtfForecastsFragmentBinding extends ViewDataBinding {
    public static final int NONE;
    public final LoadChartDataContinuation header;
    public final TargetPriceChartBinding footer;
    public final ForecastsFilterBinding optionOne;
    public final ForecastsFilterBinding optionTwo;
    public final FilterChip filterChip;
    public final FrameLayout container;
    public Function1 mCallback;
    public EtfForecastsViewModel mViewModel;

    static {
        NONE = 0;
    }

    public EtfForecastsFragmentBinding(Object _bindingComponent, View _root,
                                       LoadChartDataContinuation header,
                                       TargetPriceChartBinding footer,
                                       ForecastsFilterBinding optionOne,
                                       ForecastsFilterBinding optionTwo, FilterChip filterChip,
                                       FrameLayout container) {
        // The 8 given to ViewDataBinding is the number of observable slots reserved for this
        // layout's expressions.
        super(_bindingComponent, _root, 8);
        this.header = header;
        this.footer = footer;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.filterChip = filterChip;
        this.container = container;
    }

    public abstract void setCallback(Function1 callback);

    public abstract void setViewModel(EtfForecastsViewModel viewModel);

    /**
     * Returns mCallback as it stands, which is null until something assigns it; getViewModel below
     * works the same way.
     */
    public Function1 getCallback() {
        return mCallback;
    }

    public EtfForecastsViewModel getViewModel() {
        return mViewModel;
    }

    public static EtfForecastsFragmentBinding bind(View view) {
        // The layout id is passed along with the view, and the result is cast to this type, so the
        // view must come from fragment_etf_forecasts.
        return (EtfForecastsFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_etf_forecasts);
    }
}
