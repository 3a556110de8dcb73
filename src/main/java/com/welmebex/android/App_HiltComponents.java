/*
 * Declares the app's whole dependency-injection tree as Dagger components, with SingletonC as the
 * root; each builder module installed in a component makes another component its child. Following
 * those modules, SingletonC parents ActivityRetainedC and ServiceC, ActivityRetainedC parents
 * ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. A child sees every binding of its ancestors, so where a module is installed
 * decides which classes can receive its objects. Components inject Android classes through the
 * _GeneratedInjector interfaces they implement, and Hilt's component managers reach each child's
 * builder through an entry point on the parent. A new screen needs its injector added to the right
 * component and, for a view model, matching key and binds modules.
 */
package com.welmebex.android;

import androidx.hilt.lifecycle.ViewModelFactoryModules;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.welmebex.android.di.AnalyticsModule;
import com.welmebex.android.di.DataProviderModule;
import com.welmebex.android.di.MockNetworkingProvider;
import com.welmebex.android.di.ObviTiaModule;
import com.welmebex.android.di.NetworkProviderModule;
import com.welmebex.android.di.PortfolioDataModule;
import com.welmebex.android.di.SettingsRepositoryModule;
import com.welmebex.android.di.SharedPrefsModule;
import com.welmebex.android.messaging.WelmebexMessagingService_GeneratedInjector;
import com.welmebex.android.plaid.HeadlessPlaidFragment_GeneratedInjector;
import com.welmebex.android.ui.billing.IdeaSubscriptionFragment_GeneratedInjector;
import com.welmebex.android.ui.billing.PromoSubscriptionFragment_GeneratedInjector;
import com.welmebex.android.ui.billing.UpgradeSubscriptionFragment_GeneratedInjector;
import com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel_HiltModules;
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsFragment_GeneratedInjector;
import com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel_HiltModules;
import com.welmebex.android.ui.selriro.fennofen.FennoFenProfileFragment_GeneratedInjector;
import com.welmebex.android.ui.selriro.cyrato.CyraToProfileFragment_GeneratedInjector;
import com.welmebex.android.ui.selriro.insider.InsiderProfileFragment_GeneratedInjector;
import com.welmebex.android.ui.ideas.IdeasFragment_GeneratedInjector;
import com.welmebex.android.ui.ideas.IdeasViewModel_HiltModules;
import com.welmebex.android.ui.insiderstocks.InsidersStocksFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.insiderstocks.InsidersStocksFragment_GeneratedInjector;
import com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel_HiltModules;
import com.welmebex.android.ui.main.MainActivity_GeneratedInjector;
import com.welmebex.android.ui.main.MainNavFragment_GeneratedInjector;
import com.welmebex.android.ui.main.MainTabBaseFrag_GeneratedInjector;
import com.welmebex.android.ui.main.MainViewModel_HiltModules;
import com.welmebex.android.ui.main.PromoteGoProViewModel_HiltModules;
import com.welmebex.android.ui.main.SplashActivity_GeneratedInjector;
import com.welmebex.android.ui.markets.MarketsFragment_GeneratedInjector;
import com.welmebex.android.ui.markets.MarketsViewModel_HiltModules;
import com.welmebex.android.ui.obvitia.ObviTiaFragment_GeneratedInjector;
import com.welmebex.android.ui.obvitia.ObviTiaViewModel_HiltModules;
import com.welmebex.android.ui.myperformance.MyPerformanceFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.myperformance.MyPerformanceFrag_GeneratedInjector;
import com.welmebex.android.ui.myperformance.MyPerformanceViewModel_HiltModules;
import com.welmebex.android.ui.navigationdrawer.NavigationDrawerFragment_GeneratedInjector;
import com.welmebex.android.ui.navigationdrawer.NavigationDrawerViewModel_HiltModules;
import com.welmebex.android.ui.news.LargeImageFragment_GeneratedInjector;
import com.welmebex.android.ui.news.NewsArticleFragment_GeneratedInjector;
import com.welmebex.android.ui.news.NewsFragment_GeneratedInjector;
import com.welmebex.android.ui.news.NewsSearchFragment_GeneratedInjector;
import com.welmebex.android.ui.news.NewsSearchViewModel_HiltModules;
import com.welmebex.android.ui.news.NewsTopicFragment_GeneratedInjector;
import com.welmebex.android.ui.news.NewsViewModel_HiltModules;
import com.welmebex.android.ui.notifications.NotificationsFragment_GeneratedInjector;
import com.welmebex.android.ui.notifications.NotificationsSubscriptionsViewModel_HiltModules;
import com.welmebex.android.ui.notifications.NotificationsViewModel_HiltModules;
import com.welmebex.android.ui.portfolio.PortfolioFrag_GeneratedInjector;
import com.welmebex.android.ui.portfolio.PortfolioViewModel_HiltModules;
import com.welmebex.android.ui.portfolio.ObneRoBottomFragment_GeneratedInjector;
import com.welmebex.android.ui.portfolio.ObneRoViewModel_HiltModules;
import com.welmebex.android.ui.portfolio.WarningsDialogFragment_GeneratedInjector;
import com.welmebex.android.ui.profile.ContactUsFragment_GeneratedInjector;
import com.welmebex.android.ui.profile.ContactUsViewModel_HiltModules;
import com.welmebex.android.ui.profile.EditProfileFragment_GeneratedInjector;
import com.welmebex.android.ui.profile.EditProfileViewModel_HiltModules;
import com.welmebex.android.ui.profile.LoginFragment_GeneratedInjector;
import com.welmebex.android.ui.profile.LoginViewModel_HiltModules;
import com.welmebex.android.ui.profile.SignupFragment_GeneratedInjector;
import com.welmebex.android.ui.profile.SignupViewModel_HiltModules;
import com.welmebex.android.ui.search.fenvovex.SearchExpertFragment_GeneratedInjector;
import com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel_HiltModules;
import com.welmebex.android.ui.search.searchstocks.SearchStockFragment_GeneratedInjector;
import com.welmebex.android.ui.search.searchstocks.SearchStockViewModel_HiltModules;
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertFragment_GeneratedInjector;
import com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel_HiltModules;
import com.welmebex.android.ui.stockdetails.StockDetailFragemnt_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.StockDetailViewModel_HiltModules;
import com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityFragment_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.analystactivity.AnalystActivityViewModel_HiltModules;
import com.welmebex.android.ui.stockdetails.analystactivity.filters.FilterDialog_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.dornero.DorneRoFrag_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel_HiltModules;
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaFragment_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentFragment_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.smartscore.SmartScoreTabFragment_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.smartscore.SmartScoreViewModel_HiltModules;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewFragment_GeneratedInjector;
import com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel_HiltModules;
import com.welmebex.android.ui.stockscreener.StockScreenerFragment_GeneratedInjector;
import com.welmebex.android.ui.stockscreener.StockScreenerViewModel_HiltModules;
import com.welmebex.android.ui.stockscreener.filters.StockScreenerFilterDialogViewModel_HiltModules;
import com.welmebex.android.ui.stockscreener.filters.StockScreenerFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.stockscreener.filters.StockScreenerFiltersFragment_GeneratedInjector;
import com.welmebex.android.ui.stockscreener.filters.StockScreenerFiltersViewModel_HiltModules;
import com.welmebex.android.ui.topanalysts.TopAnalystsFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.topanalysts.TopAnalystsFragment_GeneratedInjector;
import com.welmebex.android.ui.topanalysts.TopAnalystsViewModel_HiltModules;
import com.welmebex.android.ui.welvara.WelvaRaFragment_GeneratedInjector;
import com.welmebex.android.ui.welvara.WelvaRaViewModel_HiltModules;
import com.welmebex.android.ui.welvara.filters.WelvaRaFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.talnevo.TalneVoFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.talnevo.TalneVoFragment_GeneratedInjector;
import com.welmebex.android.ui.talnevo.TalneVoViewModel_HiltModules;
import com.welmebex.android.ui.welvoro.WelvoRoFilterDialog_GeneratedInjector;
import com.welmebex.android.ui.welvoro.WelvoRoFragment_GeneratedInjector;
import com.welmebex.android.ui.welvoro.WelvoRoViewModel_HiltModules;
import com.welmebex.android.workmanagers.SyncWatchlistWorkManager_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds only the nested component and module types that Dagger reads by their annotations; nothing
 * here carries state or logic, and the builder modules at the bottom refer to the nested
 * components by name.
 */
