/*
 * Hilt base application that builds the app-wide component on first use and injects the App
 * instance's fields in onCreate. The component manager creates an AppComponent from this
 * application's context, and generatedComponent returns it. onCreate reads providers from that
 * component before calling super.onCreate().
 */
package app.binding2;

import android.app.Application;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import app.mainnav.DeepLinkHandler;
import com.google.common.collect.ImmutableMap;
import com.welmebex.android.App;
import com.welmebex.android.LeakCanaryConfig;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import javax.inject.Provider;

public abstract class HiltInjectedApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ApplicationComponentBuilder applicationComponentBuilder = (ApplicationComponentBuilder) generatedComponent();
            // Casting this to App throws ClassCastException unless the runtime class is App or a
            // subclass.
            App app = (App) this;
            AppComponent appComponent = (AppComponent) applicationComponentBuilder;
            // getClass() is called only for its null check: a null component throws here before
            // any field is set.
            appComponent.getClass();
            app.leakCanaryConfig = new LeakCanaryConfig();
            app.linkHandler = (DeepLinkHandler) appComponent.deepLinkHandlerProvider.get();
            app.uiSettings = (AppThemeModeLogger) appComponent.provider1.get();
            Provider moversWorkerProvider = (Provider) appComponent.moversWorkerProvider;
            Provider newsWorkerProvider = (Provider) appComponent.newsWorkerProvider;
            // Keys are worker class names as strings; ImmutableMap.of rejects a null provider or a
            // repeated key by throwing.
            app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of("com.welmebex.android.ui.widgets.movers.MoversFetchWorker", moversWorkerProvider, "com.welmebex.android.ui.widgets.news.NewsFetchWorker", newsWorkerProvider));
        }
        super.onCreate();
    }
}
