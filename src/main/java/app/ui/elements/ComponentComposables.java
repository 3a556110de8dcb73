/*
 * Holds eight tab-related ComposableLambda singletons, each built once when the class initializes
 * by wrapping a content lambda from TabLambdas or app.label.ComposableLambdas. Callers share these
 * instances instead of creating new lambdas on each composition.
 */
package app.ui.elements;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComponentComposables {

    public static final ComposableLambda tabsLambda;
    public static final ComposableLambda tabsLambdaFour;
    public static final ComposableLambda tabsLambdaSix;
    public static final ComposableLambda tabsLambda3;
    public static final ComposableLambda tabsLambda8;
    public static final ComposableLambda tabsLambda7;
    public static final ComposableLambda tabsLambda5;
    public static final ComposableLambda tabTestLabel;

    static {
        // The first argument is the key the Compose runtime uses for the lambda's group; false
        // makes the lambda untracked. Each field here gets its own key.
        tabTestLabel = ComposableLambdaKt.composableLambdaInstance(714393588, false, TabLambdas.tabTestLabelContent);

        tabsLambda3 = ComposableLambdaKt.composableLambdaInstance(2136734724, false, TabLambdas.tabsContent3);
        tabsLambda8 = ComposableLambdaKt.composableLambdaInstance(-459362756, false, TabLambdas.tabsContent8);

        tabsLambda5 = ComposableLambdaKt.composableLambdaInstance(-1654603281, false, TabLambdas.tabsContent5);
        tabsLambda7 = ComposableLambdaKt.composableLambdaInstance(-1989429332, false, TabLambdas.tabsContent7);
        tabsLambda = ComposableLambdaKt.composableLambdaInstance(608991715, false, app.label.ComposableLambdas.tabsLambda);

        tabsLambdaFour = ComposableLambdaKt.composableLambdaInstance(836168240, false, app.label.ComposableLambdas.tabsLambdaFour);
        tabsLambdaSix = ComposableLambdaKt.composableLambdaInstance(-1285229493, false, app.label.ComposableLambdas.tabsLambdaSix);
    }
}
