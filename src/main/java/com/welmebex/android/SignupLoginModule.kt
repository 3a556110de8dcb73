package com.welmebex.android

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.networking.IpnApi
import com.welmebex.android.networking.WelmeBexApi
import com.welmebex.android.providers.AnalyticProvider
import com.welmebex.android.providers.PortfoliosProvider
import com.welmebex.android.providers.WatchlistSyncProvider
import com.welmebex.android.repositories.SettingsRepository
import com.welmebex.android.ui.profile.LoginSignupSharedLogic
import com.welmebex.android.ui.profile.LoginSignupSharedLogicImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object SignupLoginModule {

    @Provides
    fun provideGoogleSignInClient(@ApplicationContext appContext: Context) : GoogleSignInClient {
        // Asks for an ID token for the configured client id, plus the email, on top of the default
        // sign-in.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(appContext.getString(R.string.google_id_token))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(appContext, gso)
    }

    /**
     * Login and signup bind the same type, and these qualifiers tell them apart. Login requires at
     * least 1 password character.
     */
    @LoginMinPassword
    @Provides
    fun provideLoginSharedLogic(
        @ApplicationContext appContext: Context, api: IpnApi, settings: SettingsRepository,
        googleSignInClient: GoogleSignInClient, @WelmebexApi welmebexApi: WelmeBexApi,
        analytics: AnalyticProvider, portfoliosProvider: PortfoliosProvider,
        watchlistSyncProvider: WatchlistSyncProvider
    ): LoginSignupSharedLogic = LoginSignupSharedLogicImpl(
        appContext = appContext, api = api, googleSignInClient = googleSignInClient,
        welmebexApi = welmebexApi, settings = settings, minPassChars = 1,
        analyticProvider = analytics,
        portfoliosProvider = portfoliosProvider,
        watchlistSyncProvider = watchlistSyncProvider
    )

    /**
     * Signup differs from login only in the minimum, 6 characters. The positional arguments depend
     * on the order of the constructor parameters, so reordering that constructor changes what each
     * one means.
     */
    @SignupMinPassword
    @Provides
    fun provideSignupSharedLogic(
        @ApplicationContext appContext: Context, api: IpnApi, settings: SettingsRepository,
        googleSignInClient: GoogleSignInClient, @WelmebexApi welmebexApi: WelmeBexApi,
        analytics: AnalyticProvider, portfoliosProvider: PortfoliosProvider,
        watchlistSyncProvider: WatchlistSyncProvider
    ): LoginSignupSharedLogic = LoginSignupSharedLogicImpl(
        6, appContext, api, googleSignInClient, settings, welmebexApi,
        analyticProvider = analytics,
        portfoliosProvider = portfoliosProvider,
        watchlistSyncProvider = watchlistSyncProvider
    )
}
