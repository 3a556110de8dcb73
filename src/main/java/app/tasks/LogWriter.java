/*
 * Routes a Logger's output to android.util.Log under one tag. Message calls, including info and
 * logMessage, reach Log.d only when debugEnabled, while every Throwable call reaches Log.e.
 */
package app.tasks;

import android.util.Log;

import observable.Logger;

/** The survey kit's log on Android's: messages only while debugEnabled, errors always. */
public final class LogWriter implements Logger {
    private static final String TAG = "TalsanoSDK/1.7.6";

    public final boolean debugEnabled;

    public LogWriter(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    @Override
    public void log(String message) {
        if (debugEnabled) Log.d(TAG, message);
    }

    public void log(Throwable error) {
        error(error);
    }

    public void info(String message) {
        log(message);
    }

    public void logMessage(String message) {
        log(message);
    }

    @Override
    public void error(Throwable error) {
        // String.valueOf turns a null message into the text "null", so an error without a message
        // still logs with its stack trace.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public void logError(Throwable error) {
        error(error);
    }
}
