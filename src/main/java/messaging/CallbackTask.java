/*
 * Base AsyncTask for tasks that share one TaggedHolder. When a task finishes, its String result
 * goes to deliverResult, which, if a listener is set, clears the listener's e field and calls its
 * c method.
 */
package messaging;

import android.os.AsyncTask;

import com.google.firebase.messaging.SurveyKitSlots;

import app.multi.TaggedHolder;

public abstract class CallbackTask extends AsyncTask {
    public final TaggedHolder callback;
    public SurveyKitSlots listener;

    public CallbackTask(TaggedHolder callback) {
        this.callback = callback;
    }

    public void deliverResult(String result) {
        SurveyKitSlots listener = this.listener;
        if (listener != null) {
            listener.e = null;
            listener.c();
        }
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((String) result);
    }
}
