/*
 * A service-level Hilt component that implements the messaging service injector and keeps the
 * app-wide component as its sole field.
 */
package app.binding2;

public final class ServiceInjector implements app.messaging.MessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent singletonComponent;

    public ServiceInjector(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
