/*
 * Suspend lambda that, when invoked, shows a short general_error toast from the dialog fragment
 * and completes with Unit.
 */
package seldenix;

import android.widget.Toast;

import com.welmebex.android.R;
import com.welmebex.android.billing.ui.seldenix.SeldenixDialogFrag;

import continuations.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import results.ResultKt;

public final class SeldenixToastContinuation extends SuspendLambda implements Function2{
	public final SeldenixDialogFrag frag;

    public SeldenixToastContinuation(SeldenixDialogFrag frag, Continuation2 completion) {
        super(2, completion);
        this.frag = frag;
    }

    @Override 
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new SeldenixToastContinuation(frag, completion);
    }

    @Override 
    public final Object invoke(Object value, Object completion) {
        // Each invoke clones itself through create, which ignores the value argument, so no state
        // carries over between calls.
        return ((SeldenixToastContinuation) create(value, (Continuation2) completion))
        	.invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // requireContext throws IllegalStateException if the fragment is detached; duration 0 is
        // Toast.LENGTH_SHORT.
        Toast.makeText(frag.requireContext(), 
        	frag.requireContext().getString(R.string.general_error),0).show();
        return Unit.INSTANCE;
    }
}
