/*
 * Listener that routes a changed value to a target chosen by type. Types 0 to 3 treat the target
 * as SurveyStatusSync and any other type as SurveyManager. TalsanoSdk.init attaches type 0 to the
 * seen-survey list, type 1 to the pending answers and type 3 to the visitor uuid.
 */
package app.survey;

import com.talsano.surveys.entities.AnsweredSurveyStatusRequestSet;
import com.talsano.surveys.entities.Workspace;

import observable.ValueListener;
import w7.SurveyManager;

import java.util.Set;
import java.util.UUID;

public final class StoreValueListener implements ValueListener {

    public final int type;

    public final Object target;

    public StoreValueListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onValueChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    SurveyStatusSync sync = (SurveyStatusSync) this.target;
                    Set set = (Set) obj;
                    // New ids join the pending set even while offline, so they can go out on a
                    // later send.
                    sync.pendingSurveyIds.addAll(set);
                    if (sync.isNetworkAvailable()) {
                        sync.sendPendingSurveyIds();
                    }
                    return;
                }
            case 1:
                {
                    SurveyStatusSync sync = (SurveyStatusSync) this.target;
                    Set set = (Set) obj;
                    sync.getClass();
                    // Each change wraps the whole current set in a new batch with a random uuid.
                    // Two changes therefore queue two batches, and the second batch repeats the
                    // requests of the first.
                    AnsweredSurveyStatusRequestSet statusSet = new AnsweredSurveyStatusRequestSet(UUID.randomUUID().toString(), set);
                    sync.answeredStatusRequests.add(statusSet);
                    if (sync.isNetworkAvailable()) {
                        sync.sendAnsweredSurveyStatuses();
                    }
                    return;
                }
            case 2:
                ((SurveyStatusSync) this.target).lastSyncTime = (Long) obj;
                return;
            case 3:
                ((SurveyStatusSync) this.target).lastSurveyId = (String) obj;
                return;
            default:
                {
                    SurveyManager manager = (SurveyManager) this.target;
                    Workspace workspace = (Workspace) obj;
                    // Locks the manager so the save does not run alongside its synchronized
                    // methods.
                    synchronized (manager) {
                        manager.saveWorkspace(workspace);
                        return;
                    }
                }
        }
    }
}
