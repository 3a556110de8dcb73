/*
 * Tracks whether the app is in the foreground from activity start and stop callbacks. A start
 * marks it foreground at once. A stop asks the process importance, or the isWindowFocused hook,
 * whether it still is. When the state flips and notifyEnabled is set, onStateChanged runs first,
 * then the optional listener.
 */
package app.visibility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class AppForegroundObserver implements Application.ActivityLifecycleCallbacks {
    /**
     * When false, foreground is still tracked, but no one is told of changes.
     */
    public boolean notifyEnabled;
    public boolean foreground;
    public ForegroundListener listener;

    public final boolean isAppForeground() {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // Only importance decides here, since the base isWindowFocused returns false; subclasses
        // can widen it.
        return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || isWindowFocused();
    }

    public void onStateChanged(boolean isAppForeground) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // Starts while the app is already foreground are ignored, so only the first start after
        // background notifies.
        if (this.foreground) {
            return;
        }
        this.foreground = true;
        if (this.notifyEnabled) {
            onStateChanged(true);
            ForegroundListener foregroundListener = this.listener;
            if (foregroundListener != null) {
                foregroundListener.onForegroundChanged(true);
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // A stop alone is not taken as going to the background; the state is recomputed, and only
        // a change notifies.
        boolean isAppForeground = isAppForeground();
        if (this.foreground != isAppForeground) {
            this.foreground = isAppForeground;
            if (this.notifyEnabled) {
                onStateChanged(isAppForeground);
                ForegroundListener foregroundListener = this.listener;
                if (foregroundListener != null) {
                    foregroundListener.onForegroundChanged(isAppForeground);
                }
            }
        }
    }

    public boolean isWindowFocused() {
        return false;
    }
}
