/*
 * Holds the suspended state of a fetchExperts call on a WelraRioViewModel2: result and label
 * record where the coroutine resumes, and invokeSuspend re-enters fetchExperts with this object as
 * its continuation.
 */
package coroutine;

public final class StateMachineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public final WelraRioViewModel2 viewModel;

    public WelraRioViewModel2 savedViewModel;

    public StateMachineContinuation(WelraRioViewModel2 welraRioViewModel2, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = welraRioViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.fetchExperts(0, this);
    }
}
