/*
 * Consumer for the results of sync work, with behaviour chosen by type. Type 0 handles the visitor
 * response and stores its uuid through SyncTask type 1. Types 1 to 3 log failures, and types 2 and
 * 3 also release the send guard of the answers or seen-status path. Any other type logs a failed
 * save of the visitor uuid.
 */
package app.survey;

import com.google.firebase.messaging.SurveyKitSlots;
import com.talsano.surveys.infrastructure.network.SendSurveyStatusResponse;

import app.tasks.LogWriter;
import tasks.ResultConsumer;
import charts.ChartFillDrawableProvider;

public final class SyncResultHandler implements ResultConsumer {
    public final int type;

    public final SurveyStatusSync sync;

    public SyncResultHandler(SurveyStatusSync sync, int type) {
        this.type = type;
        this.sync = sync;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                {
                    SendSurveyStatusResponse response = (SendSurveyStatusResponse) obj;
                    SurveyStatusSync sync = this.sync;
                    ((LogWriter) sync.logger).info("Fetched uuid of visitor  " + sync.lastSyncTime + ".");
                    // A null response is logged but starts no uuid save.
                    if (response != null) {
                        String uuid = response.visitorResponse.uuid;
                        SyncTask syncTask = new SyncTask(sync, uuid, 1);
                        // Runs the uuid save through SurveyKitSlots.runAsync; a failure reaches a
                        // type-4 handler, which reports it as a failed uuid save.
                        new SurveyKitSlots(syncTask).runAsync(new ChartFillDrawableProvider(25), new SyncResultHandler(sync, 4));
                    }
                    return;
                }
            case 1:
                {
                    Throwable th = (Throwable) obj;
                    ((LogWriter) this.sync.logger).error(th);
                    return;
                }
            case 2:
                {
                    Throwable th = (Throwable) obj;
                    SurveyStatusSync sync = this.sync;
                    sync.getClass();
                    ((LogWriter) sync.logger).error(new IllegalStateException("Error occurred during the synchronisation of survey answers. It will be retried.", th));
                    // The answers path releases answeredSendGuard and the seen path releases
                    // pendingSendGuard in type 3, so each guard is reset only by its own failure.
                    sync.answeredSendGuard.set(false);
                    return;
                }
            case 3:
                {
                    Throwable th = (Throwable) obj;
                    SurveyStatusSync sync = this.sync;
                    sync.getClass();
                    ((LogWriter) sync.logger).error(new IllegalStateException("Error occurred during synchronisation of surveys` `seen` status.", th));
                    sync.pendingSendGuard.set(false);
                    return;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    SurveyStatusSync sync = this.sync;
                    sync.getClass();
                    ((LogWriter) sync.logger).error(new IllegalStateException("Can't save new visitor uuid", th));
                    return;
                }
        }
    }
}
