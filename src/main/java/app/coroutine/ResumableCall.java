package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public BloggersExpertsViewModel cachedViewModel;
    public Object result;
    public int label;
    public final BloggersExpertsViewModel model;

    public ResumableCall(BloggersExpertsViewModel bloggersExpertsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.model = bloggersExpertsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value in result so it is in place before fetchExperts is re-entered
        // with this same object.
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.model.fetchExperts(0, this);
    }
}
