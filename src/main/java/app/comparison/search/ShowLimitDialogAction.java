/*
 * Coroutine block that, when run, shows a dialog over the bound AddToComparisonFragment with the
 * comparison_limited_text title and one OK button, then finishes without suspending.
 */
package app.comparison.search;

import androidx.appcompat.app.AlertDialog;

import com.welmebex.android.R;
import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment;

import app.plans.ui.DialogClickListener;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ShowLimitDialogAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
	public final AddToComparisonFragment fragment;

	public ShowLimitDialogAction(AddToComparisonFragment addToComparisonFragment, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = addToComparisonFragment;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new ShowLimitDialogAction(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// Each invocation builds a new copy bound to the same fragment and runs it at once; a
		// non-Unit argument fails the cast.
		return ((ShowLimitDialogAction) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		kotlin.ResultKt.throwOnFailure(obj);
		AddToComparisonFragment addToComparisonFragment = this.fragment;
		// requireContext throws if the fragment has no host, so this must run while it is
		// attached; the dialog uses the customDialog style and DialogClickListener(19) for its OK
		// button.
		new AlertDialog.Builder(addToComparisonFragment.requireContext(), R.style.customDialog).setTitle(addToComparisonFragment.getString(R.string.comparison_limited_text)).setPositiveButton(R.string.OK, new DialogClickListener(19)).show();
		return Unit.INSTANCE;
	}
}
