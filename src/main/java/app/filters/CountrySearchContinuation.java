/*
 * Continuation that carries the state of PopularSearchLoader.loadPopularSearches between
 * suspension points. invokeSuspend records the value it is resumed with, sets the sign bit of
 * label, and calls loadPopularSearches again with itself. Apart from result and label, no field is
 * written in this class.
 */
package app.filters;

import com.welmebex.android.entities.Country;
import com.welmebex.android.entities.SearchResultCategory;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountrySearchContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Collection sourceCollection;
    public SearchResultCategory category;
    public String firstText;
    public String secondText;
    public Collection targetCollection;
    public Country country;
    public final PopularSearchLoader owner;
    public int label;
    public Object result;
    public PopularSearchLoader savedLoader;

    public CountrySearchContinuation(PopularSearchLoader popularSearchLoader, Continuation continuation) {
        super(continuation);
        this.owner = popularSearchLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPopularSearches(this);
    }
}
