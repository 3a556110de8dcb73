/*
 * Wraps a two-argument suspend function that takes a LastEvvaVioModel and returns its country
 * filter without ever suspending.
 */
package app.ralsaren;

import com.welmebex.android.models.LastEvvaVioModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LastEvvaVioLambda
  extends SuspendLambda
  implements Function2<Object, Object, Object> {

  /**
   * Holds the argument stored by create; invokeSuspend casts it to LastEvvaVioModel, so it must be
   * one and not null.
   */
  public Object lastEvvaVio;

  public LastEvvaVioLambda(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    LastEvvaVioLambda lambda = new LastEvvaVioLambda(continuation);
    lambda.lastEvvaVio = value;
    return lambda;
  }

  // Selects the market of the last compared stocks.
  @Override
  public final Object invokeSuspend(Object object) {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(object);
    LastEvvaVioModel model = (LastEvvaVioModel) this.lastEvvaVio;
    
    return model.getCountryFilter();
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    // Each call builds a fresh instance holding o1 and runs it at once with Unit, so calls share
    // no state.
    return ((LastEvvaVioLambda) create((LastEvvaVioModel) o1, (Continuation) o2))
      .invokeSuspend(Unit.INSTANCE);
  }
}
