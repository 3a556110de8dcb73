/*
 * Serves objects from a shared DependencyGraph. get() switches on the id fixed at construction,
 * reads the matching provider on the graph, passes the value to ButtonComposables.checkNotNull and
 * returns it. Ids 2 and 13 are routed through provideScope and ids 5 and 12 through
 * provideExecutor, and each helper picks its graph provider by the same id. Ids 3 and 7 build a
 * new object on each call instead of reading the graph. Any id without its own case, such as 17,
 * yields the dispatchers binding.
 */
package app.di2;

import android.app.Application;

import app.imageloader.Scheduler;
import app.inapp.AbstractLockedFeatureBinding;
import app.inapp.TeldeMexViewModel;
import app.inapp.ButtonsKt;
import app.inapp.CalendarPageViewModel;
import app.inapp.ColumnSpacers;
import app.inapp.Dispatchers;
import app.inapp.InAppStore;
import app.inapp.StockDetailFragmentCompanion;
import app.multi.LimiterConfig;
import app.net.ButtonComposables;

import cache.CacheStore;

import foreground.ForegroundObserver;

import io.grpc.e_2;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import scope.AppScope;

/** Hands out the component's bindings, picked by {@link #switchId}. */
public final class ServiceProvider implements ok.a_2 {
    /**
     * Shared graph that every branch reads from; AppComponent points all its providers at the same
     * instance.
     */
    public final DependencyGraph component;
    /**
     * The id is fixed for the object's life, so each instance always serves the same branch of
     * get().
     */
    public final int switchId;

    public ServiceProvider(DependencyGraph component, int switchId) {
        this.switchId = switchId;
        this.component = component;
    }

    /**
     * Returns the loaderProvider scope for id 2 and the mapperProvider scope for any other id;
     * get() calls it only for ids 2 and 13.
     */
    public final AppScope provideScope() {
        int i = switchId;
        DependencyGraph dagger = component;
        switch (i) {
            case 2:
                {
                    AppScope scope = (AppScope) dagger.loaderProvider.get();
                    ButtonComposables.checkNotNull(scope);
                    return scope;
                }
            default:
                {
                    AppScope scope = (AppScope) dagger.mapperProvider.get();
                    ButtonComposables.checkNotNull(scope);
                    return scope;
                }
        }
    }

    /**
     * Returns the validatorProvider executor for id 5 and the formatterProvider executor for any
     * other id; get() calls it for ids 5 and 12.
     */
    public final Executor provideExecutor() {
        int i = switchId;
        DependencyGraph dagger = component;
        switch (i) {
            case 5:
                {
                    Executor executor = (Executor) dagger.validatorProvider.get();
                    ButtonComposables.checkNotNull(executor);
                    return executor;
                }
            default:
                {
                    Executor executor = (Executor) dagger.formatterProvider.get();
                    ButtonComposables.checkNotNull(executor);
                    return executor;
                }
        }
    }

    /**
     * Each call goes back to the graph, so whether the same object comes back depends on the
     * graph's provider, not on this class.
     */
    @Override
    public final Object get() {
        int i = switchId;
        DependencyGraph dagger3 = component;
        switch (i) {
            case 0:
                {
                    CacheStore cache = (CacheStore) dagger3.cacheProvider.get();
                    ButtonComposables.checkNotNull(cache);
                    return cache;
                }
            case 1:
                {
                    InAppStore store = (InAppStore) dagger3.storeProvider.get();
                    ButtonComposables.checkNotNull(store);
                    return store;
                }
            case 2:
                return provideScope();
            case 3:
                {
                    // Calling getClass() on the analytics field throws NullPointerException if the
                    // field is null, before any config is built.
                    dagger3.analytics.getClass();
                    Long limit = 1L;
                    // One day is 86,400,000 milliseconds.
                    Long timeToLiveMillis = TimeUnit.DAYS.toMillis(1L);
                    // Collects the names of required properties that are missing.
                    String missing = "";
                    if (limit == null) {
                        missing = "".concat(" limit");
                    }
                    if (timeToLiveMillis == null) {
                        missing = androidx.compose.animation.core.b_2.r(missing, " timeToLiveMillis");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException("Missing required properties:".concat(missing));
                    }
                    // With limit 1 and 86,400,000 ms, missing stays empty, and each call returns a
                    // new LimiterConfig under the fixed key.
                    return new LimiterConfig("APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", limit, timeToLiveMillis);
                }
            case 4:
                {
                    Application application = (Application) dagger3.userSession.get();
                    ButtonComposables.checkNotNull(application);
                    return application;
                }
            case 5:
                return provideExecutor();
            case 6:
                {
                    StockDetailFragmentCompanion interactor = (StockDetailFragmentCompanion) dagger3.interactorProvider.get();
                    ButtonComposables.checkNotNull(interactor);
                    return interactor;
                }
            case 7:
                // The same null check is applied to context. The observer is created fresh on
                // every call and is not cached here.
                dagger3.context.getClass();
                return new ForegroundObserver();
            case 8:
                {
                    ButtonsKt viewModel = (ButtonsKt) dagger3.viewModelProvider.get();
                    ButtonComposables.checkNotNull(viewModel);
                    return viewModel;
                }
            case 9:
                {
                    Scheduler scheduler = (Scheduler) dagger3.schedulerProvider.get();
                    ButtonComposables.checkNotNull(scheduler);
                    return scheduler;
                }
            case 10:
                {
                    e_2 channel = (e_2) dagger3.repository.get();
                    ButtonComposables.checkNotNull(channel);
                    return channel;
                }
            case 11:
                {
                    TeldeMexViewModel presenter = (TeldeMexViewModel) dagger3.presenterProvider.get();
                    ButtonComposables.checkNotNull(presenter);
                    return presenter;
                }
            // Id 12 shares the executor helper, and since 12 is not 5 it gets the
            // formatterProvider executor.
            case 12:
                return provideExecutor();
            // Id 13 reaches provideScope's default branch and gets the mapperProvider scope.
            case 13:
                return provideScope();
            case 14:
                {
                    AbstractLockedFeatureBinding adapter = (AbstractLockedFeatureBinding) dagger3.adapterProvider.get();
                    ButtonComposables.checkNotNull(adapter);
                    return adapter;
                }
            case 15:
                {
                    CalendarPageViewModel token = (CalendarPageViewModel) dagger3.tokenProvider.get();
                    ButtonComposables.checkNotNull(token);
                    return token;
                }
            case 16:
                {
                    ColumnSpacers useCase = (ColumnSpacers) dagger3.useCaseProvider.get();
                    ButtonComposables.checkNotNull(useCase);
                    return useCase;
                }
        }
        // Any id that no case above matches reaches this line, such as 17 used for dispatchers, as
        // well as negative ids or ids above 17.
        Dispatchers dispatchers = (Dispatchers) dagger3.dataSourceProvider.get();
        ButtonComposables.checkNotNull(dispatchers);
        return dispatchers;
    }
}
