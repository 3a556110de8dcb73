/*
 * Acts on the current AccessToken if there is one. When it is not active, the current value is
 * cleared through Analytics2; otherwise its token is passed on together with a new updater.
 */
package app.login;

public final class CrashlyticsReporter  {



    public static void reportPendingCrash(){

        final AccessToken accessToken = Analytics.getCurrent();
        if (accessToken == null) return;

        boolean active = Analytics.isCurrentActive();
            if(!active) {
                Analytics2 logger = Analytics2.Companion.getInstance();
                logger.setCurrent(null, true);
           }
            else{
              com.google.firebase.crashlytics.internal.common.f.E(new ExpertToggleBackgroundUpdater(), accessToken.token);
            }
    }
}
