/*
 * Builds one view model per call, choosing which of 84 constructors to run from the index fixed
 * when the factory is made. get() copies the three component references and the index into locals,
 * switches on the index, and gathers each constructor's arguments from several sources. These are
 * the AppComponent's provider fields, the ActivityRetainedComponentImpl's provider fields, the
 * SignInComponent's savedStateHandle, and static helpers or `new` expressions that build objects
 * during the call. Every branch returns a freshly allocated object, so two get() calls on one
 * factory never return the same view model instance. The components are only read here, never
 * written, and callers receive an Object that they must cast to the type matching the index.
 */
package app.binding2;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import app.filters.DailyAnalystsFilterPrefs;
import app.portfolio.MarketMoversRepository;
import app.portfolio.PortfolioTransactionRepository;
import app.portfolio.StockAnalysisRepository;
import com.welmebex.android.billing.ui.PlansViewModel;
import com.welmebex.android.billing.ui.seldenix.SeldenixViewModel;
import com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel;
import com.welmebex.android.ui.jalviria.list.JalviRiaViewModel;
import com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel;
import com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel;
import com.welmebex.android.ui.topanalysts.TopAnalystsViewModel;
import com.welmebex.android.providers.FirebaseAnalyticsProvider;
import com.welmebex.android.ui.billing.promoribbon.PlusRibbonViewModel;
import com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel;
import com.welmebex.android.ui.calendar.CalendarViewModel;
import com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel;
import com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel;
import com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel;
import com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel;
import com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel;
import com.welmebex.android.ui.crypto.news.RenvoVelViewModel;
import com.welmebex.android.ui.crypto.overview.CalneLorViewModel;
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel;
import com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel;
import com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel;
import com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel;
import com.welmebex.android.ui.etf.overview.EtfOverviewViewModel;
import com.welmebex.android.ui.welrario.WelraRioViewModel;
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel;
import com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel;
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel;
import com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel;
import com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel;
import com.welmebex.android.ui.galroro.GalroRoViewModel;
import com.welmebex.android.ui.indexpages.IndexPageViewModel;
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel;
import com.welmebex.android.ui.main.MainNavViewModel;
import com.welmebex.android.ui.main.PromoteGoProViewModel;
import com.welmebex.android.ui.main.SplashViewModel;
import com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel;
import com.welmebex.android.ui.markets.MarketsViewModel;
import com.welmebex.android.ui.mostactive.MostActiveViewModel;
import com.welmebex.android.ui.obvitia.ObviTiaViewModel;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel;
import com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicViewModel;
import com.welmebex.android.ui.news.NewsSearchViewModel;
import com.welmebex.android.ui.news.article.NewsArticleViewModel;
import com.welmebex.android.ui.news.readinglist.ReadingListViewModel;
import com.welmebex.android.ui.news.tabs.NewsTabsViewModel;
import com.welmebex.android.ui.notifications.NotificationsViewModel;
import com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel;
import com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel;
import com.welmebex.android.ui.portfolio.allocations.AllocationsDialogViewModel;
import com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel;
import com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel;
import com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel;
import com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel;
import com.welmebex.android.ui.profile.AuthViewModel;
import com.welmebex.android.ui.profile.ContactUsViewModel;
import com.welmebex.android.ui.profile.EditProfileViewModel;
import com.welmebex.android.ui.profile.LoginViewModel;
import com.welmebex.android.ui.profile.SignupViewModel;
import com.welmebex.android.SignupLoginModule;
import com.welmebex.android.networking.IpnApi;
import com.welmebex.android.providers.WatchlistSyncProvider;
import com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel;
import com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel;
import com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFilterDialogViewModel;
import com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel;
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel;
import com.welmebex.android.ui.search.searchstocks.AddStockViewModel;
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel;
import com.welmebex.android.ui.settings.SettingsViewModel;
import com.welmebex.android.ui.ralsaren.RalsaRenViewModel;
import com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel;
import com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel;
import com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel;
import com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel;
import com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel;
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel;
import com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel;
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel;
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel;
import com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel;
import com.welmebex.android.ui.stockdetails.technicals.TechnicalsViewModel;
import com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTssViewModel;
import com.welmebex.android.ui.welvara.WelvaRaViewModel;
import com.welmebex.android.ui.talnevo.TalneVoViewModel;
import com.welmebex.android.ui.welvoro.WelvoRoViewModel;
import javax.inject.Provider;

