/*
 * Callable for background sync steps chosen by type. Type 0 sends the seen status of one survey
 * id, then calls sendPendingSurveyIds again so the next queued id is processed. Any other type
 * stores a visitor uuid, unless it matches the uuid the sync last received.
 */
package app.survey;

import com.talsano.surveys.infrastructure.network.HttpException;

import app.tasks.LogWriter;
import app.util.CaptureSession;
import lb.Storage;
import observable.Logger;
import observable.StateHolder;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class SyncTask implements Callable {
    public final int type;

    public final SurveyStatusSync sync;

    public final String value;

    public SyncTask(SurveyStatusSync sync, String value, int type) {
        this.type = type;
        this.sync = sync;
        this.value = value;
    }

    @Override
    public final Object call() throws IOException {
        String value = this.value;
        switch (this.type) {
            case 0:
                {
                    Logger logger = this.sync.logger;
                    CaptureSession session = this.sync.repository;
                    try {
                        String uuid = UUID.randomUUID().toString();
                        // Records a new random uuid for this survey id before the request is made,
                        // even if the request then fails.
                        this.sync.surveyCache.put(value, uuid);
                        Boolean containsKey = ((Storage) session.muxer).getSeenSurveyIds().contains(value);
                        // Sends true when the id is not yet among the stored seen ids. For
                        // example, an id already in getSeenSurveyIds yields false.
                        this.sync.api.sendSurveySeenEvent(value, !containsKey);
                        session.removeSeenSurveyToSend(value);
                        ((LogWriter) logger).info("`Seen` status of survey " + value + " has been synchronised.");
                        this.sync.removedSurveyIds.add(value);
                    } catch (HttpException e) {
                        // Only a non-internal-server-error response drops the id from the queue;
                        // on an internal server error it stays queued. Either way the exception is
                        // rethrown, and the guard is not reset on this path.
                        if (!e.isInternalServerError()) {
                            session.removeSeenSurveyToSend(value);
                        }
                        throw e;
                    }
                    // Reached only on success; the guard is released before the recursive send so
                    // that call is not blocked.
                    this.sync.pendingSendGuard.set(false);
                    ((LogWriter) logger).info("All seen surveys have been synchronised.");
                    this.sync.sendPendingSurveyIds();
                    return null;
                }
            default:
                {
                    String lastSurveyId = this.sync.lastSurveyId;
                    // lastSurveyId holds the visitor uuid forwarded by the type-3 listener, so an
                    // identical uuid is neither rewritten nor republished.
                    if (lastSurveyId == null || !lastSurveyId.equals(value)) {
                        CaptureSession session = this.sync.repository;
                        ((Storage) session.muxer).preferences.edit().putString("visitorUuid", value).apply();
                        ((StateHolder) session.visitorUuidHolder).setValue(value);
                    }
                    return null;
                }
        }
    }
}
