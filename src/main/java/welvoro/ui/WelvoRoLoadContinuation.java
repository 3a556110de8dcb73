/*
 * Resumption frame for the view model's attachQuotes suspend call; bind is its state label and
 * abcompatdatabinding receives each resumed result.
 */
package welvoro.ui;

import com.welmebex.android.ui.welvoro.WelvoRoViewModel;
import java.util.List;

public final class WelvoRoLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int bind;
    public final WelvoRoViewModel viewModel;
    public List adapter;
    public Object abcompatdatabinding;

    public WelvoRoLoadContinuation(WelvoRoViewModel welvoRoViewModel, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.viewModel = welvoRoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry, so attachQuotes can read the resumed value from this frame.
        this.abcompatdatabinding = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.bind |= Integer.MIN_VALUE;
        return this.viewModel.attachQuotes(null, this);
    }
}
