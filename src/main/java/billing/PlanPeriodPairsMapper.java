/*
 * Turns a list of Bluesnap plan response items into a list of (period, BluesnapPrice) pairs, one
 * per usable period in the fixed periods list, as a two-argument suspend lambda. invoke makes a
 * fresh copy through create, which stores the response list in plans, and runs invokeSuspend on
 * that copy. invokeSuspend never suspends. Periods with no entry in the repository's planMap, or
 * with no usable price, are left out, so the output can be shorter than periods.
 */
package billing;

import com.welmebex.android.entities.CurrencyType;
import com.welmebex.android.entities.PlanAndPeriod;
import com.welmebex.android.entities.ProductPlan;
import com.welmebex.android.network.responses.BluesnapPlansResponseItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.z0_2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.billing.plan.BluesnapPrice;
import results.ResultChecks;

/**
 * Pairs each plan period with its price: the selected price for its own period,
 * otherwise a price built from the matching Bluesnap plan.
 */
public final class PlanPeriodPairsMapper extends SuspendLambda implements Function2 {
    /**
     * Response items for the current run. Only create sets this field, so each invoke works on its
     * own list.
     */
    public Object plans;
    public final List periods;
    public final PlanRepositoryImpl repository;
    /**
     * May be null. In that case no period matches it, and every period is priced from the response
     * items.
     */
    public final BluesnapPrice selectedPeriod;

    public PlanPeriodPairsMapper(List periods, PlanRepositoryImpl repository, BluesnapPrice selectedPeriod, Continuation continuation) {
        super(2, continuation);
        this.periods = periods;
        this.repository = repository;
        this.selectedPeriod = selectedPeriod;
    }

    @Override
    public final Continuation create(Object value,
                                     Continuation continuation) {
        PlanPeriodPairsMapper planPeriodPairsMapper = new PlanPeriodPairsMapper(periods, repository, selectedPeriod, continuation);
        planPeriodPairsMapper.plans = value;
        return planPeriodPairsMapper;
    }

    @Override
    public final Object invoke(Object bluesnapPlansResponseItem,
                               Object continuation) {
        // The first argument is cast to List, so any other type throws ClassCastException here.
        return ((PlanPeriodPairsMapper) create((List) bluesnapPlansResponseItem, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object x0) {
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(x0);
        List plans = (List) this.plans;
        Iterable periods = this.periods;
        Collection destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : periods) {
            PlanAndPeriod planAndPeriod = (PlanAndPeriod) element$iv$iv;
            Pair pair = null;

            // A period with no mapped ProductPlan produces no pair.
            ProductPlan planIDResponse = (ProductPlan) this.repository.planMap.get(planAndPeriod);
            if (planIDResponse != null) {
                BluesnapPrice selected = this.selectedPeriod;
                // Periods are compared by reference. The selected period is paired with
                // selectedPeriod itself, unchanged. For example, with periods [A, B] and
                // selectedPeriod for A, A keeps selectedPeriod and only B is priced from plans.
                if (planAndPeriod != (selected != null ? selected.planAndPeriod : null)) {
                    // Linear search for the first item whose product plan ID is this same
                    // ProductPlan object. Any later items with the same ID are ignored.
                    Iterator iterator = ((Iterable) plans).iterator();
                    Object obj2;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((BluesnapPlansResponseItem) next).getProductPlanID() == planIDResponse) {
                                obj2 = next;
                                break;
                            }
                        } else {
                        obj2 = null;
                        break;
                        }
                    }
                    BluesnapPlansResponseItem item = (BluesnapPlansResponseItem) obj2;
                    if (item != null) {
                        BluesnapPlansResponseItem.Info info = item.getInfo();
                        // A missing info block gives no total, which drops the period.
                        Double total = info == null ? null : info.getTotal();
                        BluesnapPlansResponseItem.Info currencyInfo = item.getInfo();
                        CurrencyType currency = currencyInfo != null ? currencyInfo.getCurrency() : null;
                        // Currency falls back to USD when info or its currency is absent.
                        if (currency == null) {
                            currency = CurrencyType.USD;
                        }
                        if (total != null) {
                            // For example, a total of 9.99 with a null currency gives
                            // BluesnapPrice(9.99, USD, null, period).
                            pair = new Pair<>(planAndPeriod, new BluesnapPrice(total, currency, null, planAndPeriod));
                        }
                    }
                } else {
                    pair = new Pair<>(planAndPeriod, selected);
                }
            }
            if (pair != null) {
                destination$iv$iv.add(pair);
            }
        }
        // The collected pairs, in the order of periods, are passed to z0_2.n, and its result is
        // returned.
        return z0_2.n(destination$iv$iv);
    }
}
