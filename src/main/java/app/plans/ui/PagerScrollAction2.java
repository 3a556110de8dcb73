/*
 * A two-argument suspend block that, given a CoroutineScope, launches a PagerScrollCoroutine in
 * that scope and returns without waiting for it. The two pager states, the tween spec and the page
 * index state are captured at construction. They are passed unchanged to each copy made by create
 * and on to the launched coroutine. invoke builds a fresh copy through create for every call, so
 * one instance can be invoked repeatedly.
 */
package app.plans.ui;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableIntState;
import continuation.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.executors.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import result.ResultKt;
import scope.CoroutineScope;

public final class PagerScrollAction2 extends SuspendLambda implements Function2 {
    public Object L$0;
    public final PagerState $this_a11yScrollModifier;
    public final PagerState $secondaryPagerState;
    public final TweenSpec $scrollSpec;
    public final MutableIntState $pageIndexState;

    public PagerScrollAction2(PagerState $receiver, PagerState $secondaryPagerState, final TweenSpec tweenSpec, final MutableIntState $pageIndexState, Continuation continuation) {
        super(2, continuation);
        this.$this_a11yScrollModifier = $receiver;
        this.$secondaryPagerState = $secondaryPagerState;
        this.$scrollSpec = tweenSpec;
        this.$pageIndexState = $pageIndexState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PagerScrollAction2 action = new PagerScrollAction2(this.$this_a11yScrollModifier, $secondaryPagerState, $scrollSpec, $pageIndexState, continuation);
        // The scope argument is held here until invokeSuspend reads it back.
        action.L$0 = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PagerScrollAction2) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Launching instead of scrolling inline lets this block return Unit at once; the new
        // coroutine gets a null continuation.
        CoroutineLauncher.launch(coroutineScope, null, null, new PagerScrollCoroutine(this.$this_a11yScrollModifier, this.$secondaryPagerState, this.$scrollSpec, this.$pageIndexState, null), 3);
        return Unit.INSTANCE;
    }
}
