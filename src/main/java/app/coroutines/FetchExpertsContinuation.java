/*
 * Continuation for the suspending fetchExperts call on WelraRioTopFirmsViewModel. It keeps label,
 * result and cachedViewModel across a suspension, and on resume it calls fetchExperts again with
 * itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchExpertsContinuation extends ContinuationImpl {
    public WelraRioTopFirmsViewModel cachedViewModel;
    public Object result;
    public int label;
    public final WelraRioTopFirmsViewModel viewModel;

    public FetchExpertsContinuation(WelraRioTopFirmsViewModel welraRioTopFirmsViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = welraRioTopFirmsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // 0x80000000 is the sign bit, so label is negative while this flag is set.
        label |= 0x80000000;
        return viewModel.fetchExperts(0, this);
    }
}
