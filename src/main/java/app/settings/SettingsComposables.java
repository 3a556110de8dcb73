/*
 * Holds five composable lambdas, each built once with its own fixed key and wrapping one lambda
 * from LambdaSingleton.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.elements.LambdaSingleton;

public abstract class SettingsComposables {
    /**
     * The field names do not follow the wrapped lambdas' names. For example,
     * settingsDialogComposable wraps deleteAccountLambda and settingsFooterComposable wraps
     * mailingErrorLambda.
     */
    public static final ComposableLambda settingsDialogComposable = ComposableLambdaKt.composableLambdaInstance(-1976521829, false, LambdaSingleton.deleteAccountLambda);
    public static final ComposableLambda settingsDividerComposable = ComposableLambdaKt.composableLambdaInstance(393764475, false, LambdaSingleton.settingsLambda3);
    public static final ComposableLambda settingsFooterComposable = ComposableLambdaKt.composableLambdaInstance(-500170436, false, LambdaSingleton.mailingErrorLambda);
    public static final ComposableLambda settingsItemComposable = ComposableLambdaKt.composableLambdaInstance(1404865461, false, LambdaSingleton.settingsLambda2);
    public static final ComposableLambda settingsTitleComposable = ComposableLambdaKt.composableLambdaInstance(456375732, false, LambdaSingleton.settingsLambda1);
}