/** Creates the view model selected by {@code index} from the component's providers. */
public final class ViewModelFactory implements Provider {
  /**
   * Supplies most arguments through its providerN and stockDataProvider fields, its
   * appContextModule's context, and the static AppComponent create methods.
   */
  public final AppComponent component;

  /**
   * Source of the providerN fields that some branches read, such as indices 6, 10, 17 and 20. A
   * null here is not rejected by the constructor. It fails with a NullPointerException only when
   * get() runs a branch that dereferences this field, so index 0, which never reads it, still
   * works.
   */
  public final ActivityRetainedComponentImpl repositoryComponent;

  /**
   * Supplies savedStateHandle, which is read straight from the field rather than through a
   * provider, so every view model built by one factory receives the same handle object. It is also
   * passed whole to the SignInComponent static helpers (indices 8, 67, 70 and 78). Indices 16, 30,
   * 45 and 46 read its appComponent field.
   */
  public final SignInComponent savedStateComponent;

  /**
   * Selects the branch in get() and cannot change after construction, so a given factory always
   * builds the same view model type. Valid values run from 0 to 83. For example, a factory made
   * with 45 returns a new MarketsViewModel on each get(), and one made with 84 throws on its first
   * get().
   */
  public final int index;

  /**
   * Stores its four arguments without any checks. A null component or an out-of-range index is
   * accepted here and only surfaces later, inside get().
   */
  public ViewModelFactory(AppComponent component,
      ActivityRetainedComponentImpl repositoryComponent,
      SignInComponent savedStateComponent, int index) {
    this.component = component;
    this.repositoryComponent = repositoryComponent;
    this.savedStateComponent = savedStateComponent;
    this.index = index;
  }

