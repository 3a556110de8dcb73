/*
 * Saves the suspended state of AddSymbolViewModel.addStockToPortfolio so that coroutine can
 * resume. index and model keep values across a suspension, and label tracks the resume point.
 */
package addsymbol;

import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddSymbolLoadContinuation extends ContinuationImpl {

    public int index;
    public AddSymbolViewModel model;
    public Object result;
    public final AddSymbolViewModel viewModel;
    public int label;

    public AddSymbolLoadContinuation(AddSymbolViewModel addSymbolViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = addSymbolViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resuming, so the re-entered call continues
        // from its stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return AddSymbolViewModel.addStockToPortfolio(this.viewModel, null, null, null, this);
    }
}
