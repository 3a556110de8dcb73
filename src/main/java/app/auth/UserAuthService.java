package app.auth;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welmebex.android.entities.CredentialsType;
import com.welmebex.android.network.requests.LoginUserRequest;

import analytics.AnalyticsTracker;
import app.api.WelmeBexApi;
import app.api.NetworkCallback;
import app.dispatch.CommandSource;
import app.login.state.SuccessState;
import continuations.Continuation2;
import app.portfolio.ParamsMarker;
import providers.PortfoliosProvider;
import resources.AppSettings;
import resources.ResourceAccess;
import signin.SignInClient;

/**
 * Sign-in, profile and session operations; each Continuation2 parameter carries the caller's
 * resume state.
 */
public interface UserAuthService extends NetworkCallback, ResourceAccess {

    /**
     * Mutable holders can be written by callers, while the LiveData-typed ones stay read-only to
     * them.
     */
    MutableLiveData getStatusLiveData();
    MutableLiveData getIsSignUpLiveData();
    MutableLiveData getPasswordLiveData();
    LiveData getUserLiveData();
    MutableLiveData getErrorLiveData();
    LiveData getAccountInfoLiveData();
    LiveData getLoginResultLiveData();

    ParamsMarker getNotificationsProvider();
    PortfoliosProvider getPortfoliosProvider();

    boolean isValidEmail(String email);
    boolean isPasswordValid(String password);
    void clearSession();
    void handleResult(SuccessState successState, boolean isGoogle);
    /**
     * The Object return type leaves room for a result or a suspension value.
     */
    Object loginWithCredentials(CredentialsType credentialsType, boolean isGoogle, Continuation2 continuation);
    Object handleSignInIntent(Intent data, Continuation2 continuation);
    Object fetchProfileByName(String fullName, Continuation2 continuation);
    Object fetchUserProfile(CommandSource commandSource, Continuation2 continuation);
    Object loginWithRequest(LoginUserRequest loginUserRequest, boolean isGoogle, Continuation2 continuation);

    WelmeBexApi getApiService();
    SignInClient getGoogleSignInClient();
    AnalyticsTracker getAnalytics();
    AppSettings getSettings();
}
