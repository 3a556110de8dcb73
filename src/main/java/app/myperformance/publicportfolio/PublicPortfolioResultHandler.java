/*
 * Reacts to the boolean outcome of making a portfolio public, on behalf of
 * SetPortfolioPublicDialogFrag. A true outcome passes the success navigation action to
 * doIfCurrentDestination along with the create-public-portfolio dialog id. A false outcome shows a
 * short general-error toast. It runs as a two-argument suspend function that finishes without
 * suspending.
 */
package app.myperformance.publicportfolio;

import android.widget.Toast;

import androidx.navigation.fragment.FragmentKt;

import com.welmebex.android.R;
import com.welmebex.android.ui.UiUtilsKt;
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicDialogFrag;

import app.myperformance.NavActionLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PublicPortfolioResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean success;

    public final SetPortfolioPublicDialogFrag frag;

    public PublicPortfolioResultHandler(
        SetPortfolioPublicDialogFrag delegate, Continuation continuation) {
        super(2, continuation);
        this.frag = delegate;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PublicPortfolioResultHandler handler = new PublicPortfolioResultHandler(frag, continuation);
        // Unboxes the argument, so a null value throws here.
        handler.success = (Boolean) obj;
        return handler;
    }

    public final Object invoke(Object p1, Object p2) {
        boolean booleanValue = ((Boolean) p1).booleanValue();
        // Each call gets a fresh handler carrying the outcome, so calls share only the fragment.
        return ((PublicPortfolioResultHandler) create(Boolean.valueOf(booleanValue), (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (success) {
            // The nav controller comes from the fragment through findNavController, and is handed
            // over together with the dialog id and the action.
            UiUtilsKt.doIfCurrentDestination(FragmentKt.findNavController(frag),
                                            R.id.createPublicPortfolioDialogFrag,
                                            (Function1) NavActionLambda.OpenCreatePublicPortfolioSuccess);
        } else {
            // requireContext() throws if the fragment is no longer attached.
            Toast.makeText(frag.requireContext(), R.string.general_error, Toast.LENGTH_SHORT)
                    .show();
        }
        // Returns Unit on both branches, because nothing here suspends.
        return Unit.INSTANCE;
    }

}
