/*
 * Supplies objects on demand through the Provider interface, choosing what to return by the id
 * fixed at construction. Ids 1, 2 and 3 read a field of the shared ProviderHolder, ids 0, 4 and 5
 * fetch library instances through getInstance(), and any other id reads the holder's
 * fallbackProvider. Each value goes through BindingAdapters.checkNotNull before it is returned,
 * and several factories with different ids can be built over one holder.
 */
package app.di.providers;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.executors.AuthSession;

import app.analytics.Analytics;

import app.inject.Provider;

import app.adapters.BindingAdapters;

import app.news.NewsTabsCompanion;

import app.filters.FilterChipAdapter;

public final class ProviderFactory implements Provider {
    /**
     * Selects the branch taken in get(); being final, one factory always yields the same kind of
     * object.
     */
    public final int id;
    public final ProviderHolder holder;

    public ProviderFactory(ProviderHolder holder, int id) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Example: id 2 returns holder.repositoryProvider, a FilterChipAdapter, while id 7 falls
        // to default and returns holder.fallbackProvider.
        switch (id) {
            case 0:
                Analytics analytics = Analytics.getInstance();
                BindingAdapters.checkNotNull(analytics);
                return analytics;
            case 1:
                AuthSession session = (this.holder).analyticsProvider;
                BindingAdapters.checkNotNull(session);
                return session;
            case 2:
                FilterChipAdapter adapter = (this.holder).repositoryProvider;
                BindingAdapters.checkNotNull(adapter);
                return adapter;
            case 3:
                NewsTabsCompanion selected;
                if (this.id != 3) {
                    selected = (this.holder).fallbackProvider;
                    BindingAdapters.checkNotNull(selected);
                    return selected;
                } else {
                    selected = (this.holder).performanceProvider;
                    BindingAdapters.checkNotNull(selected);
                    return selected;
                }
            case 4:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                BindingAdapters.checkNotNull(remoteConfigManager);
                return remoteConfigManager;
            case 5:
                SessionManager sessionManager = SessionManager.getInstance();
                BindingAdapters.checkNotNull(sessionManager);
                return sessionManager;
            // Every id outside 0 to 5, negatives included, ends here and gets the holder's
            // fallbackProvider.
            default:
                NewsTabsCompanion provider;
                if (this.id != 3) {
                    provider = (this.holder).fallbackProvider;
                    BindingAdapters.checkNotNull(provider);
                    return provider;
                } else {
                    provider = (this.holder).performanceProvider;
                    BindingAdapters.checkNotNull(provider);
                    return provider;
                }
        }
    }
}
