package app.comparison.search;

import androidx.navigation.fragment.FragmentKt;

import com.welmebex.android.ui.ralsaren.search.AddToComparisonFragment;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PopBackStackAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
	public final AddToComparisonFragment fragment;

	public PopBackStackAction(AddToComparisonFragment addToComparisonFragment, sk.a_2 continuation) {
		super(2, continuation);
		this.fragment = addToComparisonFragment;
	}

	@Override
	public final sk.a_2 create(Object obj, sk.a_2 continuation) {
		// The argument is ignored; every run gets a fresh action bound to the same fragment.
		return new PopBackStackAction(this.fragment, continuation);
	}

	@Override
	public final Object invoke(Object obj, Object continuation) {
		// The first argument must be Unit, or the cast throws ClassCastException.
		return ((PopBackStackAction) create((Unit) obj, (sk.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		pk.q_2.b(obj);
		FragmentKt.findNavController(this.fragment).popBackStack();
		return Unit.INSTANCE;
	}
}
