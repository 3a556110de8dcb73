/*
 * Continuation that carries the state of IndividualInvestorViewModel.fetchQuotes across
 * suspension. invokeSuspend stores the value it is resumed with, sets the sign bit of label, and
 * calls fetchQuotes again with a null first argument and itself.
 */
package app.selriro.investor;

import com.welmebex.android.models.StockPositionModel;
import com.welmebex.android.network.responses.RealTimeQuoteResponse;
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

import continuations.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvestorQuotesContinuation extends ContinuationImpl {
    /**
     * Except for result and label, no field is written in this class; all of them start as null or
     * 0.
     */
    public Object savedObject;
    public Map firstMap;
    public String firstText;
    public String secondText;
    public IndividualInvestorViewModel savedViewModel;
    public Map secondMap;
    public Iterator iterator;
    public Collection collection;
    public Pair pair;
    public RealTimeQuoteResponse.RealTimeQuoteResponseItem quoteItem;
    public String thirdText;
    public StockPositionModel position;
    public final IndividualInvestorViewModel owner;
    public int label;
    public Object result;
    public int savedInt;

    public InvestorQuotesContinuation(IndividualInvestorViewModel individualInvestorViewModel, Continuation continuation) {
        super(continuation);
        this.owner = individualInvestorViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        NewsTabsCompanion newsTabsCompanion = IndividualInvestorViewModel.Companion;
        return this.owner.fetchQuotes(null, this);
    }
}
