/*
 * The first onReceive on each receiver instance fetches an AnalyticsTracker from the application's
 * Hilt entry point and stores it in the analytics field of the WidgetReloadReceiver this object is
 * cast to. A volatile flag with double-checked locking on lock keeps that lookup to once per
 * instance, even under concurrent calls.
 */
package app.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welmebex.android.ui.widgets.WidgetReloadReceiver;

import dagger.hilt.android.EntryPointAccessors;

import analytics.AnalyticsTracker;
import app.binding2.AppComponent;

/** Injects dependencies into WidgetReloadReceiver the first time a broadcast arrives. */
public abstract class InjectedWidgetReceiver extends BroadcastReceiver  {
    /**
     * volatile, so the unlocked first check sees a true written under the lock by another thread.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.lock) {
                // The second check inside the lock stops two threads that both passed the first
                // check from injecting twice. The entry point must also be an AppComponent and
                // this receiver a WidgetReloadReceiver, or the casts throw.
                if (!this.injected) {
                    // Looks up the entry point from the application's component
                    WidgetEntryPoint appEntryPoint = EntryPointAccessors.fromApplication(context, WidgetEntryPoint.class);
                    ((WidgetReloadReceiver) this).analytics = (AnalyticsTracker) ((AppComponent) appEntryPoint).provider2.get();
                    // The flag is set only after the field is assigned, so if the lookup throws,
                    // injection is retried on the next broadcast.
                    injected = true;
                }
            }
        }
    }

}
