/*
 * Creates five Compose lambda instances once, when the class loads. Each wraps a shared lambda
 * object under a fixed integer key with tracking off, so every caller reads the same instance from
 * these static fields.
 */
package app.obnero;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.elements.LambdaSingleton;

public abstract class ComposableLambdas {

  /**
   * The integer is the key the Compose runtime uses to identify this lambda, and each field here
   * uses a different one.
   */
  public static final ComposableLambda firstComposable = ComposableLambdaKt.composableLambdaInstance(-50746695, false, LambdaSingleton.obneRoButton);

  public static final ComposableLambda secondComposable = ComposableLambdaKt.composableLambdaInstance(-1085678262, false, AddCircleIconLambda.instance);

  public static final ComposableLambda thirdComposable = ComposableLambdaKt.composableLambdaInstance(800527937, false, RefreshIconLambda.instance);

  public static final ComposableLambda fourthComposable = ComposableLambdaKt.composableLambdaInstance(1701117589, false, RenameMenuItemLambda.instance);

  public static final ComposableLambda fifthComposable = ComposableLambdaKt.composableLambdaInstance(1412781886, false, DeleteMenuItemLambda.instance);
}