  /**
   * Runs exactly one branch per call. Java evaluates constructor arguments left to right, so
   * providers and helpers are queried in the order written. If any of them throws, the exception
   * propagates out of get() and no view model is constructed.
   */
  @Override
  public final Object get() {
    // These locals hold the same references as the final fields they copy, and the switch reads
    // them instead of the fields. Some branches leave some of these locals unused; index 8, for
    // instance, never reads component.
    final ActivityRetainedComponentImpl repositoryComponent = this.repositoryComponent;
    final SignInComponent savedStateComponent = this.savedStateComponent;
    final AppComponent component = this.component;
    final int index = this.index;
    // Every case shares one switch-block scope. Cases that declare a local (22, 66, 67, 68, 80 and
    // 81) are therefore wrapped in braces. Without the braces, the repeated declarations of
    // context would collide and the class would not compile.
    switch (index) {
      // Index 0 dereferences only component, so this branch succeeds even when repositoryComponent
      // and savedStateComponent are null.
      case 0: // com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTssViewModel 
      // Each providerN.get() is a separate call. Whether two view models built here receive the
      // same object from one provider depends on that provider, not on this factory.
      return new AboutTssViewModel(component.provider6.get(), component.provider13.get());

      case 1: // com.welmebex.android.ui.search.searchstocks.AddStockViewModel 
      return new AddStockViewModel(component.provider6.get(), component.provider13.get(), component.provider18.get(), component.provider14.get(), component.provider42.get(), component.provider28.get());

      // AddSymbolViewModel and EmptyPortfolioComponentViewModel (index 24) both start with
      // provider10 and both take provider6, 13, 14 and 18, but in different orders. Argument order
      // must match each constructor's parameter list, not the order used in a similar branch.
      case 2: // com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel 
      return new AddSymbolViewModel(component.provider10.get(), component.provider6.get(), component.provider18.get(), component.provider14.get(), component.provider13.get(), component.provider2.get(), component.provider43.get());

      case 3: // com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel 
      return new AddToComparisonViewModel(component.provider6.get(), component.provider39.get());

      case 4: // com.welmebex.android.ui.portfolio.allocations.AllocationsDialogViewModel 
      return new AllocationsDialogViewModel(component.provider14.get(), component.provider18.get());

      // Indices 5, 32 and 40 pass identical argument lists to three different constructors:
      // savedStateHandle, then provider2, 17, 13, 6 and 44, then stockDataProvider. A change to
      // one of these shared dependencies usually has to be repeated in all three branches.
      case 5: // com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel 
      return new FennoFenProfileViewModel(savedStateComponent.savedStateHandle, component.provider2.get(), component.provider17.get(), component.provider13.get(), component.provider6.get(), component.provider44.get(), component.stockDataProvider.get());

      case 6: // com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel 
      return new GarmeNoViewModel(component.provider33.get(), component.stockDataProvider.get(), component.provider13.get(), repositoryComponent.provider3.get(), component.provider40.get(), component.provider44.get(), component.provider2.get());

      // The PortfolioTransactionRepository is constructed inside this call, so each
      // JalviRiaViewModel gets its own repository object rather than one shared through a
      // provider. Its three inputs are still fetched from provider6, provider15 and provider18 on
      // every call.
      case 7: // com.welmebex.android.ui.jalviria.list.JalviRiaViewModel 
      return new JalviRiaViewModel(new PortfolioTransactionRepository(component.provider6.get(), component.provider15.get(), component.provider18.get()), savedStateComponent.savedStateHandle);

      // This branch never dereferences component. Its two arguments come from
      // repositoryComponent.provider9 and from SignInComponent.createSignInRepository, a static
      // helper that index 67 also calls and that runs again on every get().
      case 8: // com.welmebex.android.ui.profile.AuthViewModel 
      return new AuthViewModel(repositoryComponent.provider9.get(), SignInComponent.createSignInRepository(savedStateComponent));

      case 9: // com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel 
      return new BasicPlusLandingViewModel(component.provider13.get(), component.provider45.get(), repositoryComponent.provider9.get(), component.provider17.get());

      case 10: // com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel 
      return new BloggerSentimentViewModel(repositoryComponent.provider4.get(), component.stockDataProvider.get(), component.provider13.get());

      // newSecureFilterPrefs is called with this.component here and in index 29. Index 16 instead
      // passes savedStateComponent.appComponent. Both are AppComponent references, and in every
      // case the helper is invoked afresh on each get().
      case 11: // com.welmebex.android.ui.calendar.CalendarViewModel 
      return new CalendarViewModel(component.provider6.get(), AppComponent.newSecureFilterPrefs(component), component.provider46.get(), component.provider17.get());

      case 12: // com.welmebex.android.ui.profile.ContactUsViewModel 
      return new ContactUsViewModel(savedStateComponent.savedStateHandle, component.provider17.get(), component.provider13.get(), component.provider6.get());

      case 13: // com.welmebex.android.ui.crypto.news.RenvoVelViewModel 
      return new RenvoVelViewModel(savedStateComponent.savedStateHandle, component.provider6.get(), component.provider13.get(), component.provider36.get());

      case 14: // com.welmebex.android.ui.crypto.overview.CalneLorViewModel 
      return new CalneLorViewModel(component.provider6.get(), component.provider36.get(), savedStateComponent.savedStateHandle);

      case 15: // com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel 
      return new CryptoScreenerViewModel(component.provider6.get(), component.provider13.get());

      // The result of newSecureFilterPrefs is wrapped in a new DailyAnalystsFilterPrefs on every
      // call. Two DailyAnalystsRatingsViewModel instances therefore never share the same wrapper
      // object.
      case 16: // com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel 
      return new DailyAnalystsRatingsViewModel(new DailyAnalystsFilterPrefs(AppComponent.newSecureFilterPrefs(savedStateComponent.appComponent)), component.provider6.get());

      case 17: // com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel 
      return new ValteZoTradingViewModel(component.provider6.get(), repositoryComponent.provider10.get());

      // Indices 18 and 19 differ only in the view model class and in which repositoryComponent
      // provider, 11 or 12, supplies the second argument. Both end with provider46 and provider17.
      case 18: // com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel 
      return new DividendsCalendarViewModel(component.provider6.get(), repositoryComponent.provider11.get(), component.provider46.get(), component.provider17.get());

      case 19: // com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel 
      return new EarningsCalendarViewModel(component.provider6.get(), repositoryComponent.provider12.get(), component.provider46.get(), component.provider17.get());

      // Indices 20, 34 and 35 share a two-argument shape: one repositoryComponent provider (13, 16
      // or 17) followed by component.provider46.
      case 20: // com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel 
      return new EconomicCalendarViewModel(repositoryComponent.provider13.get(), component.provider46.get());

      case 21: // com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel 
      return new EditDetailedPortfolioViewModel(repositoryComponent.provider14.get(), component.provider13.get());

      // The context from appContextModule is converted to its Application by
      // Contexts.getApplication. checkNotNullFromProvides then throws a NullPointerException if
      // that result is null, so EditProfileViewModel is never constructed with a null application.
      case 22: { // com.welmebex.android.ui.profile.EditProfileViewModel 
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule));
      Preconditions.checkNotNullFromProvides(application);
      return new EditProfileViewModel(component.provider13.get(), component.provider6.get(), application);
      }

