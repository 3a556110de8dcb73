/*
 * Holds three composable lambdas, each created once when the class loads and wrapping an existing
 * lambda singleton; the false argument marks each as untracked.
 */
package app.obvitia;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.label.ComposableLambdas;

public abstract class ObviTiaComposables {
    public static final ComposableLambda primaryContent = ComposableLambdaKt.composableLambdaInstance(176284695, false, FollowingHintLambda.instance);
    public static final ComposableLambda secondaryContent = ComposableLambdaKt.composableLambdaInstance(486576542, false, AddExpertButtonLambda.instance);
    public static final ComposableLambda tertiaryContent = ComposableLambdaKt.composableLambdaInstance(-1616357793, false, ComposableLambdas.swipeDismissLambda);
}
