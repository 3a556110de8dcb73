/*
 * Suspend lambda that takes a string resource id and shows that string as a short toast in the
 * fragment's context. invoke unboxes the id, create makes a fresh instance that holds it in
 * messageRes, and invokeSuspend shows the toast. invokeSuspend has no suspension point, so it
 * finishes at once.
 */
package app.selriro.investor;

import android.widget.Toast;

import com.welmebex.android.ui.selriro.investor.InvestorPerformanceFrag;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import continuations.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import results.ResultKt;

public final class ShowPerformanceToastAction extends SuspendLambda implements Function2 {
    public int messageRes;
    public final InvestorPerformanceFrag fragment;

    public ShowPerformanceToastAction(InvestorPerformanceFrag investorPerformanceFrag, Continuation continuation) {
        super(2, continuation);
        this.fragment = investorPerformanceFrag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted; a Long or Double is cut down to an int by intValue.
        int intValue = ((Number) obj).intValue();
        return ((ShowPerformanceToastAction) create(Integer.valueOf(intValue), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        ShowPerformanceToastAction showPerformanceToastAction = new ShowPerformanceToastAction(this.fragment, continuation);
        showPerformanceToastAction.messageRes = ((Number) obj).intValue();
        return showPerformanceToastAction;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke always passes Unit, so this only rethrows when the lambda is resumed with a
        // failed result.
        ResultKt.throwOnFailure(obj);
        int i = this.messageRes;
        InvestorPerformanceFrag investorPerformanceFrag = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached. A duration
        // of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(investorPerformanceFrag.requireContext(), investorPerformanceFrag.requireContext().getString(i), 0).show();
        return Unit.INSTANCE;
    }
}
