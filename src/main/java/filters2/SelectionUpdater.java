/*
 * Coroutine body that pushes a selected set into a MultiSelectFilter's rows, running without
 * suspending after invoke builds a fresh updater holding the set.
 */
package filters2;

import java.util.List;
import java.util.Set;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class SelectionUpdater extends SuspendLambda implements Function2 {
    public Object value;
    public final MultiSelectFilter state;

    public SelectionUpdater(MultiSelectFilter state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectionUpdater updater = new SelectionUpdater(state, completion);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SelectionUpdater) create((Set) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Set selected = (Set) this.value;
        // Each row's selected state is overwritten, so rows absent from the set are cleared: with
        // rows A, B, C and the set {B}, only B ends true. Set entries with no matching row are
        // ignored.
        for (FilterOption option : (List<FilterOption>) this.state.rows) {
            option.selected.setValue(selected.contains(option.value));
        }
        return Unit.INSTANCE;
    }
}
