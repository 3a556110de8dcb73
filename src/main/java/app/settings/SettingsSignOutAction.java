/*
 * A coroutine body that resets local state on sign-out, bracketed by start and end log lines. It
 * records an analytics event and resets several AppSettingsImpl preferences. It then clears the
 * cookie jar in memory and on disk, and finally wipes every entry in the provider's
 * SharedPreferences.
 */
package app.settings;

import android.content.SharedPreferences;

import com.welmebex.android.ui.settings.SettingsViewModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.network.cookies.WelmebexCookieJar;

import scope.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import analytics.AnalyticsTracker;

import settings.AppSettingsImpl;

import result.ResultKt;

import continuation.Continuation2;

import logging.AppLogger;

import links.MoshiPreference;

public final class SettingsSignOutAction extends SuspendLambda implements Function2 {
    public final SettingsViewModel viewModel;

    public SettingsSignOutAction(SettingsViewModel settingsViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Continuation2 create(Object object, Continuation2 continuation) {
        return new SettingsSignOutAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SettingsSignOutAction) this.create((CoroutineScope) object, (Continuation2) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        AppLogger logger = AppLogger.INSTANCE;
        logger.log("signOut: futureClearLocalSettings started");
        // Every preference below is reached through the view model's appSettings, so this step
        // depends on it being an AppSettingsImpl.
        AppSettingsImpl appSettingsImpl = (AppSettingsImpl) this.viewModel.appSettings;
        ((AnalyticsTracker) appSettingsImpl.tracker).trackEvent("", "");
        MoshiPreference moshiPreference = appSettingsImpl.sessionPref;
        moshiPreference.setValue(null);
        moshiPreference.setValue(null);
        // Resets the start tab to -2, the theme to 0 and the first-launch flag to false.
        appSettingsImpl.startTabPref.setValue(-2);
        appSettingsImpl.themePref.setValue(0);
        appSettingsImpl.firstLaunchPref.setValue(Boolean.FALSE);
        WelmebexCookieJar welmebexCookieJar = this.viewModel.cookieJar;
        // Empties the in-memory cookies first, then removes the stored "COOKIES" entry. This keeps
        // the two copies from disagreeing afterwards.
        welmebexCookieJar.cookies.clear();
        SharedPreferences.Editor editor = welmebexCookieJar.prefs.getPreferences().edit();
        editor.remove("COOKIES");
        // commit writes to disk synchronously before the next step runs.
        editor.commit();
        // Clears every key in this SharedPreferences file at once. apply writes to disk in the
        // background, so the method can log completion before that write finishes.
        this.viewModel.prefsProvider.getPreferences().edit().clear().apply();
        logger.log("signOut: futureClearLocalSettings completed");
        return Unit.INSTANCE;
    }
}
