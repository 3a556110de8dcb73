/*
 * A coroutine body bound to a SettingsViewModel. It makes two calls on the FirebaseAnalytics
 * object held by the view model's AnalyticsTracker, then finishes.
 */
package app.settings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmebex.android.ui.settings.SettingsViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.AnalyticsTracker;

import scope.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import result.ResultKt;

import continuation.Continuation2;

public final class SettingsAnalyticsAction extends SuspendLambda implements Function2 {
    public final SettingsViewModel viewModel;

    public SettingsAnalyticsAction(SettingsViewModel settingsViewModel, Continuation2 continuation) {
        // Arity 2, because invoke receives the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new SettingsAnalyticsAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each invoke builds a fresh copy through create and runs it at once with Unit as the
        // input.
        return ((SettingsAnalyticsAction) this.create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result. Nothing after this suspends, so the
        // body always runs to the end and returns Unit.
        ResultKt.throwOnFailure(object);
        FirebaseAnalytics firebase = ((AnalyticsTracker) this.viewModel.analytics).firebaseAnalytics;
        firebase.a.zzj();
        firebase.a.zzd((String) null);
        return Unit.INSTANCE;
    }
}
