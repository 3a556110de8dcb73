package app.garlator;

import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ResearchGarlaTorViewModel.loadAnalysts. It keeps the value it was
 * resumed with and re-enters that function with itself.
 */
public final class ViewModelContinuation extends ContinuationImpl {
    public ResearchGarlaTorViewModel cachedViewModel;
    public Object result;
    public int stateFlags;
    public final ResearchGarlaTorViewModel viewModel;

    public ViewModelContinuation(ResearchGarlaTorViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit tells the suspend function that it is being resumed
        stateFlags |= 0x80000000;
        // Passing this continuation back lets loadAnalysts carry on from its saved point instead
        // of starting over.
        return ResearchGarlaTorViewModel.loadAnalysts(viewModel, this);
    }

}
