/*
 * Combines two Boolean inputs with popup state: each invoke builds a fresh instance carrying both
 * flags, then runs invokeSuspend at once to compute the answer synchronously.
 */
package app.entities;

import kotlin.jvm.functions.Function3;

import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel;

import continuations.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import results.ResultKt;

public final class ProRibbonCombineContinuation extends SuspendLambda
        implements Function3{
    public boolean promoActive;

    public boolean secondaryActive;

    public final ProRibbonViewModel viewModel;

    public ProRibbonCombineContinuation(ProRibbonViewModel viewModel, Continuation2 completion) {
        super(3, completion);
        this.viewModel = viewModel;
    }

    @Override 
    public final Object invoke(Object p1, Object p2, Object p3) {

        // A new instance per call keeps separate invocations from sharing flag fields; p3 becomes
        // its completion.
        ProRibbonCombineContinuation combined = 
            new ProRibbonCombineContinuation(viewModel, (Continuation2)p3);
        // Unboxing throws NullPointerException if either input is null.
        combined.promoActive = ((Boolean)p1).booleanValue();
        combined.secondaryActive = ((Boolean)p2).booleanValue();
        
        return combined.invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
                    
        // True only if neither flag is set and no popup is showing; e.g. false and false with no
        // popup gives true.
        return !promoActive && 
            !viewModel.popupRepository.isShowing() && 
            !secondaryActive;
    }
}
