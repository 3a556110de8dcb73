/*
 * Performs the main activity's field injection the first time its context becomes available,
 * pulling settings, analytics, an update handler and a link handler from the app-wide component.
 */
package app.mainnav;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import analytics.AnalyticsTracker;
import com.welmebex.android.ui.main.MainActivity;
import com.welmebex.android.ui.main.UpdateAppHandler;
import app.binding2.AppComponent;
import app.binding2.ViewModelComponentImpl;
import resources.AppSettings;

public final class MainActivityContextListener implements OnContextAvailableListener {

    public final MainActivityBase activity;

    public MainActivityContextListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        MainActivityBase mainActivityBase = this.activity;
        // The injected flag turns later context callbacks into no-ops, so these fields are set
        // once and never replaced.
        if (mainActivityBase.injected) {
            return;
        }
        mainActivityBase.injected = true;
        // The same component object is used as a MainActivityInjector and as a
        // ViewModelComponentImpl, so it must be an instance of both.
        MainActivityInjector injector = (MainActivityInjector) mainActivityBase.generatedComponent();
        MainActivity mainActivity = (MainActivity) mainActivityBase;
        AppComponent singletonComponent = ((ViewModelComponentImpl) injector).singletonComponent;
        mainActivity.settings = (AppSettings) singletonComponent.settingsProvider.get();
        mainActivity.analytics = (AnalyticsTracker) singletonComponent.analyticsProvider.get();
        mainActivity.updateHandler = new UpdateAppHandler(AppComponent.appUpdateManager(singletonComponent));
        mainActivity.linkHandler = singletonComponent.linkHandlerProvider.get();
    }
}
