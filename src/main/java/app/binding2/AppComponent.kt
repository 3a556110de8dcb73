package app.binding2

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
import binding.BindingAdapters
import lookup.StringLookup

/**
 * Holds one provider field per binding id, all assigned in init. The companion factories build
 * objects from appContextModule and from those fields.
 */
class AppComponent(appContextModule: oj.a_2) :
    ApplicationComponentBuilder,
    WidgetEntryPoint,
    NewsWidgetEntryPoint,
    lj.a_2,
    dagger.hilt.android.internal.managers.d,
    dagger.hilt.android.internal.managers.j_2,
    pj.a_2 {

    @JvmField
    val component: AppComponent = this
    @JvmField
    val appContextModule: oj.a_2 = appContextModule
    @JvmField
    var provider0: ok.a_2<*>
    @JvmField
    var provider3: ok.a_2<*>
    @JvmField
    var provider2: ok.a_2<*>
    @JvmField
    var provider1: ok.a_2<*>
    @JvmField
    var provider9: ok.a_2<*>
    @JvmField
    var provider8: ok.a_2<*>
    @JvmField
    var provider10: ok.a_2<*>
    @JvmField
    var provider7: ok.a_2<*>
    @JvmField
    var welmeBexApiProvider: ok.a_2<*>
    @JvmField
    var provider5: ok.a_2<*>
    @JvmField
    var provider4: ok.a_2<*>
    @JvmField
    var provider12: ok.a_2<*>
    @JvmField
    var provider11: ok.a_2<*>
    @JvmField
    var provider13: ok.a_2<*>
    @JvmField
    var provider16: ok.a_2<*>
    @JvmField
    var provider15: ok.a_2<*>
    @JvmField
    var provider17: ok.a_2<*>
    @JvmField
    var provider14: ok.a_2<*>
    @JvmField
    var provider19: ok.a_2<*>
    @JvmField
    var provider20: ok.a_2<*>
    @JvmField
    var provider18: ok.a_2<*>
    @JvmField
    var provider23: ok.a_2<*>
    @JvmField
    var provider22: ok.a_2<*>
    @JvmField
    var provider21: ok.a_2<*>
    @JvmField
    var provider25: ok.a_2<*>
    @JvmField
    var provider26: ok.a_2<*>
    @JvmField
    var provider27: ok.a_2<*>
    @JvmField
    var provider24: ok.a_2<*>
    @JvmField
    var provider30: ok.a_2<*>
    @JvmField
    var provider29: ok.a_2<*>
    @JvmField
    var provider28: ok.a_2<*>
    @JvmField
    var provider31: ok.a_2<*>
    @JvmField
    var provider32: ok.a_2<*>
    @JvmField
    var provider33: ok.a_2<*>
    @JvmField
    var provider34: ok.a_2<*>
    @JvmField
    var provider35: ok.a_2<*>
    @JvmField
    var provider38: ok.a_2<*>
    @JvmField
    var provider37: ok.a_2<*>
    @JvmField
    var provider36: ok.a_2<*>
    @JvmField
    var provider39: ok.a_2<*>
    @JvmField
    var provider40: ok.a_2<*>
    @JvmField
    var stockAnalysisRepository2Provider: ok.a_2<*>
    @JvmField
    var provider42: ok.a_2<*>
    @JvmField
    var provider43: ok.a_2<*>
    @JvmField
    var provider44: ok.a_2<*>
    @JvmField
    var provider45: ok.a_2<*>
    @JvmField
    var provider46: ok.a_2<*>
    @JvmField
    var provider47: ok.a_2<*>
    @JvmField
    var provider48: ok.a_2<*>
    @JvmField
    var provider49: ok.a_2<*>
    @JvmField
    var provider50: ok.a_2<*>
    @JvmField
    var provider51: ok.a_2<*>
    @JvmField
    var provider52: ok.a_2<*>
    @JvmField
    var provider53: ok.a_2<*>
    @JvmField
    var quotaMarkerProvider: ok.a_2<*>

    // Each provider is created for its binding id
    init {
        // Field names do not follow their ids. welmeBexApiProvider uses id 6,
        // stockAnalysisRepository2Provider uses 41 and quotaMarkerProvider uses 54. When editing,
        // keep each field paired with its id, not with its position.
        provider0 = StringLookup.providerFor(this, 0)
        provider3 = StringLookup.providerFor(this, 3)
        provider2 = StringLookup.providerFor(this, 2)
        provider1 = StringLookup.providerFor(this, 1)
        provider9 = StringLookup.providerFor(this, 9)
        provider8 = StringLookup.providerFor(this, 8)
        provider10 = StringLookup.providerFor(this, 10)
        provider7 = StringLookup.providerFor(this, 7)
        welmeBexApiProvider = StringLookup.providerFor(this, 6)
        provider5 = StringLookup.providerFor(this, 5)
        // Only ids 4 and 11 are wrapped by dagger.internal.c.a. Ids 17-21 (except 19 and 20
        // sharing the same helper), 47 and 53 are wrapped by dagger.internal.a_2.a, and every
        // other id comes from StringLookup.providerFor. Keep each id with the same helper.
        provider4 = dagger.internal.c.a(SwitchingProvider<Any>(this, 4))
        provider12 = StringLookup.providerFor(this, 12)
        provider11 = dagger.internal.c.a(SwitchingProvider<Any>(this, 11))
        provider13 = StringLookup.providerFor(this, 13)
        provider16 = StringLookup.providerFor(this, 16)
        provider15 = StringLookup.providerFor(this, 15)
        provider17 = dagger.internal.a_2.a(SwitchingProvider<Any>(this, 17))
        provider14 = StringLookup.providerFor(this, 14)
        provider19 = dagger.internal.a_2.a(SwitchingProvider<Any>(this, 19))
        provider20 = dagger.internal.a_2.a(SwitchingProvider<Any>(this, 20))
        provider18 = dagger.internal.a_2.a(SwitchingProvider<Any>(this, 18))
        provider23 = StringLookup.providerFor(this, 23)
        provider22 = StringLookup.providerFor(this, 22)
        provider21 = dagger.internal.a_2.a(SwitchingProvider<Any>(this, 21))
        provider25 = StringLookup.providerFor(this, 25)
        provider26 = StringLookup.providerFor(this, 26)
        provider27 = StringLookup.providerFor(this, 27)
        provider24 = StringLookup.providerFor(this, 24)
        provider30 = StringLookup.providerFor(this, 30)
        provider29 = StringLookup.providerFor(this, 29)
        provider28 = StringLookup.providerFor(this, 28)
        provider31 = StringLookup.providerFor(this, 31)
        provider32 = StringLookup.providerFor(this, 32)
        provider33 = StringLookup.providerFor(this, 33)
        provider34 = StringLookup.providerFor(this, 34)
        provider35 = StringLookup.providerFor(this, 35)
        provider38 = StringLookup.providerFor(this, 38)
        provider37 = StringLookup.providerFor(this, 37)
        provider36 = StringLookup.providerFor(this, 36)
        provider39 = StringLookup.providerFor(this, 39)
        provider40 = StringLookup.providerFor(this, 40)
        stockAnalysisRepository2Provider = StringLookup.providerFor(this, 41)
        provider42 = StringLookup.providerFor(this, 42)
        provider43 = StringLookup.providerFor(this, 43)
        provider44 = StringLookup.providerFor(this, 44)
        provider45 = StringLookup.providerFor(this, 45)
        provider46 = StringLookup.providerFor(this, 46)
        provider47 = dagger.internal.a_2.a(SwitchingProvider<Any>(this, 47))
        provider48 = StringLookup.providerFor(this, 48)
        provider49 = StringLookup.providerFor(this, 49)
        provider50 = StringLookup.providerFor(this, 50)
        provider51 = StringLookup.providerFor(this, 51)
        provider52 = StringLookup.providerFor(this, 52)
        provider53 = dagger.internal.a_2.a(SwitchingProvider<Any>(this, 53))
        // Every provider field is a non-null var with no initializer, so Kotlin requires each to
        // be assigned in this block.
        quotaMarkerProvider = StringLookup.providerFor(this, 54)
    }

    companion object {
        @JvmStatic
        fun newSecureFilterPrefs(component: AppComponent): SecureFilterPrefs {
            // Each call builds a new SecureFilterPrefs from the context held in
            // appContextModule.a. Nothing here caches the result.
            val appContext: Context = component.appContextModule.a
            BindingAdapters.checkNotNullFromProvides(appContext)
            return SecureFilterPrefs(appContext)
        }

        @JvmStatic
        fun newSecurePrefs(component: AppComponent): SecurePrefs {
            // Same pattern as newSecureFilterPrefs: a new SecurePrefs on every call.
            val appContext: Context = component.appContextModule.a
            BindingAdapters.checkNotNullFromProvides(appContext)
            return SecurePrefs(appContext)
        }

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
