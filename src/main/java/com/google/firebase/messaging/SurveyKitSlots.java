package com.google.firebase.messaging;

import android.os.AsyncTask;

import java.util.concurrent.Callable;

import app.codec2.Limiter;
import app.util.CaptureSession;
import kotlinx.coroutines.Dispatchers;
import observable.Logger;
import tasks.CallableAsyncTask;
import tasks.ResultConsumer;

/**
 * An R8-merged holder of the survey kit, named by its callers; the constructor decides what the
 * four slots hold. A task: b the Callable, d and c_2 its success and error consumers, e the
 * AsyncTask that runs it. The kit's answer client: b its storage, c_2 the log, d the attribute
 * limiter, e the dispatcher its saves run on. A survey point's layout flags: c_2 a floating card,
 * d a scroll area, b the titles, e a raised submit area.
 */
public final class SurveyKitSlots {
    public Object b;
    public Object c_2;
    public Object d;
    public Object e;

    public SurveyKitSlots(Callable callable) {
        this.b = callable;
    }

    public SurveyKitSlots(CaptureSession repositories, Logger logger, Limiter limiter) {
        this.b = repositories;
        this.c_2 = logger;
        this.d = limiter;
        this.e = Dispatchers.getIO();
    }

    public SurveyKitSlots(Object floatingCard, Object scrollArea, Object titles, Object raisedSubmit, int kind, int unused) {
        this.c_2 = floatingCard;
        this.d = scrollArea;
        this.b = titles;
        this.e = raisedSubmit;
    }

    /** Runs the task on the thread pool: its result goes to onSuccess on the main thread, a failure to onError. */
    public void runAsync(ResultConsumer onSuccess, ResultConsumer onError) {
        this.d = onSuccess;
        this.c_2 = onError;
        this.e = new CallableAsyncTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) new Void[0]);
    }
}
