/*
 * Supplies Hilt with view model providers and builds three objects from the component graph. The
 * constructor takes the app component, the retained activity component and a SavedStateHandle. It
 * then creates 84 ViewModelFactory fields, provider0 to provider83, each given both components,
 * this component and its own index. getHiltViewModelMap pairs every fully qualified view model
 * class name with one of these fields, and Hilt's HiltViewModelFactory looks providers up by that
 * name. The companion functions read providers from the app component, cast their results and pass
 * them to the SharedLoginImpl, LiveDataStore and WelvoRoFilterPrefs constructors.
 */
package app.binding2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import analytics.AnalyticsTracker
import app.api.WelmeBexApi
import app.auth.SharedLoginImpl
import app.filters.WelvoRoFilterPrefs
import app.portfolio.LiveDataStore
import app.portfolio.NotificationTokenManager
import app.portfolio.PortfoliosProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welmebex.android.R
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import resources.AppSettings
import resources.ResourceAccess

/**
 * Holds eighty-two ViewModelFactory providers that share the app, activity and this component and
 * differ only by an index from 0 to 81.
 */
class SignInComponent(
    @JvmField val appComponent: AppComponent,
    val activityComponent: ActivityRetainedComponentImpl,
    @JvmField val savedStateHandle: SavedStateHandle
) : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * Property initializers run in declaration order after the constructor properties are
     * assigned. So when each ViewModelFactory receives this, appComponent, activityComponent and
     * savedStateHandle are already set, but higher-numbered providers are still null. Only the
     * trailing index changes from field to field, and it matches the number in the field name. A
     * new field needs the next unused index, 84, and its own entry in getHiltViewModelMap, because
     * a field with no map entry is never handed out through that map. This first field is
     * registered under AboutTssViewModel.
     */
    var provider0 = ViewModelFactory(appComponent, activityComponent, this, 0)
    /**
     * The fields are var, and getHiltViewModelMap reads them on every call. Replacing a field
     * therefore changes the provider given by later calls, but not the one in a map already
     * returned.
     */
    var provider1 = ViewModelFactory(appComponent, activityComponent, this, 1)
    var provider2 = ViewModelFactory(appComponent, activityComponent, this, 2)
    var provider3 = ViewModelFactory(appComponent, activityComponent, this, 3)
    var provider4 = ViewModelFactory(appComponent, activityComponent, this, 4)
    var provider5 = ViewModelFactory(appComponent, activityComponent, this, 5)
    var provider6 = ViewModelFactory(appComponent, activityComponent, this, 6)
    var provider7 = ViewModelFactory(appComponent, activityComponent, this, 7)
    /**
     * Registered under the profile package's AuthViewModel. The same package's LoginViewModel and
     * SignupViewModel use provider80 and provider81 near the end of the list.
     */
    var provider8 = ViewModelFactory(appComponent, activityComponent, this, 8)
    var provider9 = ViewModelFactory(appComponent, activityComponent, this, 9)
    var provider10 = ViewModelFactory(appComponent, activityComponent, this, 10)
    var provider11 = ViewModelFactory(appComponent, activityComponent, this, 11)
    var provider12 = ViewModelFactory(appComponent, activityComponent, this, 12)
    var provider13 = ViewModelFactory(appComponent, activityComponent, this, 13)
    var provider14 = ViewModelFactory(appComponent, activityComponent, this, 14)
    var provider15 = ViewModelFactory(appComponent, activityComponent, this, 15)
    var provider16 = ViewModelFactory(appComponent, activityComponent, this, 16)
    var provider17 = ViewModelFactory(appComponent, activityComponent, this, 17)
    var provider18 = ViewModelFactory(appComponent, activityComponent, this, 18)
    var provider19 = ViewModelFactory(appComponent, activityComponent, this, 19)
    var provider20 = ViewModelFactory(appComponent, activityComponent, this, 20)
    var provider21 = ViewModelFactory(appComponent, activityComponent, this, 21)
    var provider22 = ViewModelFactory(appComponent, activityComponent, this, 22)
    var provider23 = ViewModelFactory(appComponent, activityComponent, this, 23)
    var provider24 = ViewModelFactory(appComponent, activityComponent, this, 24)
    var provider25 = ViewModelFactory(appComponent, activityComponent, this, 25)
    var provider26 = ViewModelFactory(appComponent, activityComponent, this, 26)
    var provider27 = ViewModelFactory(appComponent, activityComponent, this, 27)
    var provider28 = ViewModelFactory(appComponent, activityComponent, this, 28)
    var provider29 = ViewModelFactory(appComponent, activityComponent, this, 29)
    var provider30 = ViewModelFactory(appComponent, activityComponent, this, 30)
    var provider31 = ViewModelFactory(appComponent, activityComponent, this, 31)
    var provider32 = ViewModelFactory(appComponent, activityComponent, this, 32)
    var provider33 = ViewModelFactory(appComponent, activityComponent, this, 33)
    var provider34 = ViewModelFactory(appComponent, activityComponent, this, 34)
    var provider35 = ViewModelFactory(appComponent, activityComponent, this, 35)
    var provider36 = ViewModelFactory(appComponent, activityComponent, this, 36)
    var provider37 = ViewModelFactory(appComponent, activityComponent, this, 37)
    var provider38 = ViewModelFactory(appComponent, activityComponent, this, 38)
    var provider39 = ViewModelFactory(appComponent, activityComponent, this, 39)
    var provider40 = ViewModelFactory(appComponent, activityComponent, this, 40)
    var provider41 = ViewModelFactory(appComponent, activityComponent, this, 41)
    var provider42 = ViewModelFactory(appComponent, activityComponent, this, 42)
    var provider43 = ViewModelFactory(appComponent, activityComponent, this, 43)
    var provider44 = ViewModelFactory(appComponent, activityComponent, this, 44)
    var provider45 = ViewModelFactory(appComponent, activityComponent, this, 45)
    var provider46 = ViewModelFactory(appComponent, activityComponent, this, 46)
    var provider47 = ViewModelFactory(appComponent, activityComponent, this, 47)
    var provider48 = ViewModelFactory(appComponent, activityComponent, this, 48)
    var provider49 = ViewModelFactory(appComponent, activityComponent, this, 49)
    var provider50 = ViewModelFactory(appComponent, activityComponent, this, 50)
    var provider51 = ViewModelFactory(appComponent, activityComponent, this, 51)
    var provider52 = ViewModelFactory(appComponent, activityComponent, this, 52)
    var provider53 = ViewModelFactory(appComponent, activityComponent, this, 53)
    var provider54 = ViewModelFactory(appComponent, activityComponent, this, 54)
    /**
     * Registered under com.welmebex.android.billing.ui.PlansViewModel, one of only two keys
     * outside the com.welmebex.android.ui package; the other is SeldenixViewModel on provider79.
     * The keys are plain strings that nothing checks at compile time, so moving or renaming a view
     * model class means editing its key here by hand.
     */
    var provider55 = ViewModelFactory(appComponent, activityComponent, this, 55)
    var provider56 = ViewModelFactory(appComponent, activityComponent, this, 56)
    var provider57 = ViewModelFactory(appComponent, activityComponent, this, 57)
    var provider58 = ViewModelFactory(appComponent, activityComponent, this, 58)
    var provider59 = ViewModelFactory(appComponent, activityComponent, this, 59)
    var provider60 = ViewModelFactory(appComponent, activityComponent, this, 60)
    var provider61 = ViewModelFactory(appComponent, activityComponent, this, 61)
    var provider62 = ViewModelFactory(appComponent, activityComponent, this, 62)
    var provider63 = ViewModelFactory(appComponent, activityComponent, this, 63)
    var provider64 = ViewModelFactory(appComponent, activityComponent, this, 64)
    var provider65 = ViewModelFactory(appComponent, activityComponent, this, 65)
    var provider66 = ViewModelFactory(appComponent, activityComponent, this, 66)
    var provider67 = ViewModelFactory(appComponent, activityComponent, this, 67)
    var provider68 = ViewModelFactory(appComponent, activityComponent, this, 68)
    var provider69 = ViewModelFactory(appComponent, activityComponent, this, 69)
    var provider70 = ViewModelFactory(appComponent, activityComponent, this, 70)
    var provider71 = ViewModelFactory(appComponent, activityComponent, this, 71)
    var provider72 = ViewModelFactory(appComponent, activityComponent, this, 72)
    var provider73 = ViewModelFactory(appComponent, activityComponent, this, 73)
    var provider74 = ViewModelFactory(appComponent, activityComponent, this, 74)
    var provider75 = ViewModelFactory(appComponent, activityComponent, this, 75)
    var provider76 = ViewModelFactory(appComponent, activityComponent, this, 76)
    var provider77 = ViewModelFactory(appComponent, activityComponent, this, 77)
    var provider78 = ViewModelFactory(appComponent, activityComponent, this, 78)
    var provider79 = ViewModelFactory(appComponent, activityComponent, this, 79)
    /**
     * LoginViewModel, SignupViewModel and UpgradeSubscriptionViewModel take indexes 80 to 82,
     * after SeldenixViewModel, so the key list is not sorted. Find a class by searching for its
     * key, not by its position.
     */
    var provider80 = ViewModelFactory(appComponent, activityComponent, this, 80)
    var provider81 = ViewModelFactory(appComponent, activityComponent, this, 81)
    var provider82 = ViewModelFactory(appComponent, activityComponent, this, 82)
    /**
     * This last field is registered under TopAnalystsViewModel. getHiltViewModelMap builds a new
     * map with mapOf on every call, which keeps insertion order and keeps only the last provider
     * for a repeated key, so each class name must appear once. The unchecked cast to Map<String,
     * Provider<ViewModel>> is not verified at runtime because of generic erasure. A field that is
     * not a Provider of a ViewModel would fail only where its value is used.
     */
    var provider83 = ViewModelFactory(appComponent, activityComponent, this, 83)

    /** Each view model's class name, keyed to the provider that builds it. */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<String, javax.inject.Provider<ViewModel>> = mapOf(
        "com.welmebex.android.ui.stockdetails.tssexplanationpopup.AboutTssViewModel" to provider0,
        "com.welmebex.android.ui.search.searchstocks.AddStockViewModel" to provider1,
        "com.welmebex.android.ui.onboarding.addsymbol.AddSymbolViewModel" to provider2,
        "com.welmebex.android.ui.ralsaren.search.AddToComparisonViewModel" to provider3,
        "com.welmebex.android.ui.portfolio.allocations.AllocationsDialogViewModel" to provider4,
        "com.welmebex.android.ui.selriro.fennofen.FennoFenProfileViewModel" to provider5,
        "com.welmebex.android.ui.stockdetails.garmeno.GarmeNoViewModel" to provider6,
        "com.welmebex.android.ui.jalviria.list.JalviRiaViewModel" to provider7,
        "com.welmebex.android.ui.profile.AuthViewModel" to provider8,
        "com.welmebex.android.ui.billing.landingpages.basicplus.BasicPlusLandingViewModel" to provider9,
        "com.welmebex.android.ui.stockdetails.bloggerssentiment.BloggerSentimentViewModel" to provider10,
        "com.welmebex.android.ui.calendar.CalendarViewModel" to provider11,
        "com.welmebex.android.ui.profile.ContactUsViewModel" to provider12,
        "com.welmebex.android.ui.crypto.news.RenvoVelViewModel" to provider13,
        "com.welmebex.android.ui.crypto.overview.CalneLorViewModel" to provider14,
        "com.welmebex.android.ui.screeners.crypto.CryptoScreenerViewModel" to provider15,
        "com.welmebex.android.ui.dailyanalystsratings.DailyAnalystsRatingsViewModel" to provider16,
        "com.welmebex.android.ui.dailyinsidertrading.ValteZoTradingViewModel" to provider17,
        "com.welmebex.android.ui.calendar.dividends.DividendsCalendarViewModel" to provider18,
        "com.welmebex.android.ui.calendar.earnings.EarningsCalendarViewModel" to provider19,
        "com.welmebex.android.ui.calendar.economic.EconomicCalendarViewModel" to provider20,
        "com.welmebex.android.ui.portfolio.editdetailed.EditDetailedPortfolioViewModel" to provider21,
        "com.welmebex.android.ui.profile.EditProfileViewModel" to provider22,
        "com.welmebex.android.ui.jalviria.edit.EditTransactionViewModel" to provider23,
        "com.welmebex.android.ui.portfolio.emptyportfolio.EmptyPortfolioComponentViewModel" to provider24,
        "com.welmebex.android.ui.etf.forecasts.EtfForecastsViewModel" to provider25,
        "com.welmebex.android.ui.etf.holdings.EtfHoldingsViewModel" to provider26,
        "com.welmebex.android.ui.etf.overview.EtfOverviewViewModel" to provider27,
        "com.welmebex.android.ui.screeners.etfscreener.EtfScreenerViewModel" to provider28,
        "com.welmebex.android.ui.welrario.WelraRioViewModel" to provider29,
        "com.welmebex.android.ui.galroro.GalroRoViewModel" to provider30,
        "com.welmebex.android.ui.stockdetails.hedgefundactivity.CyraToActivityViewModel" to provider31,
        "com.welmebex.android.ui.selriro.cyrato.CyraToProfileViewModel" to provider32,
        "com.welmebex.android.ui.stockdetails.dornero.DorneRoViewModel" to provider33,
        "com.welmebex.android.ui.calendar.holidays.HolidaysCalendarViewModel" to provider34,
        "com.welmebex.android.ui.calendar.ipo.IPOCalendarViewModel" to provider35,
        "com.welmebex.android.ui.main.indexbanner.IndexBannerViewModel" to provider36,
        "com.welmebex.android.ui.indexpages.IndexPageViewModel" to provider37,
        "com.welmebex.android.ui.selriro.investor.IndividualInvestorViewModel" to provider38,
        "com.welmebex.android.ui.stockdetails.lorvilor.LorviLorViewModel" to provider39,
        "com.welmebex.android.ui.selriro.insider.InsiderProfileViewModel" to provider40,
        "com.welmebex.android.ui.insiderstocks.InsidersStocksViewModel" to provider41,
        "com.welmebex.android.ui.stockdetails.ixnoza.IxnoZaViewModel" to provider42,
        "com.welmebex.android.ui.main.MainNavViewModel" to provider43,
        "com.welmebex.android.ui.notifications.manage.ManageNotificationsViewModel" to provider44,
        "com.welmebex.android.ui.markets.MarketsViewModel" to provider45,
        "com.welmebex.android.ui.mostactive.MostActiveViewModel" to provider46,
        "com.welmebex.android.ui.obvitia.ObviTiaViewModel" to provider47,
        "com.welmebex.android.ui.myperformance.MyPerformanceViewModel" to provider48,
        "com.welmebex.android.ui.news.article.NewsArticleViewModel" to provider49,
        "com.welmebex.android.ui.news.NewsSearchViewModel" to provider50,
        "com.welmebex.android.ui.stockdetails.newssentiment.NewsSentimentViewModel" to provider51,
        "com.welmebex.android.ui.news.tabs.NewsTabsViewModel" to provider52,
        "com.welmebex.android.ui.notifications.NotificationsViewModel" to provider53,
        "com.welmebex.android.ui.stockdetails.chartiq.OverviewPriceChartViewModel" to provider54,
        "com.welmebex.android.billing.ui.PlansViewModel" to provider55,
        "com.welmebex.android.ui.billing.promoribbon.PlusRibbonViewModel" to provider56,
        "com.welmebex.android.ui.portfolio.portfolio.PortfolioViewModel" to provider57,
        "com.welmebex.android.ui.billing.promoribbon.ProRibbonViewModel" to provider58,
        "com.welmebex.android.ui.main.PromoteGoProViewModel" to provider59,
        "com.welmebex.android.ui.news.readinglist.ReadingListViewModel" to provider60,
        "com.welmebex.android.ui.selriro.firms.ResearchGarlaTorViewModel" to provider61,
        "com.welmebex.android.ui.search.fenvovex.SearchExpertViewModel" to provider62,
        "com.welmebex.android.ui.search.searchstocksandexperts.SearchStockAndExpertViewModel" to provider63,
        "com.welmebex.android.ui.portfolio.obnero.ObneRoViewModel" to provider64,
        "com.welmebex.android.ui.myperformance.publicportfolio.SetPortfolioPublicViewModel" to provider65,
        "com.welmebex.android.ui.settings.SettingsViewModel" to provider66,
        "com.welmebex.android.ui.main.SplashViewModel" to provider67,
        "com.welmebex.android.ui.stockdetails.stockanalysis.StockAnalysisViewModel" to provider68,
        "com.welmebex.android.ui.ralsaren.RalsaRenViewModel" to provider69,
        "com.welmebex.android.ui.stockdetails.StockDetailViewModel" to provider70,
        "com.welmebex.android.ui.stockdetails.stockoverview.StockOverviewViewModel" to provider71,
        "com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFilterDialogViewModel" to provider72,
        "com.welmebex.android.ui.screeners.stockscreener.filters.StockScreenerFiltersViewModel" to provider73,
        "com.welmebex.android.ui.screeners.stockscreener.StockScreenerViewModel" to provider74,
        "com.welmebex.android.ui.stockdetails.technicals.TechnicalsViewModel" to provider75,
        "com.welmebex.android.ui.welvara.WelvaRaViewModel" to provider76,
        "com.welmebex.android.ui.talnevo.TalneVoViewModel" to provider77,
        "com.welmebex.android.ui.welvoro.WelvoRoViewModel" to provider78,
        "com.welmebex.android.billing.ui.seldenix.SeldenixViewModel" to provider79,
        "com.welmebex.android.ui.profile.LoginViewModel" to provider80,
        "com.welmebex.android.ui.profile.SignupViewModel" to provider81,
        "com.welmebex.android.ui.billing.UpgradeSubscriptionViewModel" to provider82,
        "com.welmebex.android.ui.topanalysts.TopAnalystsViewModel" to provider83
    ) as Map<String, javax.inject.Provider<ViewModel>>

    companion object {

        // Builds the login object from two contexts, a Google sign-in client configured from a
        // string resource, and six app-component providers.
        @JvmStatic
        fun createSignInRepository(component: SignInComponent): SharedLoginImpl {
            val appComponent = component.appComponent
            // provideContext is applied to the app component's appContextModule. The result, named
            // login, is used only as SharedLoginImpl's first argument.
            val login = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextModule)
            // This second Context comes through the retained activity component's
            // singletonComponent. It is the one used to read google_id_token and to create the
            // sign-in client.
            val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.activityComponent.singletonComponent.appContextModule)

            // Sign-in options built from the defaults with the google_id_token server client id
            // and the email scope.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(context.getString(R.string.google_id_token))
                .requestEmail()
                .build()

            // The client is bound to the options above, so it carries both the id-token request
            // and the email request.
            val signInClient = GoogleSignIn.getClient(context, options)

            // Each get() result is cast to the type the constructor expects. A provider that
            // yields another type throws ClassCastException here, before SharedLoginImpl is built.
            // The numbers 13, 6, 2, 14, 17 and 43 select fields on the app component, so
            // renumbering those fields means updating these lines.
            val settings = appComponent.provider13.get() as AppSettings
            val api = appComponent.provider6.get() as WelmeBexApi
            val tracker = appComponent.provider2.get() as AnalyticsTracker
            val portfoliosProvider = appComponent.provider14.get() as PortfoliosProvider
            val resourceAccess = appComponent.provider17.get() as ResourceAccess
            // The notification token manager is held as marker and passed as the last argument.
            val marker = appComponent.provider43.get() as NotificationTokenManager

            // The arguments are positional, so any reordering of SharedLoginImpl's constructor
            // parameters must be matched here.
            return SharedLoginImpl(login, signInClient, settings, api, tracker, portfoliosProvider, resourceAccess, marker)
        }

        @JvmStatic
        fun createDataRepository(component: SignInComponent): LiveDataStore {
            val appComponent = component.appComponent
            // provider6 is the same field that createSignInRepository casts to WelmeBexApi. Here
            // it is passed to LiveDataStore without a cast.
            val api = appComponent.provider6.get()
            // provider25 supplies the second LiveDataStore argument, named scope here.
            val scope = appComponent.provider25.get()
            return LiveDataStore(api, scope)
        }

        @JvmStatic
        fun createUserCookieStore(component: SignInComponent): WelvoRoFilterPrefs {
            // newSecureFilterPrefs is called on AppComponent itself with this component's app
            // component, once per call of this function. Its result is the only input to
            // WelvoRoFilterPrefs.
            val prefsStore = AppComponent.newSecureFilterPrefs(component.appComponent)
            return WelvoRoFilterPrefs(prefsStore)
        }
    }
}
