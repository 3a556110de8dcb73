/*
 * Suspend lambda that receives a string resource id and shows that string as a short toast on the
 * captured context. invoke builds a fresh instance through create, then runs its body at once with
 * Unit as the resume value.
 */
package app.auth;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import results.ResultKt;

public final class ShowToastFunction extends SuspendLambda implements Function2 {
    public final Context context;
    public int messageResId;
    public ShowToastFunction(Context context, Continuation2 cont) { super(2, cont); this.context = context; }
    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {
        ShowToastFunction fn = new ShowToastFunction(this.context, cont);
        // Any Number is narrowed to int; for example, a Long 5 becomes resource id 5.
        fn.messageResId = ((Number) value).intValue();
        return fn;
    }
    @Override
    public final Object invoke(Object value, Object cont) { return ((ShowToastFunction) create(Integer.valueOf(((Number) value).intValue()), (Continuation2) cont)).invokeSuspend(Unit.INSTANCE); }
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed resume value before any toast is shown.
        ResultKt.throwOnFailure(result);
        // getString resolves the id against the context's resources and throws
        // Resources.NotFoundException for an unknown id.
        Toast.makeText(this.context, this.context.getString(this.messageResId), Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
