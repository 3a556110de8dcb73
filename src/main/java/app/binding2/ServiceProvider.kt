/*
 * Builds the app's dependency graph from one switch. A ServiceProvider holds the AppComponent and
 * a fixed index, and each get call runs build, which constructs the object for that index.
 * Dependencies are not built inline: they are fetched through the component's other providerN
 * fields and cast to the expected type, so the branches form a graph. The network stack runs from
 * the cookie jar (9) and Moshi (10) into OkHttp (8), then Retrofit (7), then the API (6), and each
 * Room database feeds a DAO branch that feeds a repository. An index outside 0 to 54 fails only
 * when get is called.
 */
package app.binding2

import analytics.AnalyticsTracker
import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import app.api.ApiHostsInterceptor
import app.api.HeadersInterceptor
import app.api.NetworkLoggingInterceptor
import app.api.WelmeBexApi
import com.welmebex.android.networking.UrlDecodeInterceptor
import app.billing.plan.CampaignRepository as PlanCampaignRepository
import app.evvavio.store.CountryFilterStore
import app.evvavio.store.LastEvvaVioSerializer
import app.config.BaseUrlConfig
import app.database.DatabaseCreateCallback
import app.filters.AndroidResources
import app.filters.CampaignRepository
import app.filters.DataStoreRepository
import app.filters.NotificationPrefs
import app.filters.PopularSearchLoader
import app.filters.PopupCampaignManager
import app.filters.RecentSearchesSerializer
import app.filters.SideMenuBannerHolder
import app.filters.SeldenixCampaignHolder
import app.mainnav.DeepLinkHandler
import app.mapping.IValueEnumAdapterFactory
import app.mapping.MoshiEnumRegistry
import app.mapping.NotificationItemJsonAdapter
import app.movers.WidgetArticlesSerializer
import app.movers.WidgetMoversRepository
import app.network.cookies.WelmebexCookieJar
import app.alsarix.LimitCounterFactory
import app.alsarix.StoreFileProvider
import app.portfolio.CalendarRepository
import app.portfolio.CryptoFeedSource
import app.portfolio.MarketDataRepository
import app.portfolio.ObviTiaRepository
import app.portfolio.NewsRepository
import app.portfolio.NotificationTokenManager
import app.portfolio.NotificationsRepository
import app.portfolio.PortfolioAnalysisRepository
import app.portfolio.PortfolioRepository
import app.portfolio.PortfolioRepositoryImpl
import app.portfolio.PortfolioRepositoryImpl2
import app.portfolio.PortfoliosProvider
import app.portfolio.SimpleStockInfoRepository
import app.portfolio.StockAnalysisOverviewRepository
import app.portfolio.StockDataRepository
import app.portfolio.StockMarker
import app.portfolio.SyncRepository
import app.portfolio.TaldaDorProvider
import app.portfolio.db.PortfolioDao
import app.portfolio.db.SimpleStockInfoDao
import app.portfolio.db.TypeConstants
import app.readinglist.ReadingListDao
import app.taldador.database.LogoDatabaseHolder
import billing.BillingManager
import billing.BillingRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import com.welmebex.android.database.room.PortfoliosDatabase
import com.welmebex.android.database.room.SimpleStockInfoDatabase
import com.welmebex.android.database.room.logosdb.TaldaDorDatabase
import com.welmebex.android.database.room.readinglist.ReadingListDatabase
import com.welmebex.android.entities.AssetTransactionType
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.CoveringPeriod
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.entities.EarningReleaseTime
import com.welmebex.android.entities.EtfAssetClass
import com.welmebex.android.entities.ExpenseRatioGroupEnum
import com.welmebex.android.entities.ExpertAction
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.FinancialPeriod
import com.welmebex.android.entities.FinancialsTemplate
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.entities.Impact
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.NotificationChannelType
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.PaymentProvider
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.entities.PlanType
import com.welmebex.android.entities.PortfolioRisk
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.PrivacyLevel
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.entities.TopScoreSince
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.entities.V2PortfolioType
import com.welmebex.android.entities.WarningType
import com.welmebex.android.network.adapters.BloggerConsensusStringAdapter
import com.welmebex.android.network.adapters.ColorStringAdapter
import com.welmebex.android.network.adapters.CurrencyAdapter
import com.welmebex.android.network.adapters.DateAdapter
import com.welmebex.android.network.adapters.IntBooleanAdapter
import com.welmebex.android.network.adapters.MonthYearDateAdapter
import com.welmebex.android.network.adapters.NewsAuthorImageAdapter
import com.welmebex.android.network.adapters.PortfolioTypeStringAdapter
import com.welmebex.android.network.adapters.RatingTypeStringAdapter
import com.welmebex.android.network.adapters.SectorAdapter
import com.welmebex.android.network.adapters.SimpleDateAdapter
import com.welmebex.android.network.adapters.VolumeAdapter
import com.welmebex.android.network.adapters.YearDateAdapter
import com.welmebex.android.network.adapters.ZeroAsNullAdapter
import com.welmebex.android.network.responses.INotificationItem
import com.welmebex.android.network.responses.AlsaRixResponse
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import androidx.datastore.core.Serializer
import com.welmebex.android.models.LastEvvaVioModel
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import resources.AppSettings
import resources.ResourceAccess
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import screener.filters.AnalystGroupFilterStore
import screener.filters.MarketsFilterStore
import screener.filters.PriceChartTypeStore
import settings.AppSettingsImpl
import tracking.AnalyticsTrackerImpl
import tracking.LocalDatabaseFactory