public final class App_HiltComponents {
  /**
   * Private because the holder is never meant to be created; every member is a static nested type.
   */
  private App_HiltComponents() {
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule. Each
   * _GeneratedInjector it implements adds an inject method for one fragment or dialog, so a
   * fragment left off this list cannot be injected here. Because it sits below ActivityC,
   * fragments can receive activity-level bindings as well as singleton ones. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, and implementing
   * ViewWithFragmentComponentBuilderEntryPoint lets Hilt's view manager pull that child's builder
   * out of a fragment's component.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements HeadlessPlaidFragment_GeneratedInjector,
      IdeaSubscriptionFragment_GeneratedInjector, PromoSubscriptionFragment_GeneratedInjector,
      UpgradeSubscriptionFragment_GeneratedInjector, DailyAnalystsFilterDialog_GeneratedInjector,
      DailyAnalystsRatingsFragment_GeneratedInjector,
      FennoFenProfileFragment_GeneratedInjector, CyraToProfileFragment_GeneratedInjector,
      InsiderProfileFragment_GeneratedInjector, IdeasFragment_GeneratedInjector,
      InsidersStocksFilterDialog_GeneratedInjector, InsidersStocksFragment_GeneratedInjector,
      MainNavFragment_GeneratedInjector, MainTabBaseFrag_GeneratedInjector,
      MarketsFragment_GeneratedInjector, ObviTiaFragment_GeneratedInjector,
      MyPerformanceFilterDialog_GeneratedInjector, MyPerformanceFrag_GeneratedInjector,
      NavigationDrawerFragment_GeneratedInjector, LargeImageFragment_GeneratedInjector,
      NewsArticleFragment_GeneratedInjector, NewsFragment_GeneratedInjector,
      NewsSearchFragment_GeneratedInjector, NewsTopicFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector, PortfolioFrag_GeneratedInjector,
      ObneRoBottomFragment_GeneratedInjector, WarningsDialogFragment_GeneratedInjector,
      ContactUsFragment_GeneratedInjector, EditProfileFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, SignupFragment_GeneratedInjector,
      SearchExpertFragment_GeneratedInjector, SearchStockFragment_GeneratedInjector,
      SearchStockAndExpertFragment_GeneratedInjector, StockDetailFragemnt_GeneratedInjector,
      AnalystActivityFragment_GeneratedInjector, FilterDialog_GeneratedInjector,
      DorneRoFrag_GeneratedInjector, IxnoZaFilterDialog_GeneratedInjector,
      IxnoZaFragment_GeneratedInjector, NewsSentimentFragment_GeneratedInjector,
      SmartScoreTabFragment_GeneratedInjector, StockOverviewFragment_GeneratedInjector,
      StockScreenerFragment_GeneratedInjector, StockScreenerFilterDialog_GeneratedInjector,
      StockScreenerFiltersFragment_GeneratedInjector, TopAnalystsFilterDialog_GeneratedInjector,
      TopAnalystsFragment_GeneratedInjector, WelvaRaFragment_GeneratedInjector,
      WelvaRaFilterDialog_GeneratedInjector, TalneVoFilterDialog_GeneratedInjector,
      TalneVoFragment_GeneratedInjector, WelvoRoFilterDialog_GeneratedInjector,
      WelvoRoFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder Hilt uses to create a FragmentC for a fragment; its methods come from the inherited
    // FragmentComponentBuilder, and FragmentCBuilderModule binds it to that generic type so
    // ActivityC's entry point can hand it out.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-model component, a child of ActivityRetainedC through ViewModelCBuilderModule. View
   * models can therefore depend on retained-level and singleton bindings, but not on anything
   * installed in ActivityC or FragmentC, which sit on a sibling branch. Each BindsModule adds one
   * view model's provider to the map that the ViewModelFactoriesEntryPoint exposes.
   */
  @Subcomponent(
      modules = {
          AnalystActivityViewModel_HiltModules.BindsModule.class,
          ContactUsViewModel_HiltModules.BindsModule.class,
          DailyAnalystsRatingsViewModel_HiltModules.BindsModule.class,
          EditProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          DorneRoViewModel_HiltModules.BindsModule.class,
          IdeasViewModel_HiltModules.BindsModule.class,
          InsidersStocksViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MarketsViewModel_HiltModules.BindsModule.class,
          ObviTiaViewModel_HiltModules.BindsModule.class,
          MyPerformanceViewModel_HiltModules.BindsModule.class,
          NavigationDrawerViewModel_HiltModules.BindsModule.class,
          NewsSearchViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NotificationsSubscriptionsViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PortfolioViewModel_HiltModules.BindsModule.class,
          PromoteGoProViewModel_HiltModules.BindsModule.class,
          SearchExpertViewModel_HiltModules.BindsModule.class,
          SearchStockAndExpertViewModel_HiltModules.BindsModule.class,
          SearchStockViewModel_HiltModules.BindsModule.class,
          ObneRoViewModel_HiltModules.BindsModule.class,
          SignupViewModel_HiltModules.BindsModule.class,
          SmartScoreViewModel_HiltModules.BindsModule.class,
          StockDetailViewModel_HiltModules.BindsModule.class,
          StockOverviewViewModel_HiltModules.BindsModule.class,
          StockScreenerFilterDialogViewModel_HiltModules.BindsModule.class,
          StockScreenerFiltersViewModel_HiltModules.BindsModule.class,
          StockScreenerViewModel_HiltModules.BindsModule.class,
          TopAnalystsViewModel_HiltModules.BindsModule.class,
          WelvaRaViewModel_HiltModules.BindsModule.class,
          TalneVoViewModel_HiltModules.BindsModule.class,
          WelvoRoViewModel_HiltModules.BindsModule.class,
          UpgradeSubscriptionViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder that Hilt's view-model factory takes from ActivityRetainedC to build a ViewModelC
    // for a view model; ViewModelCBuilderModule exposes it as ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC, which injects MainActivity and
   * SplashActivity through their _GeneratedInjector interfaces. It installs the builder modules
   * for FragmentC and ViewC and implements the two entry points that expose those builders, so
   * FragmentC and ViewC can only be built from an ActivityC. The view-model factory entry points
   * give the activity access to Hilt's factory, which reads the view-model keys held one level up
   * in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that ActivityRetainedC hands to Hilt's activity manager through
    // ActivityComponentBuilderEntryPoint; ActivityCBuilderModule binds it to
    // ActivityComponentBuilder, the type that entry point returns.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each view model's KeyModule sits here while its BindsModule sits in ViewModelC.
   * HiltViewModelFactory reads the keys to decide which view models it builds, then takes the
   * instances from ViewModelC. A view model named in one list but not the other cannot be created
   * through that factory, so the two lists must change together; they currently name the same 35
   * view models. Bindings from ObviTiaModule and SignupLoginModule live at this level. They
   * therefore outlast an activity recreated on a configuration change, and ActivityC, FragmentC
   * and ViewModelC can all see them.
   */
  @Subcomponent(
      modules = {
          AnalystActivityViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          ContactUsViewModel_HiltModules.KeyModule.class,
          DailyAnalystsRatingsViewModel_HiltModules.KeyModule.class,
          EditProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          DorneRoViewModel_HiltModules.KeyModule.class,
          IdeasViewModel_HiltModules.KeyModule.class,
          InsidersStocksViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MarketsViewModel_HiltModules.KeyModule.class,
          ObviTiaModule.class,
          ObviTiaViewModel_HiltModules.KeyModule.class,
          MyPerformanceViewModel_HiltModules.KeyModule.class,
          NavigationDrawerViewModel_HiltModules.KeyModule.class,
          NewsSearchViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NotificationsSubscriptionsViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PortfolioViewModel_HiltModules.KeyModule.class,
          PromoteGoProViewModel_HiltModules.KeyModule.class,
          SearchExpertViewModel_HiltModules.KeyModule.class,
          SearchStockAndExpertViewModel_HiltModules.KeyModule.class,
          SearchStockViewModel_HiltModules.KeyModule.class,
          ObneRoViewModel_HiltModules.KeyModule.class,
          SignupLoginModule.class,
          SignupViewModel_HiltModules.KeyModule.class,
          SmartScoreViewModel_HiltModules.KeyModule.class,
          StockDetailViewModel_HiltModules.KeyModule.class,
          StockOverviewViewModel_HiltModules.KeyModule.class,
          StockScreenerFilterDialogViewModel_HiltModules.KeyModule.class,
          StockScreenerFiltersViewModel_HiltModules.KeyModule.class,
          StockScreenerViewModel_HiltModules.KeyModule.class,
          TopAnalystsViewModel_HiltModules.KeyModule.class,
          WelvaRaViewModel_HiltModules.KeyModule.class,
          TalneVoViewModel_HiltModules.KeyModule.class,
          WelvoRoViewModel_HiltModules.KeyModule.class,
          UpgradeSubscriptionViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder that SingletonC exposes through the retained-builder entry point, bound to
    // ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule. The lifecycle module in
    // this component supplies the retained lifecycle, and the matching entry point on
    // ActivityRetainedC lets Hilt's manager read it back.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component for views created with a fragment context, a child of FragmentC through
   * ViewWithFragmentCBuilderModule; it installs no modules of its own, so whatever it supplies
   * comes from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the entry point that FragmentC implements; ViewWithFragmentCBuilderModule
     * binds it to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for views created with an activity context, a child of ActivityC through
   * ViewCBuilderModule; with no modules of its own it supplies only what ActivityC and its
   * ancestors bind, never FragmentC bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained from ActivityC via ViewComponentBuilderEntryPoint and bound to ViewComponentBuilder
     * by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The service component, a direct child of SingletonC. It injects WelmebexMessagingService only;
   * it sees singleton bindings but nothing from the activity-level components.
   */
  @Subcomponent
  public abstract static class ServiceC implements WelmebexMessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Obtained from SingletonC through ServiceComponentBuilderEntryPoint; ServiceCBuilderModule
     * binds it to ServiceComponentBuilder, the type that entry point returns.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AnalyticsModule.class,
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DataProviderModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          MockNetworkingProvider.class,
          NetworkProviderModule.class,
          PortfolioDataModule.class,
          SettingsRepositoryModule.class,
          SharedPrefsModule.class,
          SyncWatchlistWorkManager_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Listed only in FragmentC's modules, which is what makes ViewWithFragmentC a child of
   * FragmentC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed only in ActivityC's modules, making FragmentC a child of ActivityC and giving fragments
   * access to activity bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Lets the FragmentComponentBuilderEntryPoint that ActivityC implements return
     * FragmentC.Builder under the generic FragmentComponentBuilder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed only in ActivityC's modules, so ViewC hangs off the activity component rather than off
   * any fragment.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Satisfies the ViewComponentBuilder requested through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed only in ActivityRetainedC's modules, so ViewModelC is a child of the retained component
   * and a sibling of ActivityC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Supplies the ViewModelComponentBuilder that Hilt's view-model factory uses to create a
     * ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed only in ActivityRetainedC's modules, so each ActivityC is built beneath a retained
   * component and inherits its bindings.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Backs ActivityComponentBuilderEntryPoint on ActivityRetainedC with the concrete
     * ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed only in SingletonC's modules, making ActivityRetainedC a direct child of the root.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Serves the retained-builder entry point that SingletonC implements with the concrete
     * ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed only in SingletonC's modules, which places ServiceC directly under the root, beside
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilderEntryPoint on SingletonC with the concrete ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
