/*
 * Coroutine body that summarizes a set of selected enum values as a TextLabel for a
 * MultiSelectFilter. invoke builds a fresh mapper holding the set and runs it without suspending.
 */
package filters2;

import app.label.ResourceText;
import app.label.StringText;
import app.label.TextLabel;

import com.welmebex.android.entities.WithStringRes;

import java.util.Set;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class SelectionLabelMapper extends SuspendLambda implements Function2 {
    public Object value;
    public final MultiSelectFilter state;

    public SelectionLabelMapper(MultiSelectFilter state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SelectionLabelMapper mapper = new SelectionLabelMapper(state, completion);
        mapper.value = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((SelectionLabelMapper) create((Set) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Set selection = (Set) this.value;
        boolean empty = selection.isEmpty();
        MultiSelectFilter filter = this.state;
        TextLabel label;
        // An empty selection shows the filter's anyLabel.
        if (empty) {
            label = filter.anyLabel;
        } else if (selection.size() == 1) {
            // With exactly one element the label comes from that enum, using its string resource
            // when it has one and its name otherwise.
            Enum single = (Enum) kotlin.collections.m0_2.R((Iterable) selection);
            label = single instanceof WithStringRes
                    ? new ResourceText(((WithStringRes) single).getStringRes())
                    : new StringText(single.name());
        } else {
            // For two or more elements, a count equal to the size of filter.state.state yields
            // allLabel; otherwise the count itself is shown, e.g. 3 of 5 gives "3" and 5 of 5
            // gives allLabel.
            label = selection.size() == filter.state.state.size()
                    ? filter.allLabel
                    : new StringText(String.valueOf(selection.size()));
        }
        return label;
    }
}
