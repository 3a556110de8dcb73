/*
 * Dagger module that builds the sign-in dependencies. It provides a Google sign-in client that
 * requests an ID token and email, plus two LoginSignupSharedLogic bindings that differ only in
 * minPassword: 1 for login and 6 for signup. Qualifier annotations tell the two bindings apart.
 * Both logic providers take the same injected collaborators, including the Google client provided
 * here.
 */
package com.welmebex.android

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.welmebex.android.di.WelmebexApi
import com.welmebex.android.networking.IpnApi
import app.api.WelmeBexApi
import com.welmebex.android.providers.AnalyticProvider
import app.portfolio.PortfoliosProvider
import com.welmebex.android.providers.WatchlistSyncProvider
import resources.AppSettings
import com.welmebex.android.ui.profile.LoginSignupSharedLogic
import com.welmebex.android.ui.profile.LoginSignupSharedLogicImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object SignupLoginModule {

    /**
     * No scope annotation is present, so every injection builds a new client. The ID token is
     * requested for the client id stored in a string resource.
     */
    @Provides
    fun provideGoogleSignInClient(@ApplicationContext appContext: Context) : GoogleSignInClient {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(appContext.getString(R.string.google_id_token))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(appContext, gso)
    }

    /**
     * All constructor arguments are passed by name here, with minPassword fixed at 1.
     */
    @LoginMinPassword
    @Provides
    fun provideLoginSharedLogic(
        @ApplicationContext appContext: Context, api: IpnApi, settings: AppSettings,
        googleSignInClient: GoogleSignInClient, @WelmebexApi welmebexApi: WelmeBexApi,
        analytics: AnalyticProvider, portfoliosProvider: PortfoliosProvider,
        watchlistSyncProvider: WatchlistSyncProvider
    ): LoginSignupSharedLogic = LoginSignupSharedLogicImpl(
        context = appContext, api = api, googleSignInClient = googleSignInClient,
        welmebexApi = welmebexApi, settings = settings, minPassword = 1,
        analytics = analytics,
        portfoliosProvider = portfoliosProvider,
        watchlistSync = watchlistSyncProvider
    )

    @SignupMinPassword
    @Provides
    fun provideSignupSharedLogic(
        @ApplicationContext appContext: Context, api: IpnApi, settings: AppSettings,
        googleSignInClient: GoogleSignInClient, @WelmebexApi welmebexApi: WelmeBexApi,
        analytics: AnalyticProvider, portfoliosProvider: PortfoliosProvider,
        watchlistSyncProvider: WatchlistSyncProvider
    ): LoginSignupSharedLogic = LoginSignupSharedLogicImpl(
        6, appContext, api, googleSignInClient, settings, welmebexApi,
        analytics = analytics,
        portfoliosProvider = portfoliosProvider,
        watchlistSync = watchlistSyncProvider
    )
}
