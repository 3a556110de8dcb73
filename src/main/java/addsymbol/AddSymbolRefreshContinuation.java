/*
 * Carries the suspended state of AddSymbolViewModel.runInitiationProcess. TIPRANK_ID, symbolItem
 * and model hold values kept across a suspension, and result receives the value the coroutine
 * resumes with.
 */
package addsymbol;

import app.api.WelmeBexApi;
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel;

import continuation.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddSymbolRefreshContinuation extends ContinuationImpl {

    public String TIPRANK_ID;
    public WelmeBexApi symbolItem;
    public AddSymbolViewModel model;
    public Object result;
    public final AddSymbolViewModel viewModel;
    public int label;

    public AddSymbolRefreshContinuation(AddSymbolViewModel addSymbolViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = addSymbolViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so runInitiationProcess can recognize this continuation and
        // jump to the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.runInitiationProcess(this);
    }
}
