/*
 * Builds the activity-retained objects by numeric id: a RetainedLifecycleImpl for 0, an EventBus
 * for 9, and for every other id from 1 to 22 a filter or preference store wrapped around the
 * result of AppComponent.newSecureFilterPrefs. Nothing is cached here. Each get() constructs a new
 * object, and for the stores it calls newSecureFilterPrefs again. The ids and types follow the
 * same order as ActivityRetainedComponentImpl's typed provider fields.
 */
package app.binding2;

import app.calendar.filters.DividendsCalendarFilters;
import app.calendar.filters.EarningsCalendarFilters;
import app.calendar.filters.EconomicCalendarFilters;
import app.calendar.filters.HolidaysCalendarFilters;
import app.calendar.filters.IpoCalendarFilters;
import app.events.EventBus;
import app.filters.BloggerSentimentFilterPrefs;
import app.filters.DetailedPortfolioSettings;
import app.filters.ExpertsFilterPrefs;
import app.filters.FinancialPeriodFilterSettings;
import app.filters.GlobalFilterPrefs;
import app.filters.CyraToFilterStore;
import app.filters.LorviLorFilterStore;
import app.filters.InsidersStocksFilterStore;
import app.filters.IxnoZaFilterStore;
import app.filters.PortfolioActivityFilterStore;
import app.filters.ScreenerFilters;
import app.filters.TalneVoFilterPrefs;
import app.filters.UiPreferences;
import screener.filters.EtfScreenerFilterStore;
import screener.filters.InsiderTradingFilterStore;
import screener.filters.ResearchFirmsFilterStore;

/**
 * A raw Provider: get() returns Object, so the caller's declared type must agree with what the
 * id's case builds. A mismatch surfaces as a ClassCastException where the value is used.
 */
public final class SwitchingProvider implements javax.inject.Provider {
    public final AppComponent singletonComponent;

    public final int id;

    /**
     * Keeps only the app-wide component and an id. The id is not checked until get(), so a bad id
     * fails on first use rather than at construction.
     */
    public SwitchingProvider(AppComponent singletonComponent, int id) {
        this.singletonComponent = singletonComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        return get0();
    }

    private Object get0() {
        AppComponent singletonComponent = this.singletonComponent;
        int id = this.id;
        // For example, id 12 returns new
        // EarningsCalendarFilters(AppComponent.newSecureFilterPrefs(singletonComponent)). Calling
        // get() twice gives two separate stores, each from its own newSecureFilterPrefs call. Ids
        // 0 and 9 need no prefs.
        switch (id) {
            case 0:  {
            return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }

            case 1:  {
            return new FinancialPeriodFilterSettings(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 2:  {
            return new PortfolioActivityFilterStore(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 3:  {
            return new ExpertsFilterPrefs(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 4:  {
            return new BloggerSentimentFilterPrefs(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 5:  {
            return new CyraToFilterStore(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 6:  {
            return new LorviLorFilterStore(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 7:  {
            return new IxnoZaFilterStore(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 8:  {
            return new GlobalFilterPrefs(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 9:  {
            return new EventBus();
        }

            case 10:  {
            return new InsiderTradingFilterStore(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 11:  {
            return new DividendsCalendarFilters(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 12:  {
            return new EarningsCalendarFilters(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 13:  {
            return new EconomicCalendarFilters(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 14:  {
            return new DetailedPortfolioSettings(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 15:  {
            return new EtfScreenerFilterStore(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 16:  {
            return new HolidaysCalendarFilters(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 17:  {
            return new IpoCalendarFilters(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 18:  {
            return new InsidersStocksFilterStore(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 19:  {
            return new ResearchFirmsFilterStore(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 20:  {
            return new UiPreferences(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 21:  {
            return new ScreenerFilters(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            case 22:  {
            return new TalneVoFilterPrefs(AppComponent.newSecureFilterPrefs(singletonComponent));
        }

            default: {
            // Any id outside 0 to 22, such as 23 or -1, throws an AssertionError carrying the id.
            // A new binding needs its own case above.
            throw new AssertionError(id);
        }

        }
    }
}
