/*
 * Turns install-state updates into calls on UpdateAppHandler's optional callbacks: download
 * progress as a whole percent, or the downloaded and finished callbacks. Each callback is nullable
 * and is skipped when unset.
 */
package app.mainnav;

import com.google.android.play.core.install.zza;
import com.welmebex.android.ui.main.UpdateAppHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.AppLogger;
import updatelisteners.InstallProgressListener;

public final class UpdateProgressListener implements InstallProgressListener {

    public final UpdateAppHandler handler;

    public UpdateProgressListener(UpdateAppHandler updateAppHandler) {
        this.handler = updateAppHandler;
    }

    @Override
    public final void onStateUpdate(zza state) {
        UpdateAppHandler updateAppHandler = this.handler;
        int status = state.a;
        // 2: downloading, 11: downloaded
        if (status == 2) {
            float bytesDownloaded = state.b;
            long totalBytes = state.c;
            // A float divided by a long is float division, so partial progress is not truncated to
            // 0.
            float fraction = bytesDownloaded / totalBytes;
            AppLogger logger = AppLogger.INSTANCE;
            logger.debug("showUpdateProgress: downloading. bytes downloaded: " + bytesDownloaded + ", total bytes: " + totalBytes + "\n fraction= " + fraction + " ");
            // For example, 512 bytes of 2048 gives a fraction of 0.25 and a percent of 25. The int
            // cast truncates, so 0.999 becomes 99 and only a full download reports 100.
            int percent = (int) (fraction * 100);
            Function1 function1 = updateAppHandler.onDownloadProgress;
            if (function1 != null) {
                function1.invoke(Integer.valueOf(percent));
            }
            return;
        }
        // A finished download fires onDownloaded first and then onUpdateFinished.
        if (status == 11) {
            Function0 function0 = updateAppHandler.onDownloaded;
            if (function0 != null) {
                function0.invoke();
            }
            Function0 function02 = updateAppHandler.onUpdateFinished;
            if (function02 != null) {
                function02.invoke();
            }
            return;
        }
        updateAppHandler.getClass();
        // Every status other than 2 and 11 fires only onUpdateFinished.
        Function0 function03 = updateAppHandler.onUpdateFinished;
        if (function03 != null) {
            function03.invoke();
        }
    }
}
