/*
 * Continuation for the suspending MostActiveViewModel.loadMovers: on resume it stores the result
 * and calls loadMovers again, passing itself.
 */
package mostactive;

import com.welmebex.android.ui.mostactive.MostActiveViewModel;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MostActiveViewModelContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MostActiveViewModel viewModel;

    public MostActiveViewModelContinuation(MostActiveViewModel mostActiveViewModel, Continuation2 continuation2) {
        super(continuation2);
        this.viewModel = mostActiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so loadMovers continues from label
        // instead of starting fresh, per Kotlin's coroutine state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return MostActiveViewModel.loadMovers(this.viewModel, null, this);
    }
}
