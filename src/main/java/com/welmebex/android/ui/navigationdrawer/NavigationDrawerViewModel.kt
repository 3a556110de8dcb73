/*
 * Backs the navigation drawer by turning the settings and portfolio flows into LiveData for the
 * user's plan, premium status and whether the selected portfolio is imported, and by running
 * sign-out. Sign-out first logs out of the social provider that matches the stored credentials. It
 * then starts independent jobs in viewModelScope that clear push registration, local settings and
 * filter caches, analytics and stored portfolios. It waits for all of them before emitting true.
 * The ViewModel also acts as an ApiErrorLogger, and init passes it to the push provider as its
 * error handler.
 */
package com.welmebex.android.ui.navigationdrawer

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.models.CredentialsType
import com.welmebex.android.models.MyProfileModel
import com.welmebex.android.entities.PlanType
import com.welmebex.android.networking.ApiErrorLogger
import com.welmebex.android.networking.ApiErrorLoggerImp
import com.welmebex.android.networking.CookieManager
import com.welmebex.android.entities.PortfolioType
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.providers.PortfoliosProvider
import com.welmebex.android.providers.PushNotificationsRegistrationProvider
import com.welmebex.android.providers.RateUsProvider
import com.welmebex.android.providers.RoomPortfolioStorage
import com.welmebex.android.repositories.AnalystActivityFiltersCache
import com.welmebex.android.repositories.DailyAnalystsFilterCache
import com.welmebex.android.repositories.InsidersStockFiltersCache
import com.welmebex.android.repositories.IxnoZaFilterCache
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.repositories.StockScreenerFiltersCache
import com.welmebex.android.repositories.TopAnalystsFilterCache
import com.welmebex.android.repositories.TalneVoFilterCache
import com.welmebex.android.repositories.WelvoRoFilterCache
import com.welmebex.android.ui.main.PromoteGoProViewModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Error logging is delegated to a fresh ApiErrorLoggerImp per ViewModel instance, so the handler
 * registered in init is this instance's own logger.
 */
