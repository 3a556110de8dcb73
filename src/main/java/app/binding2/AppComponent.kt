/*
 * Holds the application-wide dependency graph as one Provider field per binding id, wrapped once
 * in init and read later through get(). DoubleCheck (or SingleCheck for ids 4 and 11) calls the
 * inner provider on the first get() and returns that same instance afterwards. Named aliases,
 * declared after init, expose those same Provider objects under other field names. The class
 * implements Hilt's builder and entry-point interfaces, and the activity-retained and service
 * components it builds are handed this instance. The companion helpers build prefs and screen data
 * objects from the stored ApplicationContextModule and from providers 6, 41 and 54.
 */
package app.binding2

import android.app.Service
import android.content.Context
import app.api.WelmeBexApi
import app.filters.SecureFilterPrefs
import app.filters.SecurePrefs
import app.portfolio.StockAnalysisRepository2
import app.portfolio.StockViewModel
import app.widgets.WidgetEntryPoint
import app.widgets.news.NewsWidgetEntryPoint
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import javax.inject.Provider
import com.welmebex.android.repositories.SecureSharedPrefs
import com.welmebex.android.repositories.TopAnalystsFilterCache
import androidx.datastore.core.DataStore
import app.portfolio.LimitStatusSource
import app.evvavio.store.CountryFilterStore
import app.filters.AndroidResources
import app.filters.CampaignRepository
import app.filters.DataStoreRepository
import app.filters.NotificationPrefs
import app.filters.PopularSearchLoader
import app.filters.PopupCampaignManager
import app.filters.SeldenixCampaignHolder
import app.filters.SideMenuBannerHolder
import app.mainnav.DeepLinkHandler
import app.movers.WidgetMoversRepository
import app.network.cookies.WelmebexCookieJar
import app.portfolio.CalendarRepository
import app.portfolio.MarketDataRepository
import app.portfolio.NewsRepository
import app.portfolio.NotificationTokenManager
import app.portfolio.NotificationsRepository
import app.portfolio.ObviTiaRepository
import app.portfolio.PortfolioAnalysisRepository
import app.portfolio.PortfolioRepository
import app.portfolio.PortfolioRepositoryImpl
import app.portfolio.PortfolioRepositoryImpl2
import app.portfolio.SimpleStockInfoRepository
import app.portfolio.StockAnalysisOverviewRepository
import app.portfolio.StockDataRepository
import app.portfolio.TaldaDorProvider
import app.portfolio.db.PortfolioDao
import app.portfolio.db.SimpleStockInfoDao
import app.readinglist.ReadingListDao
import app.taldador.database.LogoDatabaseHolder
import billing.BillingManager
import billing.BillingRepository
import com.squareup.moshi.Moshi
import com.welmebex.android.database.room.PortfoliosDatabase
import com.welmebex.android.database.room.SimpleStockInfoDatabase
import com.welmebex.android.database.room.logosdb.TaldaDorDatabase
import com.welmebex.android.database.room.readinglist.ReadingListDatabase
import com.welmebex.android.models.WidgetArticles
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import screener.filters.AnalystGroupFilterStore
import screener.filters.MarketsFilterStore
import screener.filters.PriceChartTypeStore
import settings.AppSettingsImpl
import tracking.AnalyticsTrackerImpl
import tracking.LocalDatabaseFactory

/**
 * Built from the module that supplies the application Context. The wrappers created in init call
 * their inner providers only when get() is called on them.
 */
