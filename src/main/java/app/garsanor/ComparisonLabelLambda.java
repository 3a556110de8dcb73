/*
 * Each invoke creates a new instance bound to the model and runs invokeSuspend at once. The body
 * picks a period through m0_2.U, looks its frequency up in ComparisonPeriodMappings and returns
 * the matching string from the view model's resourceWrapper. Calls share nothing but the view
 * model reference.
 */
package app.garsanor;

import com.welmebex.android.R;
import com.welmebex.android.entities.PeriodFrequencyType;
import com.welmebex.android.models.GarsaNorFiscalPeriod;
import com.welmebex.android.models.GarsaNorModel;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import results.ResultKt;

/**
 * Coroutine body that turns a GarsaNorModel into the label string for the period comparison.
 */
public final class ComparisonLabelLambda extends SuspendLambda implements Function2 {
    public final StockTrafficViewModel fragment;
    /**
     * Set by create from the first invoke argument and cast to GarsaNorModel when the body runs.
     */
    public Object model;

    public ComparisonLabelLambda(StockTrafficViewModel fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ComparisonLabelLambda lambda = new ComparisonLabelLambda(this.fragment, continuation);
        lambda.model = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ComparisonLabelLambda) create((GarsaNorModel) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        GarsaNorFiscalPeriod period = (GarsaNorFiscalPeriod) kotlin.collections.m0_2.U(((GarsaNorModel) this.model).periods);
        PeriodFrequencyType frequency;
        if (period != null) {
            frequency = period.getFrequency();
        } else {
            frequency = null;
        }
        // A null period or frequency gives -1, and any frequency other than SemiAnnual gives 0, so
        // both fall through to the quarterly label; for example Quarterly maps to 0.
        int branch = frequency == null ? -1 : ComparisonPeriodMappings.$SwitchMap$com$welmebex$android$entities$PeriodFrequencyType[frequency.ordinal()];
        // Semi-annual periods get the half-year label, everything else the quarterly one
        if (branch == 1) {
            return this.fragment.resourceWrapper.getString(R.string.half_comparison);
        }
        return this.fragment.resourceWrapper.getString(R.string.quarterly_comparison);
    }
}
