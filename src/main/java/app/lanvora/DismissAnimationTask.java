/*
 * Coroutine body that starts the given ValueAnimator and registers a DismissUpdateListener
 * (variant 0) built on the DismissState. It then finishes at once without suspending, while the
 * animation keeps running on its own.
 */
package app.lanvora;

import android.animation.ValueAnimator;

import androidx.compose.material.DismissState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DismissAnimationTask extends SuspendLambda implements Function2 {
    public final ValueAnimator $animator;
    public final DismissState $dismissState;

    public DismissAnimationTask(ValueAnimator valueAnimator, DismissState dismissState, Continuation continuation) {
        super(2, continuation);
        this.$animator = valueAnimator;
        this.$dismissState = dismissState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; the copy only carries over the animator and the dismiss
        // state.
        return new DismissAnimationTask(this.$animator, this.$dismissState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissAnimationTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before the animator is touched.
        ResultKt.throwOnFailure(obj);
        ValueAnimator valueanimator = this.$animator;
        valueanimator.start();
        valueanimator.addUpdateListener(new DismissUpdateListener(this.$dismissState, 0));
        // Returns right after wiring the listener, so the coroutine's completion does not wait for
        // the animation to end.
        return Unit.INSTANCE;
    }
}
