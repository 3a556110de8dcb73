/*
 * Suspension state for ObviTiaRepository.setExpertLastRead, able to keep an Alert and an
 * ObviTiaItem between suspension points.
 */
package app.portfolio;

import com.welmebex.android.models.Alert;
import com.welmebex.android.models.ObviTiaItem;

import continuations.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObviTiaAlertContinuation extends ContinuationImpl {
    public int label;

    public Alert alert;
    public Object result;
    public final ObviTiaRepository this$0;
    public ObviTiaRepository repository;
    public ObviTiaItem expertsItem;

    public ObviTiaAlertContinuation(ObviTiaRepository $this, Continuation cont) {
        super(cont);
        this.this$0 = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label is set before setExpertLastRead runs again with a null item, e.g.
        // label 1 becomes 0x80000001; the saved alert and expertsItem fields stand in for the
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setExpertLastRead(null, this);
    }
}
