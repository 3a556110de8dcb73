/*
 * Builds the app's HTTP stack as component singletons: one OkHttpClient with cookies, shared
 * timeouts and an interceptor chain, and one Moshi carrying the custom JSON adapters. Both feed
 * the main Retrofit. The Plaid and IPN Retrofits are copies of it made with newBuilder that change
 * only the base URL, so every API here shares the same client, cookie jar, interceptors,
 * converters and call adapter. Dagger resolves the order: the client and Moshi first, then the
 * main Retrofit, then anything derived from it.
 */
package com.welmebex.android.di

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import com.welmebex.android.BuildConfig
import com.welmebex.android.networking.AppendHeaderInterceptor
import com.welmebex.android.entities.BenchmarkType
import com.welmebex.android.entities.BloggerConsensus
import com.welmebex.android.entities.ConsensusRating
import com.welmebex.android.networking.CookieManager
import com.welmebex.android.entities.Country
import com.welmebex.android.entities.DisplayTypeStrategy
import com.welmebex.android.entities.ExpertOperationAction
import com.welmebex.android.entities.ExpertType
import com.welmebex.android.entities.CyraToAction
import com.welmebex.android.networking.IpnApi
import com.welmebex.android.networking.LogErrorRetryInterceptor
import com.welmebex.android.entities.MarketCap
import com.welmebex.android.entities.MediaBuzz
import com.welmebex.android.entities.NotificationTypes
import com.welmebex.android.entities.PeriodType
import com.welmebex.android.networking.PlaidWelmebexApi
import com.welmebex.android.entities.PortfolioSyncStatus
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.entities.ProductPlan
import com.welmebex.android.entities.RatingType
import com.welmebex.android.entities.SentimentRating
import com.welmebex.android.entities.StockTypeId
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.entities.TopScoreSince
import com.welmebex.android.entities.TransactionType
import com.welmebex.android.networking.UrlDecodeInterceptor
import com.welmebex.android.entities.WarningType
import com.welmebex.android.network.adapters.BloggerConsensusStringAdapter
import com.welmebex.android.network.adapters.CurrencyAdapter
import com.welmebex.android.network.adapters.DateAdapter
import com.welmebex.android.network.adapters.EnumStringConverter
import com.welmebex.android.network.adapters.addValueEnum
import com.welmebex.android.network.adapters.IntBooleanAdapter
import com.welmebex.android.network.adapters.MonthYearDateAdapter
import com.welmebex.android.network.adapters.NewsAuthorImageAdapter
import com.welmebex.android.network.adapters.NotificationItemAdapter
import com.welmebex.android.network.adapters.PortfolioTypeStringAdapter
import com.welmebex.android.network.adapters.RatingTypeStringAdapter
import com.welmebex.android.network.adapters.SectorAdapter
import com.welmebex.android.network.adapters.SectorStringAdapter
import com.welmebex.android.network.adapters.SimpleDateAdapter
import com.welmebex.android.network.adapters.VolumeAdapter
import com.welmebex.android.network.adapters.YearDateAdapter
import com.welmebex.android.network.responses.INotificationItem

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkProviderModule {

    /**
     * simpleName is nullable in Kotlin because it is null for anonymous classes, so the elvis
     * gives a fixed fallback; for this object it is "NetworkProviderModule".
     */
    val TAG = NetworkProviderModule::class.simpleName ?: "Unspecified"
    /**
     * Seconds, used for the call, read and connect timeouts alike. OkHttp's call timeout spans the
     * whole call, including connecting, reading and any retries or redirects, so a request fails
     * after 30 seconds in total even if each phase stays under its own limit.
     */
    private const val timeoutDuration = 30L

    @Provides
    @Singleton
    fun provideHttpClient(
        cookieJar: CookieManager,
        headerInterceptor: AppendHeaderInterceptor,
        errorRetryInterceptor: LogErrorRetryInterceptor,
        urlDecodeInterceptor: UrlDecodeInterceptor
    ): OkHttpClient {

        // OkHttp runs application interceptors in the order they are added on the way out and in
        // reverse on the way back: header appending, then logging in debug builds, then URL
        // decoding, then error retry. The log therefore shows the request with the appended
        // headers but before the last two interceptors act on it. It shows the response as those
        // two return it.
        return OkHttpClient.Builder()
            .cookieJar(cookieJar)
            .callTimeout(timeoutDuration, TimeUnit.SECONDS)
            .readTimeout(timeoutDuration, TimeUnit.SECONDS)
            .connectTimeout(timeoutDuration, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(headerInterceptor)
            .apply {
                // Full request/response logging carries cookies and credentials, so keep it to debug builds
                if (BuildConfig.DEBUG) {
                    val loggingInterceptor = HttpLoggingInterceptor()
                    loggingInterceptor.apply {
                        loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY)
                    }
                    addInterceptor(loggingInterceptor)
                }
            }
            .addInterceptor(urlDecodeInterceptor)
            .addInterceptor(errorRetryInterceptor)
            .build()
    }

    /**
     * Moshi consults these adapters in the order added, before its built-ins, and uses the first
     * that matches, so reordering can change which adapter handles a type that two of them cover.
     * PortfolioSyncStatus and TopScoreSince are registered without a second argument. nullSafe
     * lets an INotificationItem field be JSON null without calling NotificationItemAdapter.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(DateAdapter())
        .add(MonthYearDateAdapter())
        .add(YearDateAdapter())
        .add(CurrencyAdapter())
        .add(IntBooleanAdapter())
        .add(SimpleDateAdapter())
        .add(SectorAdapter())
        .add(VolumeAdapter())
        .add(PortfolioTypeStringAdapter())
        .add(RatingTypeStringAdapter())
        .add(BloggerConsensusStringAdapter())
        .add(NewsAuthorImageAdapter())
        .add(SectorStringAdapter())
        .addValueEnum(ExpertType::class, ExpertType.UNKNOWN)
        .addValueEnum(PortfolioType::class, PortfolioType.NOT_DEFINED)
        .addValueEnum(ProductPlan::class, ProductPlan.NOT_FOUND)
        .addValueEnum(PeriodType::class, PeriodType.NONE)
        .addValueEnum(BenchmarkType::class, BenchmarkType.NONE)
        .addValueEnum(ExpertOperationAction::class, ExpertOperationAction.NONE)
        .addValueEnum(ConsensusRating::class, ConsensusRating.NONE)
        .addValueEnum(RatingType::class, RatingType.NONE)
        .addValueEnum(SentimentRating::class, SentimentRating.NONE)
        .addValueEnum(Country::class, Country.NONE)
        .addValueEnum(StockTypeId::class, StockTypeId.NONE)
        .addValueEnum(WarningType::class, WarningType.NONE)
        .addValueEnum(NotificationTypes::class, NotificationTypes.UNKNOWN)
        .addValueEnum(PortfolioSyncStatus::class)
        .addValueEnum(TopScoreSince::class)
        .addValueEnum(MediaBuzz::class, MediaBuzz.N_A)
        .addValueEnum(MarketCap::class, MarketCap.NONE)
        .addValueEnum(BloggerConsensus::class, BloggerConsensus.NA)
        .addValueEnum(DisplayTypeStrategy::class, DisplayTypeStrategy.NONE)
        .addValueEnum(TransactionType::class, TransactionType.NONE)
        .addValueEnum(CyraToAction::class, CyraToAction.UNKNOWN)
        .add(
            INotificationItem::class.java,
            NotificationItemAdapter().nullSafe()
        )
        .build()

    @Provides
    @Singleton
    @WelmebexRetrofit
    fun provideRetrofit(httpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl("https://mobile.welmebex.com/")
            .client(httpClient)
            .addConverterFactory(
                MoshiConverterFactory.create(moshi).asLenient()
            )
            .addConverterFactory(EnumStringConverter())
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()


    /**
     * newBuilder keeps the main client, converters and call adapter, so Plaid calls carry the same
     * cookies, headers and interceptors. A host-only URL parses with path "/", which satisfies
     * Retrofit's trailing-slash rule.
     */
    @PlaidRetrofit
    @Provides
    @Singleton
    fun providePlaidRetrofit(
        @WelmebexRetrofit retrofit: Retrofit
    ): Retrofit = retrofit.newBuilder()
        .baseUrl("https://tr-brokerage-linker-function.azurewebsites.net")
        .build()

    @WelmebexApi
    @Provides
    @Singleton
    fun provideWelmebexApi(@WelmebexRetrofit retrofit: Retrofit): WelmeBexApi =
        retrofit.create(WelmeBexApi::class.java)


    /**
     * Built on the Plaid-host Retrofit, so its relative paths resolve against that host.
     */
    @Provides
    @Singleton
    fun providePlaidWelmebexApi(
        @PlaidRetrofit retrofit: Retrofit
    ): PlaidWelmebexApi = retrofit.create(PlaidWelmebexApi::class.java)


    /**
     * Builds its own Retrofit copy inline rather than through a qualified provider. Because the
     * result is a singleton, that copy is made once per component and shares the main client.
     */
    @Provides
    @Singleton
    fun provideIpnApi(@WelmebexRetrofit retrofit: Retrofit): IpnApi =
        retrofit.newBuilder()
            .baseUrl("https://tripnserver.azurewebsites.net")
            .build()
            .create(IpnApi::class.java)
}
