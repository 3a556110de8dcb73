/*
 * A coroutine body bound to a SettingsViewModel that calls refresh on the view model's
 * settingsRefresher and then completes. invoke creates a fresh copy for the given continuation and
 * runs it with Unit.
 */
package app.settings;

import com.welmebex.android.ui.settings.SettingsViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import scope.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import result.ResultKt;

import continuation.Continuation2;

public final class SettingsRefreshAction extends SuspendLambda implements Function2 {
    public final SettingsViewModel viewModel;

    public SettingsRefreshAction(SettingsViewModel settingsViewModel, Continuation2 continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new SettingsRefreshAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create gives each run its own instance, which shares only the viewModel reference.
        return ((SettingsRefreshAction) this.create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failed Result. Otherwise it refreshes once without
        // suspending and returns Unit.
        ResultKt.throwOnFailure(object);
        this.viewModel.settingsRefresher.refresh();
        return Unit.INSTANCE;
    }
}
