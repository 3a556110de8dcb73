/*
 * Acts as the fragment-level Hilt component. ViewModelComponentImpl's fragment builder creates one
 * per build() call and hands it the app-wide, activity-retained and activity-level components. It
 * owns seven lazily built holders from HolderProvider ids 0 to 6, plus a second id-5 holder, and
 * DoubleCheck caches each one per instance. View model factory requests go to the activity-level
 * component, and the top-analysts filter dialog is injected from the app-wide component.
 */
package app.binding2;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The class lists each injector and entry-point interface here, so a cast of this component to any
 * of them succeeds. Dropping an interface from the list makes that cast throw ClassCastException
 * at run time. FragmentComponent and FragmentEntryPoint are in the list, which is why
 * ViewModelComponentImpl's fragment builder can return this type.
 */
public final class ActivityComponentImpl implements app.plans.ui.PlansMarker, seldenix.SeldenixInjector, app.plaid.PlaidInjector, app.addstock.AddStockComponentBuilder, app.teldemex.TeldeMexInjector, app.jalviria.screen.EditTransactionComponent, app.jalviria.JalviRiaInjector, app.billing.landing.BillingLandingInjector, app.ui.campaign.CampaignInjector, app.ui.campaign.CampaignEntryPoint, app.calendar.CalendarFragmentComponent, renvovel.RenvoVelInjector, app.calnelor.HiltComponentEntryPoint, app.ratings.ui.HiltFragmentComponent, app.ratings.ui.DailyAnalystsRatingsComponent, app.valtezo.DailyFragmentComponent, app.valtezo.ValteZoComponent, app.etf.EtfForecastsComponentManager, etf.holdings.view.EtfHoldingsInjector, app.etf.overview.EtfOverviewComponent, app.lanvora.WelraRioInjector, app.lanvora.WelraRioEntryPoint, app.ui.expertlimit.ExpertLimitInjector, fennofen.FennoFenInjector, app.garlator.GarlaTorComponent, cyrato.CyraToProfileInjector, app.selriro.insider.InsiderProfileInjector, app.selriro.investor.InvestorProfileEntryPoint, financials.FinancialsInjector, financials.FinancialsEntryPoint, galroro.GalroRoInjector, app.indexpages.IndexPageInjector, app.insiders.InsidersInjector, app.insiders.InsidersEntryPoint, app.mainnav.MainNavFragmentInjector, app.mainnav.NotificationsFragmentInjector, app.mainnav.MainNavDialogInjector, app.debug.DebugInjector, app.debug.DebugEntryPoint, signout.ui.SignOutInjector, markets.MarketsInjector, markets.MarketsEntryPoint, mostactive.MostActiveComponent, app.obvitia.ObviTiaEntryPoint, app.myperformance.MyPerformanceInjector, app.myperformance.MyPerformanceEntryPoint, app.myperformance.publicportfolio.PublicPortfolioSuccessEntryPoint, app.myperformance.publicportfolio.SetPortfolioPublicEntryPoint, app.news.NewsInjector, app.news2.LargeImageEntryPoint, app.news2.NewsArticleInjector, newslist.NewsListInjector, app.news3.ReadingListComponent, app.news4.NewsFeedInjector, notifications.NotificationsInjector, app.notifications.NotificationsEntryPoint, app.notifications.manage.ManageNotificationsInjector, addsymbol.AddSymbolInjector, app.fragments.FragmentsInjector, allocations.AllocationsInjector, portfolio.navigation.PortfolioNavigationInjector, portfolio.PortfolioInjector, app.portfolio2.PortfolioCallbacks, app.portfolio3.PortfolioFragmentInjector, app.reorder.ReorderInjector, app.obnero.ObneRoInjector, stockwarning.ui.StockWarningInjector, app.auth.AuthInjector, app.auth.AuthDialogInjector, app.auth.AuthEntryPoint, app.binding.CryptoScreenerComponent, app.screener.etf.EtfScreenerInjector, app.fragment.base.GeneratedFragmentComponent, app.fragment.base.EtfScreenerFiltersComponent, app.ui.screener.ScreenerFragmentOwner, app.screener.ScreenerInjector, app.screener.ScreenerEntryPoint, fenvovex.SearchExpertComponent, app.search.SearchInjector, app.search.flow.SearchFlowInjector, app.settings.SettingsInjector, app.ralsaren.RalsaRenInjector, app.ralsaren.RalsaRenEntryPoint, app.comparison.search.ComparisonSearchInjector, app.stockdetails.StockDetailInjector, garmeno.GarmeNoInjector, app.stockdetails.tabs.StockTabsInjector, app.stockdetails.tabs.StockTabsEntryPoint, app.bloggers.NewsTabsCompanion, app.bloggers.BloggerSentimentInjector, cyrato.activity.CyraToActivityInjector, cyrato.activity.CyraToActivityEntryPoint, dornero.DorneRoInjector, app.lorvilor.LorviLorInjector, app.lorvilor.LorviLorEntryPoint, app.ixnoza.IxnoZaInjector, app.ixnoza.IxnoZaEntryPoint, newssentiment.NewsSentimentInjector, app.stockanalysis.StockAnalysisInjector, app.stockdetails.section.StockSectionInjector, app.stockdetails.technicals.TechnicalsInjector, melretia.MelreTiaInjector, app.welvara.screener.WelvaRaInjector, app.welvara.dialog.WelvaRaFilterDialogComponent, app.talnevo.TalneVoInjector, app.talnevo.TalneVoEntryPoint, welvoro.ui.WelvoRoInjector, welvoro.ui.WelvoRoEntryPoint, di.ComponentInjector, ui.watchlistlimit.WatchlistLimitInjector, com.welmebex.android.ui.topanalysts.TopAnalystsFilterDialog_GeneratedInjector, app.garsanor.GarsaNorInjector, app.garsanor.GarsaNorEntryPoint, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // The app-wide component; it supplies the top-analysts filter cache and is the first argument
    // of every HolderProvider made here.
    public final AppComponent singletonComponent;

    // The activity-retained component, passed unchanged into each HolderProvider, so the holders
    // can reach it through their owner.
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    // The activity-level component that built this one; it is used here only to forward view model
    // factory requests.
    public final ViewModelComponentImpl viewModelComponent;

    // Each providerN wraps HolderProvider id N in DoubleCheck. The first get() builds the object,
    // and later calls on this component return that same one. provider0 yields a PlaidLinkHandler,
    // and provider1 to provider6 yield ProviderHolder1 to ProviderHolder6.
    public Provider provider0;

    public Provider provider1;

    public Provider provider2;

    public Provider provider3;

    public Provider provider4;

    public Provider provider5;

    public Provider provider6;

    // The add-stock dialog's holder (HiltDialogFragmentBase): HolderProvider id 5, a ProviderHolder5.
    public Provider addStockBindingProvider;

    // Construction builds no holder. It only wraps HolderProviders in DoubleCheck, so each
    // holder's cost is paid on its first get(). The providers capture the constructor arguments
    // directly, not the fields.
    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, ViewModelComponentImpl viewModelComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        provider0 = DoubleCheck.provider(new HolderProvider(singletonComponent, activityRetainedComponent, 0));
        provider1 = DoubleCheck.provider(new HolderProvider(singletonComponent, activityRetainedComponent, 1));
        provider2 = DoubleCheck.provider(new HolderProvider(singletonComponent, activityRetainedComponent, 2));
        provider3 = DoubleCheck.provider(new HolderProvider(singletonComponent, activityRetainedComponent, 3));
        provider4 = DoubleCheck.provider(new HolderProvider(singletonComponent, activityRetainedComponent, 4));
        provider5 = DoubleCheck.provider(new HolderProvider(singletonComponent, activityRetainedComponent, 5));
        provider6 = DoubleCheck.provider(new HolderProvider(singletonComponent, activityRetainedComponent, 6));
        // This is a second DoubleCheck over id 5, separate from provider5, so it caches its own
        // ProviderHolder5. After one get() on each, the two fields hold two distinct instances.
        addStockBindingProvider = DoubleCheck.provider(new HolderProvider(singletonComponent, activityRetainedComponent, 5));
    }

    // Forwards to the activity-level component, which builds a fresh factory on each call. Every
    // fragment component built from that activity component therefore sees the same set of view
    // model names.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }

    // Takes the filter cache from the app-wide component rather than from this component's
    // holders, so the cache the dialog receives does not depend on which fragment component
    // injects it.
    @Override
    public void injectTopAnalystsFilterDialog(com.welmebex.android.ui.topanalysts.TopAnalystsFilterDialog topAnalystsFilterDialog) {
        com.welmebex.android.ui.topanalysts.TopAnalystsFilterDialog_MembersInjector.injectFilterCache(topAnalystsFilterDialog, singletonComponent.topAnalystsFilterCacheProvider.get());
    }
}
