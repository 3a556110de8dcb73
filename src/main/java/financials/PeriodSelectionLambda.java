package financials;

import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.entities.FinancialPeriod;
import com.welmebex.android.network.responses.financials.FinancialsResponse;

import java.util.Set;

import adapters.DateBindingAdapters;
import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.collections.m0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import results.ResultKt;

/**
 * Suspend lambda that checks which periods a FinancialsResponse offers.
 *
 * If fewer than two periods are available, the only one (or Quarterly when there is none)
 * is posted to the view model's period filter. Returns whether more than one period exists.
 */
public final class PeriodSelectionLambda extends SuspendLambda implements Function2 {

    // >>> Field: response being checked for period options
    public Object response;

    // >>> Field: viewmodel reference for state modification
    public final FinancialsViewModel viewModel;

    public PeriodSelectionLambda(FinancialsViewModel viewModel, Continuation continuation) {
        // Arity 2 matches Function2: the response and the completion continuation.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Create continuation for suspension resumption.
     */
    @Override
    public final Continuation create(Object response, Continuation completion) {
        // Each call gets a fresh lambda, so the stored response belongs to that one run only.
        PeriodSelectionLambda lambda = new PeriodSelectionLambda(viewModel, completion);
        lambda.response = response;
        return lambda;
    }

    /**
     * Invoke the lambda with response and continuation.
     */
    @Override
    public final Object invoke(Object originalResult, Object suspendLambda) {
        // If the first argument is not a FinancialsResponse, or the second is not a Continuation,
        // this throws ClassCastException.
        return ((PeriodSelectionLambda) create((FinancialsResponse) originalResult, (Continuation) suspendLambda)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Extract available periods and select the period if there is at most one.
     */
    @Override
    public final Object invokeSuspend(Object originalResult) {
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(originalResult);

        // Group financial data by period to extract available options
        Set availableOptions = DateBindingAdapters.groupByPeriod((FinancialsResponse) this.response).keySet();

        // At most one period available? Select it
        if (availableOptions.size() < 2) {
            // Reached only with zero or one period. With two or more, the current filter is left
            // as it is.
            MutableLiveData<FinancialPeriod> liveData = this.viewModel.periodFilter.liveData;
            Object fallback = m0_2.T((Iterable) availableOptions);
            // Set to selected period, or default to quarterly if none available
            FinancialPeriod selectedPeriod = (FinancialPeriod) fallback;
            // A null pick becomes Quarterly, so this path never posts null.
            if (selectedPeriod == null) {
                selectedPeriod = FinancialPeriod.Quarterly;
            }
            // postValue works from any thread. Observers see the value later, on the main thread.
            liveData.postValue(selectedPeriod);
        }

        // Return true if multiple periods available
        return availableOptions.size() > 1;
    }
}
