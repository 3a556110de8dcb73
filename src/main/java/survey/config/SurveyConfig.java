/*
 * Resolves survey service URLs from the app manifest's meta-data. Both base URLs are read once at
 * construction, each falling back to a built-in default. Later, applyWorkspaceKey joins a base URL
 * and a path and substitutes the workspace key, which is loaded lazily into the shared
 * WorkspaceKeyCache.
 */
package survey.config;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.tasks.LogWriter;
import observable.Logger;

public final class SurveyConfig {
    public final String surveyBaseUrl;
    public final String respondentBaseUrl;
    public final WorkspaceKeyCache cache;
    public final Logger logger;

    public SurveyConfig(Application context, WorkspaceKeyCache cache, Logger logger) {
        this.logger = logger;
        this.cache = cache;
        // Both overrides are resolved here, so each is logged once and stays fixed for this
        // object's lifetime.
        this.surveyBaseUrl = readUrlOverride(context, "com.talsano.surveys.surveyBaseUrl", "https://survey.talsano.com/");
        this.respondentBaseUrl = readUrlOverride(context, "com.talsano.surveys.respondentBaseUrl", "https://respondent.talsano.com/");
    }

    // Builds the URL and fills in the workspace key, which is read from the manifest on first use.
    public final String applyWorkspaceKey(String url, String path) {
        // Joined with no separator added: url "A/" and path "s/{workspaceKey}" give
        // "A/s/{workspaceKey}" before substitution.
        String fullUrl = url + path;
        WorkspaceKeyCache keyCache = cache;
        if (keyCache.workspaceKey == null) {
            // Locking on the cache lets only one thread read the manifest. The recheck covers a
            // thread that waited while another filled in the key.
            synchronized (keyCache) {
                if (keyCache.workspaceKey == null) {
                    String key;
                    try {
                        Context context = (Application) keyCache.contextRef.get();
                        // The context comes from the cache's weak reference and is read only at
                        // this point.
                        ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                        Bundle bundle = app.metaData;
                        key = bundle == null ? null : bundle.getString("com.talsano.surveys.workspaceKey");
                    } catch (PackageManager.NameNotFoundException e) {
                        throw new IllegalStateException("You need to provide Workspace Key in AndroidManifest.xml meta-data");
                    }
                    // A missing meta-data bundle and a missing entry both end here and fail the
                    // call with IllegalStateException. The key stays null, so the next call tries
                    // again.
                    if (key == null) {
                        throw new IllegalStateException("You need to provide Workspace Key in AndroidManifest.xml meta-data");
                    }
                    // Published through the volatile field, so later callers skip the lock
                    // entirely.
                    keyCache.workspaceKey = key;
                    Logger cacheLogger = keyCache.logger;
                    String message = "Loaded Workspace Key: " + keyCache.workspaceKey;
                    ((LogWriter) cacheLogger).log(message);
                }
            }
        }
        // String.replace swaps every occurrence of the placeholder. A URL without it comes back
        // unchanged.
        return fullUrl.replace("{workspaceKey}", keyCache.workspaceKey);
    }

    /**
     * Returns the manifest meta-data string under key. It falls back to defaultUrl when the
     * package lookup fails, there is no meta-data bundle, or the key is absent.
     */
    public final String readUrlOverride(Application context, String key, String defaultUrl) {
        String urlOverride = null;

        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            urlOverride = bundle == null ? null : bundle.getString(key);
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        if (urlOverride == null) {
            return defaultUrl;
        }
        // Only a real override is logged. The logger must be a LogWriter, or the cast throws.
        String message = "Url overridden: " + urlOverride + " / " + key;
        ((LogWriter) logger).log(message);
        return urlOverride;
    }
}
