package welvoro.ui;

import com.welmebex.android.ui.welvoro.WelvoRoViewModel;

public final class WelvoRoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int bind;
    public final WelvoRoViewModel model;
    public Object adapter;
    public WelvoRoViewModel abcompatdatabinding;

    public WelvoRoContinuation(WelvoRoViewModel welvoRoViewModel, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.model = welvoRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value in adapter before fetchWelvoRo is re-entered with this
        // same continuation.
        this.adapter = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.bind |= Integer.MIN_VALUE;
        return WelvoRoViewModel.fetchWelvoRo(this.model, this);
    }
}
