/*
 * Holds the suspended state of AddSymbolViewModel.removeStock, keeping the model and the resume
 * result between suspensions.
 */
package addsymbol;

import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddSymbolUpdateContinuation extends ContinuationImpl {

    public AddSymbolViewModel model;
    public Object result;
    public final AddSymbolViewModel viewModel;
    public int label;

    public AddSymbolUpdateContinuation(AddSymbolViewModel addSymbolViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = addSymbolViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resume, so removeStock picks up where it stopped
        // rather than treating this as a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AddSymbolViewModel.removeStock(this.viewModel, null, this);
    }
}
