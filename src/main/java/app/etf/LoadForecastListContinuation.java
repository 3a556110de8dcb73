/*
 * Suspended state for EtfForecastsViewModel.loadHoldings. It keeps the resume result, the state
 * label, and slots for a view model and a page list that must survive across suspension.
 */
package app.etf;

import app.continuation.Continuation2;

import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class LoadForecastListContinuation extends ContinuationImpl {
    public Object result;
    public EtfForecastsViewModel viewModelLocal;
    public List pageList;
    public int label;
    public final EtfForecastsViewModel model;

    public LoadForecastListContinuation(EtfForecastsViewModel model, Continuation2 completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final
    Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume before loadHoldings is re-entered with this same object.
        label |= Integer.MIN_VALUE;
        return EtfForecastsViewModel.loadHoldings(model, 0, this);
    }
}
