package app.survey;

import com.talsano.surveys.entities.AnsweredSurveyStatusRequestSet;
import com.talsano.surveys.entities.Workspace;

import observable.ValueListener;
import w7.SurveyManager;

import java.util.Set;
import java.util.UUID;

/**
 * Forwards observed value changes to the target. The type fixes both the target class and what is
 * done with the value.
 */
public final class StoreValueListener implements ValueListener {

    public final int type;

    public final Object target;

    public StoreValueListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onValueChanged(Object obj) {
        switch (this.type) {
            case 0:
                {
                    SurveyStatusSync Sync = (SurveyStatusSync) this.target;
                    Set set = (Set) obj;
                    // Ids are queued in any case. Sending starts only when the network is
                    // available, otherwise they wait for a later trigger.
                    Sync.pendingSurveyIds.addAll(set);
                    if (Sync.isNetworkAvailable()) {
                        Sync.sendPendingSurveyIds();
                    }
                    return;
                }
            case 1:
                {
                    SurveyStatusSync Sync2 = (SurveyStatusSync) this.target;
                    Set set2 = (Set) obj;
                    Sync2.getClass();
                    // Each emitted set becomes its own request set with a fresh random id, even if
                    // an equal set was queued before.
                    AnsweredSurveyStatusRequestSet statusSet = new AnsweredSurveyStatusRequestSet(UUID.randomUUID().toString(), set2);
                    Sync2.answeredStatusRequests.add(statusSet);
                    if (Sync2.isNetworkAvailable()) {
                        Sync2.sendAnsweredSurveyStatuses();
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
                    SurveyManager StateMachine = (SurveyManager) this.target;
                    Workspace workspace = (Workspace) obj;
                    // Holds the manager's lock while saving, so the save does not overlap other
                    // synchronized calls on it.
                    synchronized (StateMachine) {
                        StateMachine.saveWorkspace(workspace);
                        return;
                    }
                }
        }
    }
}
