/*
 * Serves as the activity-retained Hilt component. It holds the app-wide component, one retained
 * lifecycle object, and twenty-three typed providers, all taken in the constructor from
 * StringLookup.provider with ids 0 to 22. The providers cover filter stores, preference holders,
 * an event bus and a RetainedLifecycleImpl. Its activityComponentBuilder leads down to the next
 * level: each build() returns a new ViewModelComponentImpl bound to this instance, so every
 * activity-level component made from it shares these providers and this lifecycle.
 */
package app.binding2;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Provider;

import providers.StringLookup;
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
 * Implementing the component-builder and retained-lifecycle entry points lets callers cast this
 * component to those types, both to build activity components and to fetch the lifecycle.
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl selfRef = this;

    /**
     * This object is created once, when the component is constructed. getActivityRetainedLifecycle
     * returns it on every call, so every activity component built from here observes the same
     * lifecycle.
     */
    public final ActivityRetainedLifecycle lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    /**
     * The declared type of providerN matches what SwitchingProvider's case N constructs; for
     * example, provider0 and case 0 are both RetainedLifecycleImpl, and provider9 and case 9 are
     * both EventBus. The ids passed in the constructor follow the same order.
     */
    public Provider<dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl> provider0;

    public Provider<FinancialPeriodFilterSettings> provider1;

    public Provider<PortfolioActivityFilterStore> provider2;

    public Provider<ExpertsFilterPrefs> provider3;

    public Provider<BloggerSentimentFilterPrefs> provider4;

    public Provider<CyraToFilterStore> provider5;

    public Provider<LorviLorFilterStore> provider6;

    public Provider<IxnoZaFilterStore> provider7;

    public Provider<GlobalFilterPrefs> provider8;

    public Provider<EventBus> provider9;

    public Provider<InsiderTradingFilterStore> provider10;

    public Provider<DividendsCalendarFilters> provider11;

    public Provider<EarningsCalendarFilters> provider12;

    public Provider<EconomicCalendarFilters> provider13;

    public Provider<DetailedPortfolioSettings> provider14;

    public Provider<EtfScreenerFilterStore> provider15;

    public Provider<HolidaysCalendarFilters> provider16;

    public Provider<IpoCalendarFilters> provider17;

    public Provider<InsidersStocksFilterStore> provider18;

    public Provider<ResearchFirmsFilterStore> provider19;

    public Provider<UiPreferences> provider20;

    public Provider<ScreenerFilters> provider21;

    public Provider<TalneVoFilterPrefs> provider22;

    /**
     * Fills the providers in id order from StringLookup.provider, passing only the app-wide
     * component and the id, so no activity-retained state goes into them.
     */
    public ActivityRetainedComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        provider0 = StringLookup.provider(singletonComponent, 0);
        provider1 = StringLookup.provider(singletonComponent, 1);
        provider2 = StringLookup.provider(singletonComponent, 2);
        provider3 = StringLookup.provider(singletonComponent, 3);
        provider4 = StringLookup.provider(singletonComponent, 4);
        provider5 = StringLookup.provider(singletonComponent, 5);
        provider6 = StringLookup.provider(singletonComponent, 6);
        provider7 = StringLookup.provider(singletonComponent, 7);
        provider8 = StringLookup.provider(singletonComponent, 8);
        provider9 = StringLookup.provider(singletonComponent, 9);
        provider10 = StringLookup.provider(singletonComponent, 10);
        provider11 = StringLookup.provider(singletonComponent, 11);
        provider12 = StringLookup.provider(singletonComponent, 12);
        provider13 = StringLookup.provider(singletonComponent, 13);
        provider14 = StringLookup.provider(singletonComponent, 14);
        provider15 = StringLookup.provider(singletonComponent, 15);
        provider16 = StringLookup.provider(singletonComponent, 16);
        provider17 = StringLookup.provider(singletonComponent, 17);
        provider18 = StringLookup.provider(singletonComponent, 18);
        provider19 = StringLookup.provider(singletonComponent, 19);
        provider20 = StringLookup.provider(singletonComponent, 20);
        provider21 = StringLookup.provider(singletonComponent, 21);
        provider22 = StringLookup.provider(singletonComponent, 22);
    }

    /**
     * Returns a new builder on each call. Its activity(Activity) stores nothing and returns the
     * builder, so the Activity passed has no effect on the component that build() makes.
     */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Captured because inside the anonymous builder `this` means the builder, and build()
        // needs the outer component to pass as the retained parent.
        ActivityRetainedComponentImpl retained = this;
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Each build() makes a new ViewModelComponentImpl. Two build() calls give two
                // distinct activity-level components that share this retained component and its
                // providers.
                return new ViewModelComponentImpl(singletonComponent, retained);
            }
        };
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }
}
