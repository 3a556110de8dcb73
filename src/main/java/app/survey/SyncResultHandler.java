package app.survey;

import com.google.firebase.messaging.SurveyKitSlots;
import com.talsano.surveys.infrastructure.network.SendSurveyStatusResponse;

import app.tasks.LogWriter;
import tasks.ResultConsumer;
import charts.ChartFillDrawableProvider;

/**
 * Callback for sync results. Type 0 handles a successful status send, and the other types handle
 * failures.
 */
public final class SyncResultHandler implements ResultConsumer {
    public final int type;

    public final SurveyStatusSync sync;

    public SyncResultHandler(SurveyStatusSync Sync, int i) {
        this.type = i;
        this.sync = Sync;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                {
                    SendSurveyStatusResponse response = (SendSurveyStatusResponse) obj;
                    SurveyStatusSync Sync = this.sync;
                    String str = "Fetched uuid of visitor  " + Sync.lastSyncTime + ".";
                    ((LogWriter) Sync.logger).info(str);
                    // A null response stores nothing. Otherwise the returned visitor uuid is saved
                    // off this thread, and a failure there goes to type 4.
                    if (response != null) {
                        String uuid = response.visitorResponse.uuid;
                        SyncTask syncTask = new SyncTask(Sync, uuid, 1);
                        new SurveyKitSlots(syncTask).runAsync(new ChartFillDrawableProvider(25), new SyncResultHandler(Sync, 4));
                    }
                    return;
                }
            case 1:
                {
                    Throwable th = (Throwable) obj;
                    SurveyStatusSync Sync2 = this.sync;
                    ((LogWriter) Sync2.logger).error(th);
                    return;
                }
            case 2:
                {
                    Throwable th2 = (Throwable) obj;
                    SurveyStatusSync Sync3 = this.sync;
                    Sync3.getClass();
                    IllegalStateException illegalStateException = new IllegalStateException("Error occurred during the synchronisation of survey answers. It will be retried.", th2);
                    ((LogWriter) Sync3.logger).error(illegalStateException);
                    // Clears the guard so the next trigger can try sending answers again.
                    Sync3.answeredSendGuard.set(false);
                    return;
                }
            case 3:
                {
                    Throwable th3 = (Throwable) obj;
                    SurveyStatusSync Sync4 = this.sync;
                    Sync4.getClass();
                    IllegalStateException illegalStateException2 = new IllegalStateException("Error occurred during synchronisation of surveys` `seen` status.", th3);
                    ((LogWriter) Sync4.logger).error(illegalStateException2);
                    // Clears the guard so seen statuses can be retried.
                    Sync4.pendingSendGuard.set(false);
                    return;
                }
            // A failed visitor uuid save is only logged. Nothing retries it here.
            default:
                {
                    Throwable th4 = (Throwable) obj;
                    SurveyStatusSync Sync5 = this.sync;
                    Sync5.getClass();
                    IllegalStateException illegalStateException3 = new IllegalStateException("Can't save new visitor uuid", th4);
                    ((LogWriter) Sync5.logger).error(illegalStateException3);
                    return;
                }
        }
    }
}
