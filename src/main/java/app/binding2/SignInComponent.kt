package app.binding2

import android.accounts.Account
import androidx.lifecycle.SavedStateHandle
import app.auth.SharedLoginImpl
import app.filters.WelvoRoFilterPrefs
import app.portfolio.LiveDataStore
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.welmebex.android.R
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

/**
 * Holds eighty ViewModelFactory providers that share the app, activity and this component and
 * differ only by an index from 0 to 79.
 */
class SignInComponent(
    val appComponent: AppComponent,
    val activityComponent: ActivityRetainedComponentImpl,
    val savedStateHandle: SavedStateHandle
) : nj.g_2, pj.a_2 {

    var provider0 = ViewModelFactory(appComponent, activityComponent, this, 0)
    var provider1 = ViewModelFactory(appComponent, activityComponent, this, 1)
    var provider2 = ViewModelFactory(appComponent, activityComponent, this, 2)
    var provider3 = ViewModelFactory(appComponent, activityComponent, this, 3)
    var provider4 = ViewModelFactory(appComponent, activityComponent, this, 4)
    var provider5 = ViewModelFactory(appComponent, activityComponent, this, 5)
    var provider6 = ViewModelFactory(appComponent, activityComponent, this, 6)
    var provider7 = ViewModelFactory(appComponent, activityComponent, this, 7)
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

    companion object {

        @JvmStatic
        fun createSignInRepository(component: SignInComponent): SharedLoginImpl {
            val appComponent = component.appComponent
            val login = appComponent.module.a
            t1.j_2.r(login)
            val context = component.activityComponent.appComponent.module.a
            t1.j_2.r(context)

            // Sign-in options built from the defaults with the google_id_token server client id
            val defaultOptions = GoogleSignInOptions.l
            HashSet<Scope>()
            HashMap<Any, Any>()
            com.bumptech.glide.c.r(defaultOptions)
            // Copied into a new HashSet so the adds and removes below leave the default options'
            // own scope set unchanged.
            val scopes = HashSet(defaultOptions.b)
            val serverAuthCodeRequested = defaultOptions.e
            val forceCodeForRefreshToken = defaultOptions.f
            val account: Account? = defaultOptions.c
            val hostedDomain = defaultOptions.h
            val extensions = GoogleSignInOptions.h(defaultOptions.i)
            val logSessionId = defaultOptions.j
            val idToken = context.getString(R.string.google_id_token)
            com.bumptech.glide.c.o(idToken)
            val serverClientId = defaultOptions.g
            // The condition holds only when the defaults carry no server client id, or the same
            // string as google_id_token.
            com.bumptech.glide.c.l(
                serverClientId == null || serverClientId == idToken,
                "two different server client ids provided"
            )
            // m is added unconditionally, so the set is never empty after this line.
            scopes.add(GoogleSignInOptions.m)
            // o is removed only when p is also present; without p, o stays in the set.
            if (scopes.contains(GoogleSignInOptions.p)) {
                val scope: Scope = GoogleSignInOptions.o
                if (scopes.contains(scope)) {
                    scopes.remove(scope)
                }
            }
            // The set is non-empty here, so this branch is always taken and n is added whatever
            // the account.
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.n)
            }
            // List order follows HashSet iteration, which is unspecified, not the order in which
            // scopes were added.
            val scopeList = ArrayList(scopes)
            // Account, auth-code flags, hosted domain, extensions and log session id carry over
            // from the defaults, with the rebuilt scope list and the google_id_token string.
            val options = GoogleSignInOptions(
                3,
                scopeList,
                account,
                true,
                serverAuthCodeRequested,
                forceCodeForRefreshToken,
                idToken,
                hostedDomain,
                extensions,
                logSessionId
            )

            val signInClient = d4.b_2(context, options)

            // Dependencies come from the app component's providers; provider6 also feeds
            // createDataRepository.
            val settings = appComponent.provider13.get()
            val api = appComponent.provider6.get()
            val tracker = appComponent.provider2.get()
            val portfoliosProvider = appComponent.provider14.get()
            val resourceAccess = appComponent.provider17.get()
            val marker = appComponent.provider43.get()

            return SharedLoginImpl(login, signInClient, settings, api, tracker, portfoliosProvider, resourceAccess, marker)
        }

        @JvmStatic
        fun createDataRepository(component: SignInComponent): LiveDataStore {
            val appComponent = component.appComponent
            val api = appComponent.provider6.get()
            val scope = appComponent.provider25.get()
            return LiveDataStore(api, scope)
        }

        @JvmStatic
        fun createUserCookieStore(component: SignInComponent): WelvoRoFilterPrefs {
            val prefsStore = AppComponent.createPrefsStore(component.appComponent)
            return WelvoRoFilterPrefs(prefsStore)
        }
    }
}
