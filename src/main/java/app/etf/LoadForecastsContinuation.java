/*
 * Suspended state for EtfForecastsViewModel.loadConsensus. It keeps a view model and a forecast
 * response across suspension, together with the resume result and the state label.
 */
package app.etf;

import app.continuation.Continuation2;

import com.welmebex.android.network.responses.etf.EtfForecastResponse;
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadForecastsContinuation extends ContinuationImpl {
    public EtfForecastsViewModel viewModelLocal;
    public EtfForecastResponse response;
    public Object result;
    public int label;
    public final EtfForecastsViewModel model;

    public LoadForecastsContinuation(EtfForecastsViewModel model, Continuation2 completion) {
        super(completion);
        this.model = model;
    }

    @Override
    public final
    Object invokeSuspend(Object result) {
        this.result = result;
        // Flagging the sign bit of label lets loadConsensus tell that it is being resumed with
        // this object rather than called afresh.
        label |= Integer.MIN_VALUE;
        return EtfForecastsViewModel.loadConsensus(model, this);
    }
}