      case 23: // com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel 
      return new EditTransactionViewModel(component.provider6.get(), component.provider17.get(), savedStateComponent.savedStateHandle);

      case 24: // com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel 
      return new EmptyPortfolioComponentViewModel(component.provider10.get(), component.provider14.get(), component.provider6.get(), component.provider18.get(), component.provider13.get());

      case 25: // com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel 
      return new EtfForecastsViewModel(component.provider33.get(), component.provider6.get(), component.provider13.get(), component.provider40.get(), component.stockDataProvider.get(), savedStateComponent.savedStateHandle);

      case 26: // com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel 
      return new EtfHoldingsViewModel(savedStateComponent.savedStateHandle, component.provider17.get(), component.provider13.get(), component.provider6.get());

      case 27: // com.welmebex.android.ui.etf.overview.EtfOverviewViewModel 
      return new EtfOverviewViewModel(component.provider6.get(), component.provider32.get(), component.provider36.get(), savedStateComponent.savedStateHandle);

      case 28: // com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel 
      return new EtfScreenerViewModel(repositoryComponent.provider15.get(), component.provider6.get(), component.provider13.get(), component.provider2.get());

      case 29: // com.welmebex.android.ui.welrario.WelraRioViewModel 
      return new WelraRioViewModel(component.provider44.get(), component.provider13.get(), component.provider6.get(), AppComponent.newSecureFilterPrefs(component), component.provider2.get());

      // Builds a new MarketMoversRepository per call, as indices 45 and 46 also do. Each reads
      // provider6 through savedStateComponent.appComponent rather than this.component. Those are
      // separate fields, and this class never compares them.
      case 30: // com.welmebex.android.ui.galroro.GalroRoViewModel 
      return new GalroRoViewModel(new MarketMoversRepository(savedStateComponent.appComponent.provider6.get()), component.provider35.get(), savedStateComponent.savedStateHandle);

      case 31: // com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel 
      // Indices 31, 55, 61 and 70 are the branches that read from all three components. Each of
      // them therefore needs component, repositoryComponent and savedStateComponent to be
      // non-null.
      return new CyraToActivityViewModel(repositoryComponent.provider5.get(), component.provider6.get(), component.stockDataProvider.get(), component.provider13.get(), savedStateComponent.savedStateHandle);

      case 32: // com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel 
      return new CyraToProfileViewModel(savedStateComponent.savedStateHandle, component.provider2.get(), component.provider17.get(), component.provider13.get(), component.provider6.get(), component.provider44.get(), component.stockDataProvider.get());

      case 33: // com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel 
      return new DorneRoViewModel(component.provider18.get(), component.provider15.get(), component.provider6.get(), component.stockDataProvider.get(), savedStateComponent.savedStateHandle);

      case 34: // com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel 
      return new HolidaysCalendarViewModel(repositoryComponent.provider16.get(), component.provider46.get());

      case 35: // com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel 
      return new IPOCalendarViewModel(repositoryComponent.provider17.get(), component.provider46.get());

      case 36: // com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel 
      return new IndexBannerViewModel(component.provider6.get());