/** Creates the dependency bound to [providerIndex] each time [get] is called. */
class ServiceProvider<T>(
    @JvmField val component: AppComponent,
    @JvmField val providerIndex: Int
) : Provider<T> {
    /** The binding of [providerIndex], as the type of the component field that holds it. */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = build() as T

    /**
     * Returns a newly constructed object for providerIndex on every call; this method keeps
     * nothing between calls. Every `component.providerN.get() as X` cast is checked only at run
     * time. If a providerN is pointed at a branch whose result is not an X, the failure is a
     * ClassCastException thrown from get, not a compile error.
     */
    private fun build(): Any {
        // Declared once without an initializer and assigned at most once per branch; Kotlin
        // accepts this because each branch returns or throws before another could assign it.
        val applicationContext: Context
        // Each branch returns directly, so the when is used only for control flow and the order of
        // the branches has no effect.
        when (providerIndex) {
            0 -> {
                // Needs no dependencies, so nothing is fetched from the component.
                return DeepLinkHandler()
            }
            1 -> {
                // Gets a fresh secure preferences object from the static AppComponent helper on
                // each build, plus the analytics tracker from branch 2.
                return AppThemeModeLogger(
                    AppComponent.newSecurePrefs(component),
                    component.provider2.get() as AnalyticsTracker
                )
            }
            2 -> {
                // The application context comes from Hilt's context module held by the component.
                // checkNotNullFromProvides throws a NullPointerException if it is null, so the
                // constructor below never receives a null context.
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // Depends on branch 3 for its LocalDatabaseFactory, so building this also builds
                // that factory.
                return AnalyticsTrackerImpl(
                    applicationContext,
                    component.provider3.get() as LocalDatabaseFactory
                )
            }
            3 -> {
                return LocalDatabaseFactory()
            }
            4 -> {
                // Passes this provider and the number 0 to WorkerFactory; branch 11 builds the
                // same type with 1.
                return WorkerFactory(this, 0)
            }
            5 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // Depends on the API from branch 6, so building it pulls in the whole Retrofit,
                // OkHttp and Moshi chain.
                return WidgetMoversRepository(
                    applicationContext,
                    component.provider6.get() as WelmeBexApi
                )
            }
            6 -> {
                // Retrofit.create returns a proxy that implements the interface. Each API method's
                // annotations are parsed when that method is first called, so a malformed endpoint
                // declaration fails then, not here.
                val create: WelmeBexApi =
                    (component.provider7.get() as Retrofit).create(WelmeBexApi::class.java)
                Preconditions.checkNotNullFromProvides(create)
                return create
            }
            7 -> {
                // Retrofit rejects a base URL with path segments that does not end in "/",
                // throwing IllegalArgumentException at this call. Converter factories are
                // consulted in the order added, so the lenient Moshi converter gets the first
                // chance at every type, ahead of IValueEnumAdapterFactory. asLenient lets Moshi
                // accept JSON that strict parsing would reject.
                val builder: Retrofit.Builder =
                    Retrofit.Builder().baseUrl(BaseUrlConfig.baseUrl)
                        .client(component.provider8.get() as OkHttpClient)
                        .addConverterFactory(
                            MoshiConverterFactory.create(
                                component.provider10.get() as Moshi
                            ).asLenient()
                        )
                        .addConverterFactory(IValueEnumAdapterFactory())
                // Lets API methods declare the adapter library's NetworkResponse return type.
                builder.addCallAdapterFactory(NetworkResponseAdapterFactory())
                return builder.build()
            }
            8 -> {
                // The cookie jar from branch 9 decides which cookies are stored and sent for every
                // request made through this client.
                val cookieJar = component.provider9.get() as WelmebexCookieJar
                val headerInterceptor = HeadersInterceptor()
                val errorRetryInterceptor = NetworkLoggingInterceptor()
                val urlDecodeInterceptor = UrlDecodeInterceptor()
                // All three timeouts use 30 seconds. The call timeout caps the whole call,
                // including redirects and retries, so a slow connect plus a slow read still ends
                // at 30 seconds in total.
                val unit = TimeUnit.SECONDS
                // Application interceptors run in the order they are added. Headers are applied
                // first, then host selection, then logging, then URL decoding, then
                // NetworkLoggingInterceptor, so each one sees the request as changed by those
                // before it. The "apiHosts" remote config string is read once, when this client is
                // built, so values fetched later do not reach an existing client.
                val builder: OkHttpClient.Builder = OkHttpClient.Builder().cookieJar(cookieJar)
                    .callTimeout(30L, unit).readTimeout(30L, unit)
                    .connectTimeout(30L, unit).retryOnConnectionFailure(true)
                    .addInterceptor(headerInterceptor)
                    .addInterceptor(
                        ApiHostsInterceptor(
                            BaseUrlConfig.baseUrl,
                            FirebaseRemoteConfig.getInstance().getString("apiHosts")
                        )
                    )
                // BASIC logs the request line and the response code, size and duration, without
                // headers or bodies. Because it sits after the headers and hosts interceptors, it
                // logs the request after they have changed it.
                val loggingInterceptor = HttpLoggingInterceptor()
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
                val client: OkHttpClient = builder.addInterceptor(loggingInterceptor)
                    .addInterceptor(urlDecodeInterceptor)
                    .addInterceptor(errorRetryInterceptor)
                    .build()
                // Dagger's not-null check on provided values: a null here throws a
                // NullPointerException instead of handing null to Retrofit.
                Preconditions.checkNotNullFromProvides(client)
                return client
            }
            9 -> {
                // Backed by its own secure preferences instance, created anew on each build.
                return WelmebexCookieJar(
                    AppComponent.newSecurePrefs(component)
                )
            }
            10 -> {
                // Adapters added to a Moshi.Builder are consulted in the order added and before
                // Moshi's built-in adapters. An earlier adapter that claims a type therefore wins
                // over any later one for that type. The builder is reassigned below because
                // addEnumAdapter returns the builder to continue with.
                var builder2: Moshi.Builder =
                    Moshi.Builder().add(DateAdapter()).add(MonthYearDateAdapter())
                        .add(YearDateAdapter()).add(CurrencyAdapter())
                        .add(IntBooleanAdapter()).add(SimpleDateAdapter())
                        .add(SectorAdapter())
                        .add(VolumeAdapter())
                        .add(PortfolioTypeStringAdapter())
                        .add(RatingTypeStringAdapter())
                        .add(BloggerConsensusStringAdapter())
                        .add(NewsAuthorImageAdapter())
                        .add(ZeroAsNullAdapter())
                        .add(ColorStringAdapter())
                // Each enum gets an adapter that falls back to the given value for unknown input
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, ExpertType::class, ExpertType.UNKNOWN)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, PortfolioType::class, PortfolioType.NOT_DEFINED)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, ProductPlan::class, ProductPlan.NOT_FOUND)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, PeriodType::class, PeriodType.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, BenchmarkType::class, BenchmarkType.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(
                    builder2,
                    ExpertOperationAction::class,
                    ExpertOperationAction.NONE
                )
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, ConsensusRating::class, ConsensusRating.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, RatingType::class, RatingType.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, SentimentRating::class, SentimentRating.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, Country::class, Country.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, StockTypeId::class, StockTypeId.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, WarningType::class, WarningType.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(
                    builder2,
                    NotificationTypes::class,
                    NotificationTypes.UNKNOWN
                )
                builder2 = MoshiEnumRegistry.addEnumAdapter(
                    builder2,
                    PortfolioSyncStatus::class,
                    PortfolioSyncStatus.FAILED
                )
                // TopScoreSince is registered with null as its fallback, so under the rule above
                // an unrecognised value yields null instead of an enum constant.
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, TopScoreSince::class, null)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, MediaBuzz::class, MediaBuzz.N_A)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, MarketCap::class, MarketCap.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, BloggerConsensus::class, BloggerConsensus.NA)
                builder2 = MoshiEnumRegistry.addEnumAdapter(
                    builder2,
                    DisplayTypeStrategy::class,
                    DisplayTypeStrategy.NONE
                )
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, TransactionType::class, TransactionType.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, CyraToAction::class, CyraToAction.UNKNOWN)
                builder2 = MoshiEnumRegistry.addEnumAdapter(
                    builder2,
                    EarningReleaseTime::class,
                    EarningReleaseTime.NONE
                )
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, ExpertAction::class, ExpertAction.Unknown)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, Impact::class, Impact.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, PortfolioRisk::class, PortfolioRisk.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(
                    builder2,
                    AssetTransactionType::class,
                    AssetTransactionType.Unknown
                )
                builder2 = MoshiEnumRegistry.addEnumAdapter(
                    builder2,
                    V2PortfolioType::class,
                    V2PortfolioType.NOT_DEFINED
                )
                builder2 = MoshiEnumRegistry.addEnumAdapter(
                    builder2,
                    FinancialsTemplate::class,
                    FinancialsTemplate.UNKNOWN
                )
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, FinancialPeriod::class, FinancialPeriod.None)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, PrivacyLevel::class, PrivacyLevel.UNKNOWN)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, PaymentProvider::class, PaymentProvider.NONE)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, CoveringPeriod::class, CoveringPeriod.NONE)
                // EtfAssetClass, ExpenseRatioGroupEnum and NotificationChannelType also pass null,
                // so unknown values of these three decode to null as well.
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, EtfAssetClass::class, null)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, ExpenseRatioGroupEnum::class, null)
                builder2 = MoshiEnumRegistry.addEnumAdapter(builder2, NotificationChannelType::class, null)
                // INotificationItem gets a dedicated adapter. nullSafe makes a JSON null decode to
                // null and a null value encode as JSON null without reaching
                // NotificationItemJsonAdapter.
                val build2: Moshi = builder2.add(
                    INotificationItem::class.java,
                    NotificationItemJsonAdapter().nullSafe()
                ).build()
                // Branches 7, 24, 26, 27, 42 and 52 take this Moshi instance, so every adapter
                // registered above applies to all of them.
                Preconditions.checkNotNullFromProvides(build2)
                return build2
            }
            11 -> {
                // Same type as branch 4, built with 1 instead of 0.
                return WorkerFactory(this, 1)
            }
            12 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // StoreFileProvider gets 1 here, 0 in branch 39 and 2 in branch 53. DataStore
                // allows only one active instance per file in a process, so these numbers must not
                // lead to the same file. The file is produced lazily, on the store's first read or
                // write, not at creation.
                val create2 =
                    DataStoreFactory.create(
                        serializer = WidgetArticlesSerializer,
                        produceFile = StoreFileProvider(applicationContext, 1) as () -> File
                    )
                Preconditions.checkNotNullFromProvides(create2)
                return create2
            }
            13 -> {
                // Needs the tracker from branch 2. Many later branches take this object through
                // provider13 as AppSettings.
                return AppSettingsImpl(
                    AppComponent.newSecurePrefs(component),
                    component.provider2.get() as AnalyticsTracker
                )
            }
            14 -> {
                // Combines the portfolio DAO (15), the API (6), settings (13) and resource access
                // (17). Branch 24 also reads this object through provider14 as a
                // PortfoliosProvider.
                return PortfolioRepositoryImpl2(
                    component.provider15.get() as PortfolioDao,
                    component.provider6.get() as WelmeBexApi,
                    component.provider13.get() as AppSettings,
                    component.provider17.get() as ResourceAccess
                )
            }
            15 -> {
                // The DAO comes from the database built in branch 16, so getting it also builds
                // that database.
                val portfolioDao: PortfolioDao =
                    (component.provider16.get() as PortfoliosDatabase).portfolioDao()
                Preconditions.checkNotNullFromProvides(portfolioDao)
                return portfolioDao
            }
            16 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // Room applies the listed migrations to move an installed database to the current
                // schema version. fallbackToDestructiveMigration means that when no chain of these
                // migrations covers the installed version, the tables are dropped and recreated
                // and all stored portfolio data is lost. Room opens the file on first use, not in
                // build, so migration errors surface at the first query.
                val portfoliosDatabase: PortfoliosDatabase =
                    Room.databaseBuilder(
                        applicationContext,
                        PortfoliosDatabase::class.java,
                        "portfolio_database"
                    ).addCallback(DatabaseCreateCallback()).addMigrations(TypeConstants.typeZero)
                        .addMigrations(TypeConstants.typeOne).addMigrations(TypeConstants.typeTwo)
                        .addMigrations(TypeConstants.typeThree)
                        .addMigrations(TypeConstants.typeFour)
                        .addMigrations(TypeConstants.typeFive)
                        .addMigrations(TypeConstants.typeSix)
                        .addMigrations(TypeConstants.typeSeven)
                        .addMigrations(TypeConstants.typeEight)
                        .addMigrations(TypeConstants.typeNine)
                        .addMigrations(TypeConstants.typeTen).fallbackToDestructiveMigration()
                        .build()
                Preconditions.checkNotNullFromProvides(portfoliosDatabase)
                return portfoliosDatabase
            }
            17 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // Wraps the application context. Branches 14 and 18 receive it through provider17
                // as ResourceAccess.
                return AndroidResources(
                    applicationContext
                )
            }
            18 -> {
                // provider20.get() is passed uncast, so its type is whatever provider20 is
                // declared with. Branch 24 reads this object through provider18 as a
                // CryptoFeedSource.
                return PortfolioRepositoryImpl(
                    component.provider15.get() as PortfolioDao,
                    component.provider6.get() as WelmeBexApi,
                    component.provider19.get() as SyncRepository,
                    component.provider20.get(),
                    component.provider13.get() as AppSettings,
                    component.provider17.get() as ResourceAccess
                )
            }
            19 -> {
                // Branches 18 and 47 read this object through provider19 as a SyncRepository.
                return MarketDataRepository(
                    component.provider6.get() as WelmeBexApi
                )
            }
            20 -> {
                // The API is fetched before the context check, so with a null context the whole
                // API chain is built first and then the NullPointerException is thrown.
                val api = component.provider6.get() as WelmeBexApi
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                return PortfolioAnalysisRepository(
                    applicationContext,
                    api
                )
            }
            21 -> {
                // Reads cached stock info through the DAO from branch 22 and remote data through
                // the API.
                return SimpleStockInfoRepository(
                    component.provider22.get() as SimpleStockInfoDao,
                    component.provider6.get() as WelmeBexApi
                )
            }
            22 -> {
                // Building this builds the database in branch 23.
                val stockInfoDao: SimpleStockInfoDao =
                    (component.provider23.get() as SimpleStockInfoDatabase).stockInfoDao()
                Preconditions.checkNotNullFromProvides(stockInfoDao)
                return stockInfoDao
            }
            23 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // On first creation, Room copies the packaged database from
                // assets/databases/top_stocks_simple_info.db. There is no migration and no
                // destructive fallback, so a schema version change without a matching migration
                // makes the first open throw.
                val simpleStockInfoDatabase: SimpleStockInfoDatabase =
                    Room.databaseBuilder(
                        applicationContext,
                        SimpleStockInfoDatabase::class.java,
                        "simple_stock_info_database"
                    ).createFromAsset("databases/top_stocks_simple_info.db")
                        .build()
                Preconditions.checkNotNullFromProvides(simpleStockInfoDatabase)
                return simpleStockInfoDatabase
            }
            24 -> {
                // Takes eight dependencies, including the shared scope type from branch 25 and
                // Moshi from branch 10. provider14 and provider18 are cast to PortfoliosProvider
                // and CryptoFeedSource, so the objects from those branches must implement those
                // types.
                return PopupCampaignManager(
                    AppComponent.newSecurePrefs(component),
                    component.provider13.get() as AppSettings,
                    component.provider14.get() as PortfoliosProvider,
                    component.provider18.get() as CryptoFeedSource,
                    component.provider25.get() as CoroutineScope,
                    component.provider26.get() as PlanCampaignRepository,
                    component.provider27.get() as SeldenixCampaignHolder,
                    component.provider10.get() as Moshi
                )
            }
            25 -> {
                // SupervisorJob keeps one failed child coroutine from cancelling the scope or its
                // other children. Dispatchers.Main runs launched work on the main thread unless it
                // switches dispatcher. Nothing here ever cancels this scope.
                return CoroutineScope(SupervisorJob().plus(Dispatchers.Main))
            }
            26 -> {
                // Parses campaign data with the shared Moshi from branch 10.
                return CampaignRepository(
                    component.provider10.get() as Moshi
                )
            }
            27 -> {
                // Also uses the Moshi from branch 10. Branch 24 reads it through provider27.
                return SeldenixCampaignHolder(
                    component.provider10.get() as Moshi
                )
            }
            28 -> {
                // The logo holder is fetched before the context is checked, so building this
                // always builds the logo database in branch 30 first.
                val logoDatabaseHolder = component.provider29.get() as LogoDatabaseHolder
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                return TaldaDorProvider(
                    logoDatabaseHolder,
                    applicationContext,
                    component.provider25.get() as CoroutineScope
                )
            }
            29 -> {
                // Taken from the Room database in branch 30.
                val logoDatabaseHolder: LogoDatabaseHolder =
                    (component.provider30.get() as TaldaDorDatabase).logoDatabaseHolder()
                Preconditions.checkNotNullFromProvides(logoDatabaseHolder)
                return logoDatabaseHolder
            }
            30 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // Seeded from assets/databases/ticker_logo_db.db on first creation. With
                // destructive fallback as well, a version change with no migration discards the
                // current file, and Room seeds the new one from the same packaged asset again.
                val taldaDorDatabase: TaldaDorDatabase =
                    Room.databaseBuilder(
                        applicationContext,
                        TaldaDorDatabase::class.java,
                        "ticker_logo_database"
                    ).createFromAsset("databases/ticker_logo_db.db").fallbackToDestructiveMigration()
                        .build()
                Preconditions.checkNotNullFromProvides(taldaDorDatabase)
                return taldaDorDatabase
            }
            31 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                val settings = component.provider13.get() as AppSettings
                val scope = component.provider25.get() as CoroutineScope
                // alsaRixLazy.value computes its value on first access and returns the cached
                // value afterwards. When it is null, the safe call passes null instead of
                // articles, so LimitCounterFactory must accept a null limit.
                val alsaRix = LimitCounterFactory.alsaRixLazy.value as AlsaRixResponse?
                return LimitCounterFactory.create(
                    applicationContext,
                    settings,
                    scope,
                    alsaRix?.articles,
                    "media_count_data_store",
                    PlanType.PLUS
                )
            }
            32 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                val settings = component.provider13.get() as AppSettings
                val scope = component.provider25.get() as CoroutineScope
                val alsaRix = LimitCounterFactory.alsaRixLazy.value as AlsaRixResponse?
                return LimitCounterFactory.createPremium(
                    applicationContext,
                    settings,
                    scope,
                    alsaRix?.overview,
                    "stock_overview_count_data_store"
                )
            }
            33 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                val settings = component.provider13.get() as AppSettings
                val scope = component.provider25.get() as CoroutineScope
                val alsaRix = LimitCounterFactory.alsaRixLazy.value as AlsaRixResponse?
                return LimitCounterFactory.createPremium(
                    applicationContext,
                    settings,
                    scope,
                    alsaRix?.forecast,
                    "forecasts_count_data_store"
                )
            }
            34 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                val settings = component.provider13.get() as AppSettings
                val scope = component.provider25.get() as CoroutineScope
                val alsaRix = LimitCounterFactory.alsaRixLazy.value as AlsaRixResponse?
                return LimitCounterFactory.createPremium(
                    applicationContext,
                    settings,
                    scope,
                    alsaRix?.analysis,
                    "stock_analysis_count_data_store"
                )
            }
            35 -> {
                // Backed by the filter preferences helper instead of the general secure
                // preferences used by branches 1, 9, 13, 24, 43 and 49.
                return MarketsFilterStore(
                    AppComponent.newSecureFilterPrefs(component)
                )
            }
            36 -> {
                // Stores reading list entries through the DAO from branch 37 and takes the shared
                // scope type from branch 25.
                return NewsRepository(
                    component.provider37.get() as ReadingListDao,
                    component.provider25.get() as CoroutineScope,
                    component.provider2.get() as AnalyticsTracker
                )
            }
            37 -> {
                // Building this builds the reading list database in branch 38.
                val readingListDao2: ReadingListDao =
                    (component.provider38.get() as ReadingListDatabase).readingListDao()
                Preconditions.checkNotNullFromProvides(readingListDao2)
                return readingListDao2
            }
            38 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // There are no migrations, so any schema version change drops and recreates the
                // tables and empties the saved reading list.
                val readingListDatabase: ReadingListDatabase =
                    Room.databaseBuilder(
                        applicationContext,
                        ReadingListDatabase::class.java,
                        "reading_list_database"
                    ).fallbackToDestructiveMigration().build()
                Preconditions.checkNotNullFromProvides(readingListDatabase)
                return readingListDatabase
            }
            39 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // The cast gives the serializer the element type that DataStore's generic create
                // needs; it is checked only at run time. StoreFileProvider gets 0, which keeps
                // this store apart from branches 12 and 53.
                val store = DataStoreFactory.create(
                    serializer = LastEvvaVioSerializer.INSTANCE as Serializer<LastEvvaVioModel>,
                    produceFile = StoreFileProvider(applicationContext, 0) as () -> File
                )
                Preconditions.checkNotNullFromProvides(store)
                // The DataStore is created here and handed over, so this filter store is its only
                // user from this branch.
                return CountryFilterStore(store)
            }
            40 -> {
                // Uses filter preferences, like branches 35 and 50.
                return AnalystGroupFilterStore(
                    AppComponent.newSecureFilterPrefs(component)
                )
            }
            41 -> {
                // Needs only the API from branch 6.
                return StockDataRepository(
                    component.provider6.get() as WelmeBexApi
                )
            }
            42 -> {
                // provider28 is cast to StockMarker, so the TaldaDorProvider built in branch 28
                // must implement it.
                return PopularSearchLoader(
                    component.provider10.get() as Moshi,
                    component.provider28.get() as StockMarker
                )
            }
            43 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // Combines the context, the API, a fresh secure preferences instance and settings
                // from branch 13.
                return NotificationTokenManager(
                    applicationContext,
                    component.provider6.get() as WelmeBexApi,
                    AppComponent.newSecurePrefs(component),
                    component.provider13.get() as AppSettings
                )
            }
            44 -> {
                // Takes the shared scope type from branch 25 alongside the API and settings.
                return ObviTiaRepository(
                    component.provider6.get() as WelmeBexApi,
                    component.provider13.get() as AppSettings,
                    component.provider25.get() as CoroutineScope
                )
            }
            45 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // Receives the application context, settings, the analytics tracker and the
                // Main-dispatched scope from branch 25.
                return BillingManager(
                    applicationContext,
                    component.provider13.get() as AppSettings,
                    component.provider2.get() as AnalyticsTracker,
                    component.provider25.get() as CoroutineScope
                )
            }
            46 -> {
                // Needs only the API from branch 6.
                return CalendarRepository(
                    component.provider6.get() as WelmeBexApi
                )
            }
            47 -> {
                // Shares its dependencies with branch 18, the sync repository from branch 19 and
                // the uncast provider20 value, but without the DAO, API or settings.
                return PortfolioRepository(
                    component.provider19.get() as SyncRepository,
                    component.provider20.get()
                )
            }
            48 -> {
                // Needs only the API from branch 6.
                return NotificationsRepository(
                    component.provider6.get() as WelmeBexApi
                )
            }
            49 -> {
                // Backed by a secure preferences instance created anew for each build.
                return NotificationPrefs(
                    AppComponent.newSecurePrefs(component)
                )
            }
            50 -> {
                // Uses filter preferences, like branches 35 and 40.
                return PriceChartTypeStore(
                    AppComponent.newSecureFilterPrefs(component)
                )
            }
            51 -> {
                // Combines the API, settings and the analytics tracker; branch 45 builds the
                // related BillingManager from the context instead of the API.
                return BillingRepository(
                    component.provider6.get() as WelmeBexApi,
                    component.provider13.get() as AppSettings,
                    component.provider2.get() as AnalyticsTracker
                )
            }
            52 -> {
                // Reads banner data with the shared Moshi from branch 10.
                return SideMenuBannerHolder(
                    component.provider10.get() as Moshi
                )
            }
            53 -> {
                applicationContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
                Preconditions.checkNotNullFromProvides(applicationContext)
                // The third DataStore in this provider, with StoreFileProvider given 2. It has the
                // same one-instance-per-file rule as branches 12 and 39.
                val store = DataStoreFactory.create(
                    serializer = RecentSearchesSerializer,
                    produceFile = StoreFileProvider(applicationContext, 2) as () -> File
                )
                Preconditions.checkNotNullFromProvides(store)
                return DataStoreRepository(store)
            }
            54 -> {
                // Needs only the API from branch 6.
                return StockAnalysisOverviewRepository(
                    component.provider6.get() as WelmeBexApi
                )
            }
            else -> {
                // Only indices 0 to 54 have branches; any other index compiles and constructs fine
                // but throws AssertionError with that index on the first get.
                throw AssertionError(providerIndex)
            }
        }
    }

}
