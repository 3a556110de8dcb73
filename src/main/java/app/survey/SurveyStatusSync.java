/*
 * Queues survey ids and answered-survey status request sets for sending, each in a synchronized
 * list that has a separate list of ids marked as removed. Each send method first takes its own
 * AtomicBoolean guard, so only one send of each kind is started at a time. It then drops the
 * removed entries and hands the first remaining item to SurveyKitSlots.runAsync with result
 * handlers. The guard is cleared here only when the queue is empty, so on the sending path it
 * stays set after the method returns.
 */
package app.survey;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.SurveyKitSlots;
import com.talsano.surveys.entities.AnsweredSurveyStatusRequestSet;
import com.talsano.surveys.infrastructure.network.HttpsTalsanoApi;
import com.talsano.surveys.infrastructure.network.TalsanoApi;

import app.tasks.LogWriter;

import observable.Logger;
import tasks.ResultConsumer;

import app.util.CaptureSession;

import charts.ChartFillDrawableProvider;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SurveyStatusSync {
    /**
     * Matches the "android.net.conn.CONNECTIVITY_CHANGE" broadcast action.
     */
    public final IntentFilter connectivityFilter;
    public final Logger logger;
    public final TalsanoApi api;
    public final CaptureSession repository;
    /**
     * Held weakly, so the Application can be collected. Code that reads it must handle a null
     * result.
     */
    public final WeakReference contextRef;
    public final List pendingSurveyIds;
    public final List removedSurveyIds;
    public final AtomicBoolean pendingSendGuard;
    /**
     * These four lists are wrapped with Collections.synchronizedList, so a single add or remove is
     * atomic across threads.
     */
    public final List answeredStatusRequests;
    public final List removedAnswerIds;
    public final AtomicBoolean answeredSendGuard;
    public final ConcurrentHashMap surveyCache;
    public Long lastSyncTime;
    public String lastSurveyId;

    public SurveyStatusSync(WeakReference contextRef, CaptureSession repository, HttpsTalsanoApi api, LogWriter logger) {
        this.connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        this.contextRef = contextRef;
        this.repository = repository;
        this.api = api;
        this.logger = logger;
        this.pendingSurveyIds = Collections.synchronizedList(new ArrayList());
        this.removedSurveyIds = Collections.synchronizedList(new ArrayList());
        this.pendingSendGuard = new AtomicBoolean(false);
        this.answeredStatusRequests = Collections.synchronizedList(new ArrayList());
        this.removedAnswerIds = Collections.synchronizedList(new ArrayList());
        this.answeredSendGuard = new AtomicBoolean(false);
        this.surveyCache = new ConcurrentHashMap();
    }

    /**
     * Returns false if the Application has been collected, if the "connectivity" service is
     * missing, or if there is no active network. A network that is still connecting counts as
     * available.
     */
    public final boolean isNetworkAvailable() {
        Application application = (Application) this.contextRef.get();
        if (application == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    // Drops request sets whose ids were marked as removed, then sends the first remaining one.
    public final void sendAnsweredSurveyStatuses() {
        // Only the caller whose compareAndSet flips the guard from false to true continues. A
        // concurrent caller returns at once without sending.
        boolean acquired = this.answeredSendGuard.compareAndSet(false, true);
        if (!acquired) {
            return;
        }
        List list = this.removedAnswerIds;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String removedId = (String) iterator.next();
            AnsweredSurveyStatusRequestSet answeredSurveyStatusRequestSet = null;
            // Finds the first request set whose id matches. Later sets with the same id are not
            // matched, so each removed id drops at most one set.
            for (AnsweredSurveyStatusRequestSet candidate : (List<AnsweredSurveyStatusRequestSet>) this.answeredStatusRequests) {
                if (answeredSurveyStatusRequestSet == null && candidate.getId().equals(removedId)) {
                    answeredSurveyStatusRequestSet = candidate;
                }
            }
            if (answeredSurveyStatusRequestSet != null) {
                this.answeredStatusRequests.remove(answeredSurveyStatusRequestSet);
            }
        }
        // Removals are applied once, then forgotten. An id marked after this point is handled on
        // the next call.
        list.clear();
        // For example, with sets A (id 1) and B (id 2) and removed ids ["2"], B is dropped and A
        // is sent.
        ListIterator listIterator = this.answeredStatusRequests.listIterator();
        if (!listIterator.hasNext()) {
            // Nothing to send, so the guard is released and a later call can proceed.
            this.answeredSendGuard.set(false);
            return;
        }
        AnsweredSurveyStatusRequestSet answeredSurveyStatusRequestSet = (AnsweredSurveyStatusRequestSet) listIterator.next();
        // Copying the requests into a HashSet collapses any requests that are equal to each other.
        HashSet<AnsweredSurveyStatusRequest> requests = new HashSet<>(answeredSurveyStatusRequestSet.getRequests());
        androidx.work.impl.SendAnswersTask sendTask = new androidx.work.impl.SendAnswersTask(this, requests, 3, answeredSurveyStatusRequestSet);
        new SurveyKitSlots(sendTask).runAsync(new SyncResultHandler(this, 0), new SyncResultHandler(this, 2));
    }

    // Drops ids that were marked as removed, then sends the first remaining one.
    public final void sendPendingSurveyIds() {
        // Only one caller at a time gets past this check. Others return without doing anything.
        boolean acquired = this.pendingSendGuard.compareAndSet(false, true);
        if (!acquired) {
            return;
        }
        List list = this.removedSurveyIds;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // List.remove(Object) drops only the first occurrence. For example, pending
            // ["a","b","a"] with removed ["a"] becomes ["b","a"], and "b" is sent.
            this.pendingSurveyIds.remove((String) iterator.next());
        }
        list.clear();
        ListIterator listIterator = this.pendingSurveyIds.listIterator();
        if (!listIterator.hasNext()) {
            // With an empty queue the guard is released here. Otherwise it stays set after this
            // method returns.
            this.pendingSendGuard.set(false);
            return;
        }
        String surveyId = (String) listIterator.next();
        SyncTask sendTask = new SyncTask(this, surveyId, 0);
        new SurveyKitSlots(sendTask).runAsync(new ChartFillDrawableProvider(24), new SyncResultHandler(this, 3));
    }
}