class NavigationDrawerViewModel @Inject constructor (

        private val settings: SettingsRepository,
        private val cookieManager: CookieManager,
        private val analystActivityFilterSettings: AnalystActivityFiltersCache,
        private val topStocksfilterSettings: TalneVoFilterCache,
        private val dailyAnalystsFilterSettings: DailyAnalystsFilterCache,
        private val welvoRoFilterSettings: WelvoRoFilterCache,
        private val insidersStocksFilterSettings: InsidersStockFiltersCache,
        private val stockScreenerFilterSettings: StockScreenerFiltersCache,
        private val topAnalystsFilterCache: TopAnalystsFilterCache,
        private val ixnoZaFilterCache: IxnoZaFilterCache,
        @WelmebexApi private val welmebexApi: WelmeBexApi,
        private val portfolioStorage: RoomPortfolioStorage,
        private val portfoliosProvider: PortfoliosProvider,
        private val rateUseProvider: RateUsProvider,
        private val notificationsRegistrationProvider: PushNotificationsRegistrationProvider,
        private val analytics: AnalyticProvider,

    ) : ViewModel(), ApiErrorLogger by ApiErrorLoggerImp() {


    /**
     * Falls back to "Unspecified" when the runtime class has no simple name, such as an anonymous
     * class.
     */
    val TAG: String = this::class.simpleName ?: "Unspecified"

    /**
     * Null user details are skipped, so observers get nothing until details exist and then keep
     * the last emitted plan while they are null.
     */
    val currentUserPlan: LiveData<PlanType> = settings.userDetailsState
            .filterNotNull()
            .map { it.planType }
            .asLiveData()

    /**
     * This is the same MutableStateFlow object held by settings, so values written here change the
     * settings popup type directly.
     */
    val currentPromoType: MutableStateFlow<PromoteGoProViewModel.PopupType> = settings.currentPopupType
    /**
     * Every plan except FREE counts as premium; for example, any paid tier maps to true.
     */
    val isPremiumUser: LiveData<Boolean> = settings.userDetailsState
            .filterNotNull()
            .map { it.planType != PlanType.FREE }
            .asLiveData()

    /**
     * flatMapLatest cancels the lookup for the previously selected portfolio whenever the
     * selection changes. Only the newest portfolio's flow drives the result.
     */
    val isPlaidPortfolio: LiveData<Boolean> = portfoliosProvider.selectedPortfolio
            .flatMapLatest {
                portfoliosProvider.getPortfolio(it)
            }.map {
                // A missing portfolio (null) yields false, as does any type other than
                // USER_IMPORTED.
                it?.portfolioType == PortfolioType.USER_IMPORTED
            }.asLiveData()

    init {
        notificationsRegistrationProvider.setApiErrorHandler(this)
    }

    /**
     * Emits a single snapshot built when the LiveData becomes active. Later settings changes need
     * a new call.
     */
    fun getUserProfile(): LiveData<MyProfileModel> = liveData {
        emit(MyProfileModel(settings))
    }

    fun signOut(context: Context): LiveData<Boolean> = liveData{

        // Missing credentials or a missing type fall through to the run branch below, which is
        // treated like a non-social user.
        settings.userCredentials.field?.type?.let { type ->
            when (type) {

                CredentialsType.FACEBOOK -> {

                    Firebase.auth.signOut()
                    LoginManager.getInstance().logOut()
                    Log.d(TAG, "signOut: social facebook competed")

                }
                CredentialsType.GOOGLE -> {

                    Firebase.auth.signOut()
                    // Builds a Google client with the default sign-in options only to sign out of
                    // it.
                    GoogleSignIn.getClient(context, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()).signOut()
                    Log.d(TAG, "signOut: social google competed")

                }

                else -> {

                    Log.d(TAG, "signOut: user not social, do nothing")
                }
            }
        } ?: run {

            Log.d(TAG, "signOut: user not social, do nothing")

        }

        // These jobs run in viewModelScope rather than the liveData block's scope, so they keep
        // running even if that block is cancelled, and they last until the ViewModel is cleared.
        val futureUnregisterFromRemote =  viewModelScope.async {
            notificationsRegistrationProvider.unregister()
        }

        val futureClearRegistrationData =  viewModelScope.async {
            notificationsRegistrationProvider.invalidateToken()
        }

        val futureClearLocalSettings = viewModelScope.async {

            Log.d(TAG, "signOut: futureClearLocalSettings started")

            // Steps inside this job run one after another, while the job itself runs alongside the
            // other async jobs.
            settings.clearAllSettings()
            cookieManager.invalidateAllCookies()
            analystActivityFilterSettings.clearAllFilters()
            topStocksfilterSettings.clearAllFilters()
            dailyAnalystsFilterSettings.clearAllFilters()
            welvoRoFilterSettings.clearAllFilters()
            insidersStocksFilterSettings.clearAllFilters()
            stockScreenerFilterSettings.clearAllFilters()
            ixnoZaFilterCache.clearAllFilters()
            topAnalystsFilterCache.clearAllFilters()
            rateUseProvider.invalidate()
            Log.d(TAG, "signOut: futureClearLocalSettings completed")

        }

        val futureInvalidateAnalytics = viewModelScope.async {
            analytics.invalidate()
        }

        val futureDeleteAllPortfolios = viewModelScope.async {
            portfoliosProvider.deleteAllPortfolios()
        }

        // List order does not affect execution. awaitAll suspends until every job finishes, and it
        // throws on the first failure, in which case true is never emitted.
        listOf(futureClearLocalSettings, futureClearRegistrationData, futureUnregisterFromRemote, futureDeleteAllPortfolios, futureInvalidateAnalytics)
                .awaitAll()

        // Only true is ever emitted, and only after all cleanup jobs have completed.
        emit(true)
    }

}
