/*
 * Turns an IxnoZaResponse and an IxnoZaAgeGroupEnum into a list of AlsoBoughtCellModel, one cell
 * per company in the response's also-bought section. invoke is the three-argument entry point: it
 * builds a fresh instance bound to the given completion, stores the two inputs in its fields, and
 * runs invokeSuspend at once with Unit. invokeSuspend reads the best-performing list for
 * BEST_PERFORMING and the all-investors list for ALL_INVESTORS_AGE_GROUP. It returns null when the
 * response, its also-bought section or the chosen list is null.
 */
package app.ixnoza;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.welmebex.android.models.AlsoBoughtCellModel;
import com.welmebex.android.models.IxnoZaAgeGroupEnum;
import com.welmebex.android.network.responses.IxnoZaResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.d0_2;
import kotlin.collections.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.IllegalStateExceptionFactory;
import runtime.ResultKt;

import continuation.Continuation2;

public final class AlsoBoughtCellsLambda extends SuspendLambda
        implements Function3 {
    /**
     * Inputs for one run, set by invoke before invokeSuspend reads them, so each call works on its
     * own instance.
     */
    public IxnoZaResponse response;
    public IxnoZaAgeGroupEnum ageGroup;

    public AlsoBoughtCellsLambda(Continuation2 completion) {
        // The 3 is the arity, matching the response, age group and completion arguments that
        // invoke takes.
        super(3, completion);
    }

    @Override
    public final Object invoke(Object response, Object ageGroup, Object completion) {
        IxnoZaResponse typedResponse = (IxnoZaResponse) response;
        IxnoZaAgeGroupEnum typedAgeGroup = (IxnoZaAgeGroupEnum) ageGroup;
        Continuation2 typedCompletion = (Continuation2) completion;
        AlsoBoughtCellsLambda lambda = new AlsoBoughtCellsLambda(typedCompletion);
        lambda.response = typedResponse;
        lambda.ageGroup = typedAgeGroup;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ArrayList cells;
        // Each list branch leaves this block through break compute with the built list; any path
        // that falls out of the block reaches the null assignment at its end.
        compute:
        {
            Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            IxnoZaResponse response = this.response;
            IxnoZaAgeGroupEnum ageGroup = this.ageGroup;
            // A missing age group is treated like "all investors".
            if (ageGroup != null && ageGroup != IxnoZaAgeGroupEnum.ALL_INVESTORS_AGE_GROUP) {
                if (ageGroup != IxnoZaAgeGroupEnum.BEST_PERFORMING) {
                    // Any age group other than null, ALL_INVESTORS_AGE_GROUP or BEST_PERFORMING
                    // ends here with an exception instead of a list.
                    throw new IllegalStateExceptionFactory();
                }

                if (response != null) {
                    IxnoZaResponse.AlsoBought alsoBought = response.getAlsoBought();
                    if (alsoBought != null) {
                        List best = alsoBought.getBest();
                        if (best != null) {
                            // Example: if getBest() holds three companies, the loop wraps each
                            // Company in an AlsoBoughtCellModel and the result is a three-cell
                            // list, in the order m0_2.Q yields them.
                            Iterable companies = (Iterable) m0_2.Q((Iterable) best);
                            Collection destination = (Collection) (new ArrayList(d0_2.q(companies, 10)));
                            Iterator iterator = companies.iterator();

                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                AlsoBoughtCellModel cell = new AlsoBoughtCellModel((IxnoZaResponse.AlsoBought.Company) item);
                                destination.add(cell);
                            }

                            cells = (ArrayList) destination;
                            break compute;
                        }
                    }
                }
            } else {
                if (response != null) {
                    IxnoZaResponse.AlsoBought alsoBought = response.getAlsoBought();
                    if (alsoBought != null) {
                        List all = alsoBought.getAll();
                        if (all != null) {
                            // Same mapping as the best-performing branch, but over getAll().
                            Iterable companies = (Iterable) m0_2.Q((Iterable) all);
                            Collection destination = (Collection) (new ArrayList(d0_2.q(companies, 10)));
                            Iterator iterator = companies.iterator();

                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                AlsoBoughtCellModel cell = new AlsoBoughtCellModel((IxnoZaResponse.AlsoBought.Company) item);
                                destination.add(cell);
                            }

                            cells = (ArrayList) destination;
                            break compute;
                        }
                    }
                }
            }

            // Reached only when the response, its also-bought section or the selected list is
            // null, so callers get null rather than an empty list.
            cells = null;
        }

        return cells;
    }
}
