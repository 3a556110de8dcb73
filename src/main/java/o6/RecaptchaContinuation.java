package o6;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Locale;

import observable.StateHolder;

/**
 * An R8-merged class; kind 29 is the survey kit's locale watch: holder holds the application's
 * locale, and again each time the locale changes.
 */
public final class RecaptchaContinuation {
    public final Application application;
    public final int kind;
    public final StateHolder holder = new StateHolder();

    public RecaptchaContinuation(Application application, int kind) {
        this.application = application;
        this.kind = kind;
        holder.setValue(application.getResources().getConfiguration().getLocales().get(0));
        application.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                holder.setValue(Locale.getDefault());
            }
        }, new IntentFilter(Intent.ACTION_LOCALE_CHANGED));
    }
}
