/*
 * Hilt base for the Firebase messaging service. generatedComponent lazily creates one
 * ServiceComponentManager, and onCreate injects once before the Firebase base class runs its own
 * onCreate. Injection takes the app-wide singleton component from the service injector and fills
 * the fields of WelmebexMessagingService from its providers.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.welmebex.android.messaging.WelmebexMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.binding2.AppComponent;
import app.binding2.ServiceInjector;
import app.api.WelmeBexApi;
import app.network.cookies.WelmebexCookieJar;
import app.portfolio.NotificationTokenManager;
import app.portfolio.NotificationsRepository;

public abstract class MessagingServiceBase extends FirebaseMessagingService implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully constructed manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Rechecked under the lock so racing threads do not each build a manager.
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService, android.app.Service
    public final void onCreate() {
        // The flag keeps a repeated onCreate on the same instance from injecting a second time.
        if (!this.injected) {
            this.injected = true;
            MessagingServiceInjector injector = (MessagingServiceInjector) generatedComponent();
            // This cast fails unless the runtime class is WelmebexMessagingService.
            WelmebexMessagingService service = (WelmebexMessagingService) this;
            // All injected values come from this one singleton component, so the service shares
            // them with the rest of the app.
            AppComponent appcomponent = ((ServiceInjector) injector).singletonComponent;
            // notificationRepository receives the WelmeBexApi instance; each field gets the value
            // whose cast matches its assignment.
            service.notificationRepository = (WelmeBexApi) appcomponent.welmeBexApiProvider.get();
            // Resolved for its side effects; the value is not injected anywhere.
            appcomponent.appSettingsProvider.get();
            service.cookieManager = (WelmebexCookieJar) appcomponent.provider9.get();
            service.notificationProvider = (NotificationsRepository) appcomponent.provider48.get();
            service.notificationRegistrationProvider = (NotificationTokenManager) appcomponent.provider43.get();
        }
        // Injection runs before super.onCreate, so the fields are already set when the base class
        // starts.
        super.onCreate();
    }
}
