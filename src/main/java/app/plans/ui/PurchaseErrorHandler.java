/*
 * A two-argument suspend block that reacts to a PurchaseError from the plans screen by showing
 * either an error dialog or a short toast. create stores the error in L$0 on a fresh copy bound to
 * the same PlansFragment. invokeSuspend then reads the error back and branches on its ordinal.
 */
package app.plans.ui;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.welmebex.android.R;
import com.welmebex.android.models.PurchaseError;
import com.welmebex.android.billing.ui.PlansFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class PurchaseErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final PlansFragment $this_Observe;

    public PurchaseErrorHandler(PlansFragment plansFragment, Continuation continuation) {
        super(2, continuation);
        $this_Observe = plansFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PurchaseErrorHandler purchaseErrorHandler = new PurchaseErrorHandler($this_Observe, continuation);
        purchaseErrorHandler.L$0 = obj;
        return purchaseErrorHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PurchaseErrorHandler) create((PurchaseError) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PurchaseError purchaseError = (PurchaseError) this.L$0;
        // The switch branches on the raw ordinal instead of PurchaseErrorMapping, so it follows
        // the enum's declaration order; any ordinal above 1 shows nothing.
        switch (purchaseError.ordinal()) {
            case 0:
                // Ordinal 0 opens a dialog in the customDialog style with an OK button and a
                // contact-support button, each handled by a click listener built here.
                new AlertDialog.Builder($this_Observe.requireContext(), R.style.customDialog)
                        .setTitle($this_Observe.getString(R.string.error))
                        .setMessage(R.string.error_no_purchase_in_play_account)
                        .setPositiveButton(R.string.OK, new DialogClickListener(2))
                        .setNeutralButton(R.string.contact_support, new PlansDialogClickListener($this_Observe, 2))
                        .show();
                break;
            case 1:
                PlansFragment plansFragment = $this_Observe;
                // Ordinal 1 shows the general error message as a short toast.
                Toast.makeText(plansFragment.requireContext(), plansFragment.requireContext().getString(R.string.general_error), Toast.LENGTH_SHORT).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
