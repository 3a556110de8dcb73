package app.binding2

import android.app.Service
import android.content.Context
import app.api.WelmeBexApi
import app.filters.SecureFilterPrefs
import app.filters.SecurePrefs
import app.portfolio.QuotaMarker
import app.portfolio.SelectionMarker
import app.portfolio.StockAnalysisRepository2
import app.portfolio.StockViewModel
import app.widgets.WidgetEntryPoint
import app.widgets.news.NewsWidgetEntryPoint
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SingleCheck
import javax.inject.Provider

/**
 * Holds one provider field per binding id, all assigned in init. The companion factories build
 * objects from appContextModule and from those fields.
 */
class AppComponent(appContextModule: ApplicationContextModule) :
    ApplicationComponentBuilder,
    WidgetEntryPoint,
    NewsWidgetEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint,
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint,
    GeneratedComponent {

    @JvmField
    val component: AppComponent = this
    @JvmField
    val appContextModule: ApplicationContextModule = appContextModule
    @JvmField
    var provider0: Provider<*>
    @JvmField
    var provider3: Provider<*>
    @JvmField
    var provider2: Provider<*>
    @JvmField
    var provider1: Provider<*>
    @JvmField
    var provider9: Provider<*>
    @JvmField
    var provider8: Provider<*>
    @JvmField
    var provider10: Provider<*>
    @JvmField
    var provider7: Provider<*>
    @JvmField
    var provider6: Provider<*>
    @JvmField
    var provider5: Provider<*>
    @JvmField
    var provider4: Provider<*>
    @JvmField
    var provider12: Provider<*>
    @JvmField
    var provider11: Provider<*>
    @JvmField
    var provider13: Provider<*>
    @JvmField
    var provider16: Provider<*>
    @JvmField
    var provider15: Provider<*>
    @JvmField
    var provider17: Provider<*>
    @JvmField
    var provider14: Provider<*>
    @JvmField
    var provider19: Provider<*>
    @JvmField
    var provider20: Provider<*>
    @JvmField
    var provider18: Provider<*>
    @JvmField
    var provider23: Provider<*>
    @JvmField
    var provider22: Provider<*>
    @JvmField
    var provider21: Provider<*>
    @JvmField
    var provider25: Provider<*>
    @JvmField
    var provider26: Provider<*>
    @JvmField
    var provider27: Provider<*>
    @JvmField
    var provider24: Provider<*>
    @JvmField
    var provider30: Provider<*>
    @JvmField
    var provider29: Provider<*>
    @JvmField
    var provider28: Provider<*>
    @JvmField
    var provider31: Provider<*>
    @JvmField
    var provider32: Provider<*>
    @JvmField
    var provider33: Provider<*>
    @JvmField
    var provider34: Provider<*>
    @JvmField
    var provider35: Provider<*>
    @JvmField
    var provider38: Provider<*>
    @JvmField
    var provider37: Provider<*>
    @JvmField
    var provider36: Provider<*>
    @JvmField
    var provider39: Provider<*>
    @JvmField
    var provider40: Provider<*>
    @JvmField
    var provider41: Provider<*>
    @JvmField
    var provider42: Provider<*>
    @JvmField
    var provider43: Provider<*>
    @JvmField
    var provider44: Provider<*>
    @JvmField
    var provider45: Provider<*>
    @JvmField
    var provider46: Provider<*>
    @JvmField
    var provider47: Provider<*>
    @JvmField
    var provider48: Provider<*>
    @JvmField
    var provider49: Provider<*>
    @JvmField
    var provider50: Provider<*>
    @JvmField
    var provider51: Provider<*>
    @JvmField
    var provider52: Provider<*>
    @JvmField
    var provider53: Provider<*>
    @JvmField
    var provider54: Provider<*>

    // Each provider is created for its binding id
    init {
        // Each providerN field holds the binding of id N; the named fields further down are the
        // names that the injectors read, each the same provider as the id it names.
        provider0 = DoubleCheck.provider(ServiceProvider(this, 0))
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
        // Every provider field is a non-null var with no initializer, so Kotlin requires each to
        // be assigned in this block.
        provider54 = DoubleCheck.provider(ServiceProvider(this, 54))
    }

    // The names under which the injectors and factories read providers: each is the provider of
    // the id it stands for.
    @JvmField val deepLinkHandlerProvider: Provider<*> = provider0
    @JvmField val linkHandlerProvider: Provider<*> = provider0
    @JvmField val analyticsProvider: Provider<*> = provider2
    @JvmField val analyticsTrackerProvider: Provider<*> = provider2
    @JvmField val providesAnalyticsTrackerProvider: Provider<*> = provider2
    @JvmField val moversWorkerProvider: Provider<*> = provider4
    @JvmField val moversRepositoryProvider: Provider<*> = provider5
    @JvmField val welmeBexApiProvider: Provider<*> = provider6
    @JvmField val apiProvider: Provider<*> = provider6
    @JvmField val apiServiceProvider: Provider<*> = provider6
    @JvmField val dataStoreProvider: Provider<*> = provider6
    @JvmField val newsWorkerProvider: Provider<*> = provider11
    @JvmField val preferencesDataStoreProvider: Provider<*> = provider12
    @JvmField val appSettingsProvider: Provider<*> = provider13
    @JvmField val settingsProvider: Provider<*> = provider13
    @JvmField val portfolioDaoProvider: Provider<*> = provider15
    @JvmField val sessionProvider: Provider<*> = provider17
    @JvmField val popupCampaignManagerProvider: Provider<*> = provider24
    @JvmField val popupRepositoryProvider: Provider<*> = provider24
    @JvmField val stockMarkerProvider: Provider<*> = provider28
    @JvmField val newsRepositoryProvider: Provider<*> = provider36
    @JvmField val stockDataProvider: Provider<*> = provider41
    @JvmField val stockAnalysisRepository2Provider: Provider<*> = provider41
    @JvmField val quotaMarkerProvider: Provider<*> = provider54

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedComponentBuilder { ActivityRetainedComponentImpl(this) }

    override fun serviceComponentBuilder(): ServiceComponentBuilder = object : ServiceComponentBuilder {
        override fun service(service: Service): ServiceComponentBuilder = this
        override fun build(): ServiceComponent = ServiceInjector(this@AppComponent)
    }

    companion object {
        @JvmStatic
        fun newSecureFilterPrefs(component: AppComponent): SecureFilterPrefs {
            // Each call builds a new SecureFilterPrefs from the context held in
            // appContextModule. Nothing here caches the result.
            val appContext: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
            Preconditions.checkNotNullFromProvides(appContext)
            return SecureFilterPrefs(appContext)
        }

        @JvmStatic
        fun newSecurePrefs(component: AppComponent): SecurePrefs {
            // Same pattern as newSecureFilterPrefs: a new SecurePrefs on every call.
            val appContext: Context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appContextModule)
            Preconditions.checkNotNullFromProvides(appContext)
            return SecurePrefs(appContext)
        }

        /** The store that UpdateAppHandler keeps its update-prompt state in: the secure prefs. */
        @JvmStatic
        fun appUpdateManager(component: AppComponent): SecurePrefs = newSecurePrefs(component)

        @JvmStatic
        fun newStockViewModel(component: AppComponent): StockViewModel {
            // The get() results are cast to non-null types. A field holding a provider of the
            // wrong binding fails with a cast exception here, at call time, not at component
            // construction.
            return StockViewModel(
                component.quotaMarkerProvider.get() as QuotaMarker,
                component.stockAnalysisRepository2Provider.get() as StockAnalysisRepository2
            )
        }

        @JvmStatic
        fun newSelectionMarker(component: AppComponent): SelectionMarker {
            // Argument order must match SelectionMarker's constructor: API, then repository, then
            // quota marker. Two of these come from the same providers newStockViewModel uses.
            return SelectionMarker(
                component.welmeBexApiProvider.get() as WelmeBexApi,
                component.stockAnalysisRepository2Provider.get() as StockAnalysisRepository2,
                component.quotaMarkerProvider.get() as QuotaMarker
            )
        }
    }
}