      // StockAnalysisRepository is built here from provider6 and stockDataProvider. provider6 is
      // then read a second time for the fourth argument, so this branch makes two separate
      // provider6.get() calls.
      case 37: // com.welmebex.android.ui.indexpages.IndexPageViewModel 
      return new IndexPageViewModel(component.provider13.get(), new StockAnalysisRepository(component.provider6.get(), component.stockDataProvider.get()), component.provider36.get(), component.provider6.get(), savedStateComponent.savedStateHandle);

      case 38: // com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel 
      return new IndividualInvestorViewModel(component.provider6.get(), component.provider13.get(), component.provider14.get(), component.provider44.get(), component.stockDataProvider.get(), component.provider28.get(), component.provider17.get(), component.provider2.get(), savedStateComponent.savedStateHandle);

      case 39: // com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel 
      return new LorviLorViewModel(repositoryComponent.provider6.get(), component.stockDataProvider.get(), component.provider13.get());

      case 40: // com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel 
      return new InsiderProfileViewModel(savedStateComponent.savedStateHandle, component.provider2.get(), component.provider17.get(), component.provider13.get(), component.provider6.get(), component.provider44.get(), component.stockDataProvider.get());

      case 41: // com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel 
      return new InsidersStocksViewModel(repositoryComponent.provider18.get(), component.provider6.get());

      case 42: // com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel 
      return new IxnoZaViewModel(component.provider21.get(), component.stockDataProvider.get(), repositoryComponent.provider7.get(), component.provider13.get());

      case 43: // com.welmebex.android.ui.main.MainNavViewModel 
      return new MainNavViewModel(component.provider14.get(), component.provider13.get(), savedStateComponent.savedStateHandle);

      case 44: // com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel 
      return new ManageNotificationsViewModel(component.provider6.get(), component.provider18.get(), component.provider44.get());

      // Uses the same MarketMoversRepository construction as indices 30 and 46. A change to how
      // that repository is built has to be made in all three branches.
      case 45: // com.welmebex.android.ui.markets.MarketsViewModel 
      return new MarketsViewModel(component.provider6.get(), component.provider13.get(), new MarketMoversRepository(savedStateComponent.appComponent.provider6.get()), component.provider46.get(), component.provider2.get(), component.provider35.get());

      case 46: // com.welmebex.android.ui.mostactive.MostActiveViewModel 
      return new MostActiveViewModel(new MarketMoversRepository(savedStateComponent.appComponent.provider6.get()), component.provider35.get());

      case 47: // com.welmebex.android.ui.obvitia.ObviTiaViewModel 
      return new ObviTiaViewModel(component.provider44.get());

      case 48: // com.welmebex.android.ui.myperformance.MyPerformanceViewModel 
      return new MyPerformanceViewModel(component.provider13.get(), component.provider14.get(), component.provider47.get(), repositoryComponent.provider2.get());

      case 49: // com.welmebex.android.ui.news.article.NewsArticleViewModel 
      return new NewsArticleViewModel(component.provider6.get(), component.provider31.get(), component.provider13.get(), component.provider36.get(), savedStateComponent.savedStateHandle);

      case 50: // com.welmebex.android.ui.news.NewsSearchViewModel 
      return new NewsSearchViewModel(component.provider6.get(), component.provider36.get());

      case 51: // com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel 
      return new NewsSentimentViewModel(component.stockDataProvider.get(), component.provider6.get(), component.provider13.get());

      case 52: // com.welmebex.android.ui.news.tabs.NewsTabsViewModel 
      return new NewsTabsViewModel(component.provider6.get(), component.provider13.get(), component.provider24.get(), component.provider36.get());

      case 53: // com.welmebex.android.ui.notifications.NotificationsViewModel 
      return new NotificationsViewModel(component.provider6.get(), component.provider2.get(), component.provider13.get(), component.provider48.get(), component.provider49.get(), component.provider43.get());

      case 54: // com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel 
      return new OverviewPriceChartViewModel(component.provider6.get(), component.provider50.get(), component.stockDataProvider.get(), savedStateComponent.savedStateHandle);

      case 55: // com.welmebex.android.billing.ui.PlansViewModel 
      return new PlansViewModel(component.provider13.get(), component.provider45.get(), component.provider51.get(), repositoryComponent.provider9.get(), component.provider26.get(), component.provider2.get(), savedStateComponent.savedStateHandle);

