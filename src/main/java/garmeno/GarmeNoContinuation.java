/*
 * Keeps suspension state for GarmeNoViewModel.loadForecasts. On resume, invokeSuspend saves the
 * result, sets the top bit of flags, and calls the static loadForecasts again with the stored view
 * model, a null argument, and this continuation.
 */
package garmeno;

import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GarmeNoContinuation extends ContinuationImpl {

    public final GarmeNoViewModel viewModel;

    public Object suspendResult;

    public int flags;

    public GarmeNoViewModel savedViewModel;
    public GarmeNoContinuation(GarmeNoViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        suspendResult = obj;
        flags |= 0x80000000;
        return GarmeNoViewModel.loadForecasts(viewModel, null, this);
    }
}
