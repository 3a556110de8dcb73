/*
 * Despite its name, this is the activity-level Hilt component: it implements ActivityComponent and
 * the activity entry points. ActivityRetainedComponentImpl's builder makes one per build() call.
 * Through its fragment builder it makes ActivityComponentImpl instances, the fragment-level
 * components, and passes itself down as their parent. It also supplies the view model factory,
 * built from a list of view model class names and a builder that draws on the app-wide and
 * retained components.
 */
package app.binding2;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableSet;

import app.mainnav.MainActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * FragmentComponentBuilderEntryPoint lets a caller holding this component cast it and request
 * fragment components. MainActivityInjector and the other interfaces listed here depend on this
 * list for their casts in the same way.
 */
public final class ViewModelComponentImpl implements MainActivityInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Shared with every fragment component built here and with each SignInComponentBuilder the
     * factory receives.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final AppComponent singletonComponent;

    public final ViewModelComponentImpl selfRef = this;

    /**
     * Stores the two parents and builds nothing; the factory and the fragment builder do their
     * work on demand.
     */
    public ViewModelComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Builds a new InternalFactoryFactory on every call. Nothing is cached between calls.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Guava's ImmutableSet.of takes the first six names as separate arguments and the rest as
        // the String array, and returns them as one set in that order with duplicates dropped. The
        // entries are fully qualified view model class names held as strings, so a class that is
        // renamed or moved needs its entry changed to match. The SignInComponentBuilder, made from
        // the app-wide and retained components, is the factory's second argument.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of("com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTssViewModel", "com.welmebex.android.ui.search.searchstocks.AddStockViewModel", "com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel", "com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel", "com.welmebex.android.ui.portfolio.allocations.AllocationsDialogViewModel", "com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel", new String[]{"com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel", "com.welmebex.android.ui.jalviria.list.JalviRiaViewModel", "com.welmebex.android.ui.profile.AuthViewModel", "com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel", "com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel", "com.welmebex.android.ui.calendar.CalendarViewModel", "com.welmebex.android.ui.profile.ContactUsViewModel", "com.welmebex.android.ui.crypto.news.RenvoVelViewModel", "com.welmebex.android.ui.crypto.overview.CalneLorViewModel", "com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel", "com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel", "com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel", "com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel", "com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel", "com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel", "com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel", "com.welmebex.android.ui.profile.EditProfileViewModel", "com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel", "com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel", "com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel", "com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel", "com.welmebex.android.ui.etf.overview.EtfOverviewViewModel", "com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel", "com.welmebex.android.ui.welrario.WelraRioViewModel", "com.welmebex.android.ui.galroro.GalroRoViewModel", "com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel", "com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel", "com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel", "com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel", "com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel", "com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel", "com.welmebex.android.ui.indexpages.IndexPageViewModel", "com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel", "com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel", "com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel", "com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel", "com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel", "com.welmebex.android.ui.main.MainNavViewModel", "com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel", "com.welmebex.android.ui.markets.MarketsViewModel", "com.welmebex.android.ui.mostactive.MostActiveViewModel", "com.welmebex.android.ui.obvitia.ObviTiaViewModel", "com.welmebex.android.ui.myperformance.MyPerformanceViewModel", "com.welmebex.android.ui.news.article.NewsArticleViewModel", "com.welmebex.android.ui.news.NewsSearchViewModel", "com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel", "com.welmebex.android.ui.news.tabs.NewsTabsViewModel", "com.welmebex.android.ui.notifications.NotificationsViewModel", "com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel", "com.welmebex.android.billing.ui.PlansViewModel", "com.welmebex.android.ui.billing.promoribbon.PlusRibbonViewModel", "com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel", "com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel", "com.welmebex.android.ui.main.PromoteGoProViewModel", "com.welmebex.android.ui.news.readinglist.ReadingListViewModel", "com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel", "com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel", "com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel", "com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel", "com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicViewModel", "com.welmebex.android.ui.settings.SettingsViewModel", "com.welmebex.android.ui.main.SplashViewModel", "com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel", "com.welmebex.android.ui.ralsaren.RalsaRenViewModel", "com.welmebex.android.ui.stockdetails.StockDetailViewModel", "com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel", "com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFilterDialogViewModel", "com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel", "com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel", "com.welmebex.android.ui.stockdetails.technicals.TechnicalsViewModel", "com.welmebex.android.ui.welvara.WelvaRaViewModel", "com.welmebex.android.ui.talnevo.TalneVoViewModel", "com.welmebex.android.ui.welvoro.WelvoRoViewModel", "com.welmebex.android.billing.ui.seldenix.SeldenixViewModel", "com.welmebex.android.ui.profile.LoginViewModel", "com.welmebex.android.ui.profile.SignupViewModel", "com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel", "com.welmebex.android.ui.topanalysts.TopAnalystsViewModel"}), new SignInComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    /**
     * Returns a new builder on each call. fragment(Fragment) stores nothing, so the Fragment given
     * has no bearing on the component built.
     */
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Captured so the anonymous builder can pass this outer component, not itself, as the new
        // component's activity-level parent.
        ViewModelComponentImpl activityComponent = this;
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Each build() makes a separate fragment component with its own DoubleCheck
                // caches. Two builds give two PlaidLinkHandler instances from provider0, while
                // both share this component and the retained one.
                return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
            }
        };
    }
}