      case 56: // com.welmebex.android.ui.billing.promoribbon.PlusRibbonViewModel 
      return new PlusRibbonViewModel(component.provider13.get(), component.provider10.get(), component.provider2.get(), component.provider17.get());

      case 57: // com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel 
      return new PortfolioViewModel(component.provider18.get(), component.provider14.get(), component.provider13.get(), repositoryComponent.provider14.get(), component.provider36.get(), component.provider2.get());

      case 58: // com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel 
      return new ProRibbonViewModel(component.provider13.get(), component.provider24.get(), component.provider2.get(), component.provider10.get(), component.provider17.get());

      case 59: // com.welmebex.android.ui.main.PromoteGoProViewModel 
      return new PromoteGoProViewModel(component.provider24.get(), component.provider52.get());

      case 60: // com.welmebex.android.ui.news.readinglist.ReadingListViewModel 
      return new ReadingListViewModel(component.provider36.get());

      case 61: // com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel 
      return new ResearchGarlaTorViewModel(component.provider6.get(), component.provider44.get(), component.provider13.get(), component.stockDataProvider.get(), repositoryComponent.provider19.get(), component.provider2.get(), savedStateComponent.savedStateHandle);

      case 62: // com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel 
      return new SearchExpertViewModel(component.provider6.get(), component.provider13.get(), component.provider44.get(), component.provider53.get());

      case 63: // com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel 
      return new SearchStockAndExpertViewModel(component.provider6.get(), component.provider13.get(), component.provider18.get(), component.provider14.get(), component.provider44.get(), component.provider53.get(), component.provider28.get(), savedStateComponent.savedStateHandle);

      case 64: // com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel 
      return new ObneRoViewModel(component.provider14.get(), component.provider13.get());

      case 65: // com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicViewModel 
      return new SetPortfolioPublicViewModel(component.provider14.get(), component.provider13.get());

      // Reads the application context once, checks it with checkNotNullFromProvides, and passes it
      // first among twelve arguments. The ninth argument comes from newSecurePrefs, a different
      // helper from newSecureFilterPrefs, and is created anew on every get().
      case 66: { // com.welmebex.android.ui.settings.SettingsViewModel 
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SettingsViewModel(context, component.provider6.get(), component.provider13.get(), component.provider14.get(), component.provider24.get(), component.provider39.get(), component.provider53.get(), component.provider2.get(), AppComponent.newSecurePrefs(component), component.provider43.get(), component.provider9.get(), component.provider1.get());
      }

      // The context is fetched and null-checked before createSignInRepository runs.
      // component.provider9 here belongs to AppComponent and is a different field from the
      // repositoryComponent.provider9 read by indices 8, 9 and 55, even though the two share a
      // name.
      case 67: { // com.welmebex.android.ui.main.SplashViewModel 
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new SplashViewModel(SignInComponent.createSignInRepository(savedStateComponent), component.provider9.get(), context);
      }

      // createAnalysisDataSource is a static AppComponent helper invoked on every get(), as
      // createOverviewDataSource is in index 71. Each StockAnalysisViewModel therefore gets the
      // data source object created during its own call.
      case 68: { // com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel 
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new StockAnalysisViewModel(context, AppComponent.createAnalysisDataSource(component), component.provider13.get(), savedStateComponent.savedStateHandle, component.provider34.get());
      }

      case 69: // com.welmebex.android.ui.ralsaren.RalsaRenViewModel 
      return new RalsaRenViewModel(component.provider6.get(), component.provider39.get(), component.provider13.get(), component.provider36.get());

      // Draws nine arguments from all three components plus SignInComponent.createDataRepository.
      // This branch fails if any of the three component references is null.
      case 70: // com.welmebex.android.ui.stockdetails.StockDetailViewModel 
      return new StockDetailViewModel(component.provider14.get(), component.provider18.get(), component.provider21.get(), component.provider28.get(), savedStateComponent.savedStateHandle, component.provider13.get(), SignInComponent.createDataRepository(savedStateComponent), component.provider2.get(), repositoryComponent.provider20.get());

      case 71: // com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel 
      return new StockOverviewViewModel(AppComponent.createOverviewDataSource(component), component.provider17.get(), component.provider32.get(), component.provider36.get(), savedStateComponent.savedStateHandle);

