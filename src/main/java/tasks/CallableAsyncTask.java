/*
 * Runs a Callable on AsyncTask's background thread and delivers its result on the main thread. The
 * SurveyKitSlots object's b field is cast to Callable and called, c_2 is cast to a ResultConsumer
 * for exceptions, and d to a ResultConsumer for results.
 */
package tasks;

import android.os.AsyncTask;

import com.google.firebase.messaging.SurveyKitSlots;

import java.util.concurrent.Callable;

public final class CallableAsyncTask extends AsyncTask {

    public final SurveyKitSlots task;

    public CallableAsyncTask(SurveyKitSlots task) {
        this.task = task;
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        Void[] params = (Void[]) voidArr;
        SurveyKitSlots task = this.task;
        try {
            // Only Exception is caught here; an Error thrown by call escapes the task.
            return ((Callable) task.b).call();
        } catch (Exception e) {
            // Failures go to the error consumer, if any, and yield no result.
            final ResultConsumer resultConsumer = (ResultConsumer) task.c_2;
            if (resultConsumer != null) {
                resultConsumer.accept(e);
            }
            // null serves as the failure marker, so onPostExecute skips the result consumer both
            // after an exception and when call itself returns null.
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Object consumer = task.d;
        // Both checks are needed: d may be absent, and a null result means failure or nothing to
        // deliver.
        if (consumer != null && result != null) {
            ((ResultConsumer) consumer).accept(result);
        }
    }
}
