/*
 * Carries the suspended state of DebugActionsFragment.promptForUidLogin across a suspension:
 * result keeps the value it resumes with, label its state, and fragmentCache the fragment passed
 * back when the static method is re-entered with this continuation.
 */
package app.debug;

import com.welmebex.android.ui.main.debug.DebugActionsFragment;

public final class DebugActionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public DebugActionsFragment fragment;
    public Object result;
    public int label;
    public final DebugActionsFragment fragmentCache;

    public DebugActionsContinuation(DebugActionsFragment host, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.fragmentCache = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return DebugActionsFragment.promptForUidLogin(this.fragmentCache, this);
    }
}
