package android.support.v4.media;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/** An R8-merged runnable; kind 17 opens a call to action's link from the survey's submit fragment, if it is still added. */
public final class CtaLinkOpener implements Runnable {
    public final Fragment fragment;
    public final Context context;
    public final int kind;
    public final Intent intent;

    public CtaLinkOpener(Fragment fragment, Context context, int kind, Intent intent) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
        this.intent = intent;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) context.startActivity(intent);
    }
}
