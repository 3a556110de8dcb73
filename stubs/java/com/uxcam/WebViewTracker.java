// A stand-in for UXCam's web view tracking (the session-recording SDK, which no registry here
// serves): the web view it tracks, and whether tracking is on.
package com.uxcam;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewTracker {
    public static boolean webViewTracking;

    public WeakReference<WebView> webViewRef;

    /** The object a tracked page's scripts see as "UXCam"; it offers them nothing here. */
    public static final class Bridge {
    }
}
