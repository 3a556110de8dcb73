/*
 * Holds five shared composable lambda instances, each built once when the class loads from a
 * singleton lambda body and a fixed integer key.
 */
package app.plans.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PlansComposables {

  /**
   * The integer is the key passed to composableLambdaInstance, and false leaves the lambda
   * untracked; changing a key gives the lambda a different identity.
   */
  public static final ComposableLambda planHeaderLambda = ComposableLambdaKt.composableLambdaInstance(
          -1524306490, false, CloseIconLambda.instance);

  public static final ComposableLambda planItemLambda = ComposableLambdaKt.composableLambdaInstance(
          800545993, false, CloseIconSecondLambda.instance);

  public static final ComposableLambda planDetailLambda = ComposableLambdaKt.composableLambdaInstance(
          1002154888, false, BackArrowLambda.instance);

  public static final ComposableLambda planFooterLambda = ComposableLambdaKt.composableLambdaInstance(
          984363697, false, ArrowIconComposable.INSTANCE);

  public static final ComposableLambda planActionLambda = ComposableLambdaKt.composableLambdaInstance(
          1880773804, false, CloseIconComposable.INSTANCE);
}
