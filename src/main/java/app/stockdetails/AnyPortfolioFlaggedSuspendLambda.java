/*
 * Coroutine lambda that reduces a list of PortfolioModel values to a Boolean that is true when at
 * least one of them reports isUserImported. create stores the list in a fresh instance, and invoke
 * runs invokeSuspend on that instance straight away. The body never suspends, so the result comes
 * back synchronously as a boxed Boolean.
 */
package app.stockdetails;

import com.welmebex.android.models.PortfolioModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Maps each emitted portfolio list to true if any portfolio is imported from a broker (flagged),
 * and to false otherwise.
 */
public final class AnyPortfolioFlaggedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create and read back in invokeSuspend as a List.
     */
    public Object portfolioList;

    public AnyPortfolioFlaggedSuspendLambda(Continuation continuation) {

        super(2, continuation);

    }


    public final Continuation create(Object value, Continuation completion) {

        AnyPortfolioFlaggedSuspendLambda lambda = new AnyPortfolioFlaggedSuspendLambda(completion);

        lambda.portfolioList = value;

        return (Continuation) lambda;

    }

    public final Object invoke(Object p1, Object p2) {

        return ((AnyPortfolioFlaggedSuspendLambda) this.create((List) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);

    }


    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultKt.throwOnFailure(result);

        List model = (List) this.portfolioList;

        Iterable portfolios = (Iterable) model;

        boolean anyFlagged = false;

        // An empty collection returns false at once, without creating an iterator.
        if ((portfolios instanceof Collection) && ((Collection) portfolios).isEmpty()) {

            return anyFlagged;

        } else {

            Iterator iterator = portfolios.iterator();

            // Stops at the first imported portfolio. Example: for [not imported, imported], the
            // second item ends the loop and the result is true. If the iterator runs out first,
            // the result is false.
            do {

                if (!iterator.hasNext()) {

                    return anyFlagged;

                }

            } while (!((PortfolioModel) iterator.next()).isUserImported());

            anyFlagged = true;

        }

        return anyFlagged;

    }

}
