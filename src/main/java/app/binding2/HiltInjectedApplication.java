package app.binding2;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import app.mainnav.DeepLinkHandler;
import app.survey.flow.ActionStore;
import com.welmebex.android.App;
import components.GeneratedComponentManager;
import composables.ButtonComposables;
import diagnostics.LeakCanaryConfig;
import inject.Provider;

public abstract class HiltInjectedApplication extends Application implements GeneratedComponentManager {
    public boolean injected = false;
    public final dagger.hilt.android.internal.managers.h_2 componentManager = new dagger.hilt.android.internal.managers.h_2(new ActionStore(this, 3));

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.e();
    }

    @Override // android.app.Application
    public void onCreate() {
        // The flag makes injection run at most once, even if onCreate is called again. Injection
        // happens before super.onCreate so the App fields are set first.
        if (!this.injected) {
            this.injected = true;
            ApplicationComponentBuilder applicationComponentBuilder = (ApplicationComponentBuilder) generatedComponent();
            // This cast throws ClassCastException unless the concrete class is App.
            App app = (App) this;
            AppComponent appComponent = (AppComponent) applicationComponentBuilder;
            // getClass on a null reference throws NullPointerException, so a missing component
            // fails here rather than at first use.
            appComponent.getClass();
            app.leakCanaryConfig = new LeakCanaryConfig();
            app.linkHandler = (DeepLinkHandler) appComponent.deepLinkHandlerProvider.get();
            app.uiSettings = (Analytics2) appComponent.analyticsProvider.get();
            Provider moversWorkerProvider = (Provider) appComponent.moversWorkerProvider;
            Provider newsWorkerProvider = (Provider) appComponent.newsWorkerProvider;
            // Worker providers are keyed by fully qualified class name strings. A moved or renamed
            // worker class needs its string changed here.
            ButtonComposables.checkEntryNotNull("com.welmebex.android.ui.widgets.movers.MoversFetchWorker", moversWorkerProvider);
            ButtonComposables.checkEntryNotNull("com.welmebex.android.ui.widgets.news.NewsFetchWorker", newsWorkerProvider);
            app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(com.google.common.collect.y1_2.d(2, new Object[]{"com.welmebex.android.ui.widgets.movers.MoversFetchWorker", moversWorkerProvider, "com.welmebex.android.ui.widgets.news.NewsFetchWorker", newsWorkerProvider}, null));
        }
        super.onCreate();
    }
}
