/*
 * Coroutine body that starts a ValueAnimator and ties its updates to a DismissState. invoke builds
 * a fresh copy through create, sharing the same animator and state, then runs it; invokeSuspend
 * never suspends and returns Unit.
 */
package app.garlator;

import android.animation.ValueAnimator;

import androidx.compose.material.DismissState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.lanvora.DismissUpdateListener;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class DismissAnimationCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueAnimator animator;
    public final DismissState dismissState;

    public DismissAnimationCollector(ValueAnimator animator, DismissState dismissState, Continuation completion) {
        super(2, completion);
        this.animator = animator;
        this.dismissState = dismissState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DismissAnimationCollector(animator, this.dismissState, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((DismissAnimationCollector) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one, before the animator is
        // touched.
        ResultKt.throwOnFailure(result);
        ValueAnimator animator = this.animator;
        animator.start();
        // The listener is registered only after start() has been called, and it gets the same
        // dismissState plus a fixed 1.
        animator.addUpdateListener(new DismissUpdateListener(this.dismissState, 1));
        return Unit.INSTANCE;
    }
}
