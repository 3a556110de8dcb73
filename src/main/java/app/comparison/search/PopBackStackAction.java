/*
 * Coroutine block bound to an AddToComparisonFragment; when run, it pops that fragment's
 * navigation back stack and finishes without suspending.
 */
package app.comparison.search;

import androidx.navigation.fragment.FragmentKt;

import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PopBackStackAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
	public final AddToComparisonFragment fragment;

	public PopBackStackAction(AddToComparisonFragment addToComparisonFragment, kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.fragment = addToComparisonFragment;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
		return new PopBackStackAction(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// The argument must be Unit or null or the cast throws; each call builds a fresh copy
		// bound to the same fragment and runs it with Unit.
		return ((PopBackStackAction) create((Unit) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed result passed in is rethrown here, before any navigation happens.
		kotlin.ResultKt.throwOnFailure(obj);
		FragmentKt.findNavController(this.fragment).popBackStack();
		return Unit.INSTANCE;
	}
}