      // Indices 72 and 73 pass the same two arguments, repositoryComponent.provider21 and
      // provider13, to different constructors. Index 74 inserts provider6 between them.
      case 72: // com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFilterDialogViewModel 
      return new StockScreenerFilterDialogViewModel(repositoryComponent.provider21.get(), component.provider13.get());

      case 73: // com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel 
      return new StockScreenerFiltersViewModel(repositoryComponent.provider21.get(), component.provider13.get());

      case 74: // com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel 
      return new StockScreenerViewModel(repositoryComponent.provider21.get(), component.provider6.get(), component.provider13.get());

      case 75: // com.welmebex.android.ui.stockdetails.technicals.TechnicalsViewModel 
      return new TechnicalsViewModel(savedStateComponent.savedStateHandle, component.provider6.get());

      case 76: // com.welmebex.android.ui.welvara.WelvaRaViewModel 
      return new WelvaRaViewModel(component.provider6.get(), repositoryComponent.provider8.get());

      case 77: // com.welmebex.android.ui.talnevo.TalneVoViewModel 
      return new TalneVoViewModel(repositoryComponent.provider22.get(), component.provider6.get());

      // createUserCookieStore receives the whole savedStateComponent, not its savedStateHandle,
      // and runs again on each get().
      case 78: // com.welmebex.android.ui.welvoro.WelvoRoViewModel 
      return new WelvoRoViewModel(SignInComponent.createUserCookieStore(savedStateComponent), component.provider6.get(), component.provider13.get());

      case 79: // com.welmebex.android.billing.ui.seldenix.SeldenixViewModel 
      return new SeldenixViewModel(component.provider51.get(), component.provider13.get(), savedStateComponent.savedStateHandle, component.provider2.get());

      // One context value feeds provideLoginSharedLogic, provideGoogleSignInClient,
      // FirebaseAnalyticsProvider and WatchlistSyncProvider. The object from provider7 is asked to
      // create an IpnApi on every call. provider13 is read twice: once as the third argument to
      // provideLoginSharedLogic and once inside WatchlistSyncProvider. The resulting shared-logic
      // object becomes the first LoginViewModel argument, and provider43 is the second.
      case 80: { // com.welmebex.android.ui.profile.LoginViewModel (the older sign-in screens' logic, as SignupLoginModule builds it)
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
      return new LoginViewModel(SignupLoginModule.INSTANCE.provideLoginSharedLogic(context, component.provider7.get().create(IpnApi.class), component.provider13.get(), SignupLoginModule.INSTANCE.provideGoogleSignInClient(context), component.provider6.get(), new FirebaseAnalyticsProvider(context), component.provider14.get(), new WatchlistSyncProvider(context, component.provider13.get())), component.provider43.get());
      }

      // Mirrors index 80 argument for argument, except that it calls provideSignupSharedLogic.
      // SignupViewModel takes only that one object and has no provider43 argument.
      case 81: { // com.welmebex.android.ui.profile.SignupViewModel
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule);
      return new SignupViewModel(SignupLoginModule.INSTANCE.provideSignupSharedLogic(context, component.provider7.get().create(IpnApi.class), component.provider13.get(), SignupLoginModule.INSTANCE.provideGoogleSignInClient(context), component.provider6.get(), new FirebaseAnalyticsProvider(context), component.provider14.get(), new WatchlistSyncProvider(context, component.provider13.get())));
      }

      // As in indices 80 and 81, a new FirebaseAnalyticsProvider is built from the application
      // context on each call rather than fetched from a provider.
      case 82: // com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel 
      return new UpgradeSubscriptionViewModel(component.provider13.get(), component.provider6.get(), new FirebaseAnalyticsProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)));

      // Index 83 is the highest valid index and the only branch that reads
      // topAnalystsFilterCacheProvider.
      case 83: // com.welmebex.android.ui.topanalysts.TopAnalystsViewModel 
      return new TopAnalystsViewModel(component.provider6.get(), component.topAnalystsFilterCacheProvider.get(), component.provider44.get());

      // Any index outside 0 to 83 reaches this line. Because the constructor accepts any int, the
      // error appears only when get() is called.
      default: throw new AssertionError(index);
    }
  }
}
