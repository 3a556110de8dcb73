/*
 * Holds four objects set once in the constructor and read by ProviderFactory according to its id:
 * analyticsProvider for id 1, repositoryProvider for id 2, performanceProvider for id 3, and
 * fallbackProvider for ids outside 0 to 5.
 */
package app.di.providers;

import app.executors.AuthSession;

import app.news.NewsTabsCompanion;

import app.filters.FilterChipAdapter;

public final class ProviderHolder {
    public final AuthSession analyticsProvider;
    public final FilterChipAdapter repositoryProvider;
    public final NewsTabsCompanion performanceProvider;
    public final NewsTabsCompanion fallbackProvider;

    public ProviderHolder(AuthSession analyticsProvider, FilterChipAdapter repositoryProvider, NewsTabsCompanion performanceProvider, NewsTabsCompanion fallbackProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repositoryProvider = repositoryProvider;
        this.performanceProvider = performanceProvider;
        this.fallbackProvider = fallbackProvider;
    }
}