class AppComponent(appContextModule: ApplicationContextModule) :
    ApplicationComponentBuilder,
    WidgetEntryPoint,
    NewsWidgetEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {

    @JvmField
    val component: AppComponent = this
    /**
     * topAnalystsFilterCacheProvider and the companion helpers read the application Context from
     * this module through ApplicationContextModule_ProvideContextFactory.
     */
    @JvmField
    val appContextModule: ApplicationContextModule = appContextModule
    /**
     * The providerN vars have no initializer, and the init block assigns every one before
     * construction returns. Because they are var, a later write would replace the field but not
     * the named aliases, which copied the reference once.
     */
    @JvmField
    var provider0: Provider<DeepLinkHandler>
    @JvmField
    var provider3: Provider<LocalDatabaseFactory>
    @JvmField
    var provider2: Provider<AnalyticsTrackerImpl>
    @JvmField
    var provider1: Provider<AppThemeModeLogger>
    @JvmField
    var provider9: Provider<WelmebexCookieJar>
    @JvmField
    var provider8: Provider<OkHttpClient>
    @JvmField
    var provider10: Provider<Moshi>
    @JvmField
    var provider7: Provider<Retrofit>
    /**
     * Id 6, the API, has four aliases below, more than any other id, and it also feeds
     * createOverviewDataSource.
     */
    @JvmField
    var provider6: Provider<WelmeBexApi>
    @JvmField
    var provider5: Provider<WidgetMoversRepository>
    /**
     * Held under SingleCheck, so if several threads race on the first get(), more than one
     * WorkerFactory can be made. Every other id uses DoubleCheck, which locks.
     */
    @JvmField
    var provider4: Provider<WorkerFactory>
    @JvmField
    var provider12: Provider<DataStore<WidgetArticles>>
    /**
     * A second WorkerFactory binding, separate from id 4. Each has its own field and its own
     * cached instance.
     */
    @JvmField
    var provider11: Provider<WorkerFactory>
    @JvmField
    var provider13: Provider<AppSettingsImpl>
    @JvmField
    var provider16: Provider<PortfoliosDatabase>
    @JvmField
    var provider15: Provider<PortfolioDao>
    @JvmField
    var provider17: Provider<AndroidResources>
    @JvmField
    var provider14: Provider<PortfolioRepositoryImpl2>
    @JvmField
    var provider19: Provider<MarketDataRepository>
    @JvmField
    var provider20: Provider<PortfolioAnalysisRepository>
    @JvmField
    var provider18: Provider<PortfolioRepositoryImpl>
    @JvmField
    var provider23: Provider<SimpleStockInfoDatabase>
    @JvmField
    var provider22: Provider<SimpleStockInfoDao>
    @JvmField
    var provider21: Provider<SimpleStockInfoRepository>
    /**
     * One CoroutineScope, shared by everything that reads id 25.
     */
    @JvmField
    var provider25: Provider<CoroutineScope>
    @JvmField
    var provider26: Provider<CampaignRepository>
    @JvmField
    var provider27: Provider<SeldenixCampaignHolder>
    @JvmField
    var provider24: Provider<PopupCampaignManager>
    @JvmField
    var provider30: Provider<TaldaDorDatabase>
    @JvmField
    var provider29: Provider<LogoDatabaseHolder>
    @JvmField
    var provider28: Provider<TaldaDorProvider>
    /**
     * Ids 31 to 34 are four separate bindings of LimitStatusSource, each with its own cached
     * instance. Callers tell them apart by field, not by type.
     */
    @JvmField
    var provider31: Provider<LimitStatusSource>
    @JvmField
    var provider32: Provider<LimitStatusSource>
    @JvmField
    var provider33: Provider<LimitStatusSource>
    @JvmField
    var provider34: Provider<LimitStatusSource>
    @JvmField
    var provider35: Provider<MarketsFilterStore>
    @JvmField
    var provider38: Provider<ReadingListDatabase>
    @JvmField
    var provider37: Provider<ReadingListDao>
    @JvmField
    var provider36: Provider<NewsRepository>
    @JvmField
    var provider39: Provider<CountryFilterStore>
    @JvmField
    var provider40: Provider<AnalystGroupFilterStore>
    /**
     * Id 41 is read by both companion data-source builders and is aliased as stockDataProvider and
     * stockAnalysisRepository2Provider. Every reader gets the same instance.
     */
    @JvmField
    var provider41: Provider<StockDataRepository>
    @JvmField
    var provider42: Provider<PopularSearchLoader>
    @JvmField
    var provider43: Provider<NotificationTokenManager>
    @JvmField
    var provider44: Provider<ObviTiaRepository>
    @JvmField
    var provider45: Provider<BillingManager>
    @JvmField
    var provider46: Provider<CalendarRepository>
    @JvmField
    var provider47: Provider<PortfolioRepository>
    @JvmField
    var provider48: Provider<NotificationsRepository>
    @JvmField
    var provider49: Provider<NotificationPrefs>
    @JvmField
    var provider50: Provider<PriceChartTypeStore>
    @JvmField
    var provider51: Provider<BillingRepository>
    @JvmField
    var provider52: Provider<SideMenuBannerHolder>
    @JvmField
    var provider53: Provider<DataStoreRepository>
    /**
     * Both companion builders read id 54, so the analysis and overview data sources share one
     * instance of it.
     */
    @JvmField
    var provider54: Provider<StockAnalysisOverviewRepository>

    // Each provider is created for its binding id
    init {
        // Each providerN field holds the binding of id N; the named fields further down are the
        // names that the injectors read, each the same provider as the id it names.
        provider0 = DoubleCheck.provider(ServiceProvider(this, 0))
        // No get() runs in init, and DoubleCheck defers to its inner provider until the first
        // get(). Wrapping an id creates no instance, whatever its place in this list.
        provider3 = DoubleCheck.provider(ServiceProvider(this, 3))
        provider2 = DoubleCheck.provider(ServiceProvider(this, 2))
        provider1 = DoubleCheck.provider(ServiceProvider(this, 1))
        provider9 = DoubleCheck.provider(ServiceProvider(this, 9))
        provider8 = DoubleCheck.provider(ServiceProvider(this, 8))
        provider10 = DoubleCheck.provider(ServiceProvider(this, 10))
        provider7 = DoubleCheck.provider(ServiceProvider(this, 7))
        provider6 = DoubleCheck.provider(ServiceProvider(this, 6))
        provider5 = DoubleCheck.provider(ServiceProvider(this, 5))
        // Only ids 4 and 11 (the workers' factories) are wrapped by SingleCheck; every other id is
        // a singleton, wrapped by DoubleCheck. Keep each id with the same helper.
        provider4 = SingleCheck.provider(ServiceProvider(this, 4))
        provider12 = DoubleCheck.provider(ServiceProvider(this, 12))
        provider11 = SingleCheck.provider(ServiceProvider(this, 11))
        provider13 = DoubleCheck.provider(ServiceProvider(this, 13))
        provider16 = DoubleCheck.provider(ServiceProvider(this, 16))
        provider15 = DoubleCheck.provider(ServiceProvider(this, 15))
        provider17 = DoubleCheck.provider(ServiceProvider(this, 17))
        provider14 = DoubleCheck.provider(ServiceProvider(this, 14))
        provider19 = DoubleCheck.provider(ServiceProvider(this, 19))
        provider20 = DoubleCheck.provider(ServiceProvider(this, 20))
        provider18 = DoubleCheck.provider(ServiceProvider(this, 18))
        provider23 = DoubleCheck.provider(ServiceProvider(this, 23))
        provider22 = DoubleCheck.provider(ServiceProvider(this, 22))
        provider21 = DoubleCheck.provider(ServiceProvider(this, 21))
        provider25 = DoubleCheck.provider(ServiceProvider(this, 25))
        provider26 = DoubleCheck.provider(ServiceProvider(this, 26))
        provider27 = DoubleCheck.provider(ServiceProvider(this, 27))
        provider24 = DoubleCheck.provider(ServiceProvider(this, 24))
        provider30 = DoubleCheck.provider(ServiceProvider(this, 30))
        provider29 = DoubleCheck.provider(ServiceProvider(this, 29))
        provider28 = DoubleCheck.provider(ServiceProvider(this, 28))
        provider31 = DoubleCheck.provider(ServiceProvider(this, 31))
        provider32 = DoubleCheck.provider(ServiceProvider(this, 32))
        provider33 = DoubleCheck.provider(ServiceProvider(this, 33))
        provider34 = DoubleCheck.provider(ServiceProvider(this, 34))
        provider35 = DoubleCheck.provider(ServiceProvider(this, 35))
        provider38 = DoubleCheck.provider(ServiceProvider(this, 38))
        provider37 = DoubleCheck.provider(ServiceProvider(this, 37))
        provider36 = DoubleCheck.provider(ServiceProvider(this, 36))
        provider39 = DoubleCheck.provider(ServiceProvider(this, 39))
        provider40 = DoubleCheck.provider(ServiceProvider(this, 40))
        provider41 = DoubleCheck.provider(ServiceProvider(this, 41))
        provider42 = DoubleCheck.provider(ServiceProvider(this, 42))
        provider43 = DoubleCheck.provider(ServiceProvider(this, 43))
        provider44 = DoubleCheck.provider(ServiceProvider(this, 44))
        provider45 = DoubleCheck.provider(ServiceProvider(this, 45))
        provider46 = DoubleCheck.provider(ServiceProvider(this, 46))
        provider47 = DoubleCheck.provider(ServiceProvider(this, 47))
        provider48 = DoubleCheck.provider(ServiceProvider(this, 48))
        provider49 = DoubleCheck.provider(ServiceProvider(this, 49))
        provider50 = DoubleCheck.provider(ServiceProvider(this, 50))
        provider51 = DoubleCheck.provider(ServiceProvider(this, 51))
        provider52 = DoubleCheck.provider(ServiceProvider(this, 52))
        provider53 = DoubleCheck.provider(ServiceProvider(this, 53))
        // All 55 ids, 0 through 54, are assigned exactly once in this block.
        provider54 = DoubleCheck.provider(ServiceProvider(this, 54))
    }

    // The names under which the injectors and factories read providers: each is the provider of
    // the id it stands for.
    @JvmField val deepLinkHandlerProvider = provider0
    /**
     * Second name for id 0.
     */
    @JvmField val linkHandlerProvider = provider0
    @JvmField val analyticsProvider = provider2
    @JvmField val analyticsTrackerProvider = provider2
    @JvmField val providesAnalyticsTrackerProvider = provider2
    /**
     * Alias of id 4, a WorkerFactory held under SingleCheck.
     */
    @JvmField val moversWorkerProvider = provider4
    @JvmField val moversRepositoryProvider = provider5
    @JvmField val welmeBexApiProvider = provider6
    @JvmField val apiProvider = provider6
    @JvmField val apiServiceProvider = provider6
    /**
     * Holds id 6, the WelmeBexApi provider, like the three names above it. The
     * DataStore<WidgetArticles> binding is id 12, exposed as preferencesDataStoreProvider.
     */
    @JvmField val dataStoreProvider = provider6
    @JvmField val newsWorkerProvider = provider11
    @JvmField val preferencesDataStoreProvider = provider12
    @JvmField val appSettingsProvider = provider13
    @JvmField val settingsProvider = provider13
    @JvmField val portfolioDaoProvider = provider15
    /**
     * Holds id 17, whose type is AndroidResources.
     */
    @JvmField val sessionProvider = provider17
    @JvmField val popupCampaignManagerProvider = provider24
    @JvmField val popupRepositoryProvider = provider24
    /**
     * Holds id 28, the TaldaDorProvider binding.
     */
    @JvmField val stockMarkerProvider = provider28
    @JvmField val newsRepositoryProvider = provider36
    @JvmField val stockDataProvider = provider41
    /**
     * Holds id 41, the StockDataRepository provider. A StockAnalysisRepository2 is built by
     * createAnalysisDataSource, not by this field.
     */
    @JvmField val stockAnalysisRepository2Provider = provider41
    /**
     * Holds id 54, the StockAnalysisOverviewRepository provider.
     */
    @JvmField val quotaMarkerProvider = provider54
    // One top analysts filter cache, shared by the screen's view model and its filter dialog.
    @JvmField val topAnalystsFilterCacheProvider: Provider<TopAnalystsFilterCache> = DoubleCheck.provider(Provider {
        // The lambda runs only on the first get(), and DoubleCheck keeps its result, so exactly
        // one SecureSharedPrefs is created and wrapped. Unlike the companion helpers, this path
        // applies no checkNotNullFromProvides to the context.
        TopAnalystsFilterCache(SecureSharedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(appContextModule))) })

    /**
     * Returning an empty set contributes no value for Hilt's fragment getContext flag.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each build() creates a new ActivityRetainedComponentImpl and hands it this component.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder { ActivityRetainedComponentImpl(this) }

    /**
     * Each call returns a fresh builder. service() ignores the Service it is given and returns the
     * builder, so nothing about the individual service reaches the result. Each build() creates a
     * new ServiceInjector holding this component.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        override fun service(service: Service): ServiceComponentBuilder = this
        override fun build(): ServiceComponent = ServiceInjector(this@AppComponent)
    }

    /**
     * Each helper builds a new object on every call. The providers they read (6, 41 and 54) still
     * return their single cached instances.
     */
    companion object {
        @JvmStatic
        fun newSecureFilterPrefs(component: AppComponent): SecureFilterPrefs {
            // Each call builds a new SecureFilterPrefs from the context held in
            // appContextModule. Nothing here caches the result.
            val appContext: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
            // Throws NullPointerException if the module yields a null Context, instead of passing
            // null into SecureFilterPrefs.
            Preconditions.checkNotNullFromProvides(appContext)
            return SecureFilterPrefs(appContext)
        }

        /**
         * Follows the same steps as newSecureFilterPrefs and builds a new SecurePrefs on every
         * call. appUpdateManager returns this result, so it also gets a new instance each time.
         */
        @JvmStatic
        fun newSecurePrefs(component: AppComponent): SecurePrefs {
            val appContext: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
            Preconditions.checkNotNullFromProvides(appContext)
            return SecurePrefs(appContext)
        }

        /** The store that UpdateAppHandler keeps its update-prompt state in: the secure prefs. */
        @JvmStatic
        fun appUpdateManager(component: AppComponent): SecurePrefs = newSecurePrefs(component)

        /** The stock analysis screen's data: the analysis overviews (54) and the stock data (41). */
        @JvmStatic
        fun createAnalysisDataSource(component: AppComponent): StockAnalysisRepository2 {
            // The get() results are the providers' own types. A field holding a provider of the
            // wrong binding fails to compile here rather than at call time.
            return StockAnalysisRepository2(
                component.provider54.get(),
                component.provider41.get()
            )
        }

        /** The stock overview screen's data, from the API, the stock data (41) and the overviews (54). */
        @JvmStatic
        fun createOverviewDataSource(component: AppComponent): StockViewModel {
            // Argument order must match StockViewModel's constructor: API, then stock data, then
            // the overviews. Two of these come from the same providers createAnalysisDataSource uses.
            return StockViewModel(
                component.provider6.get(),
                component.provider41.get(),
                component.provider54.get()
            )
        }
    }
}
