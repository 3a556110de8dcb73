/*
 * The constructor registers a StoreValueListener, made with this manager and tag 4, on the
 * session's workspace holder. saveWorkspace first evaluates every condition probe of the old
 * controllers, then clears them and builds one SurveyController per survey of the new workspace.
 * It runs synchronized, so two workspaces never interleave their clearing and rebuilding. A null
 * workspace, or a null survey list, leaves no controllers at all.
 */
package w7;

import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.Workspace;

import java.util.ArrayList;
import java.util.List;

import app.multi.TaggedHolder;
import app.survey.StoreValueListener;
import app.survey.condition.DeviceProbe;
import app.survey.condition.SurveyController;
import app.util.CaptureSession;
import observable.Logger;
import observable.StateHolder;

/**
 * Keeps one condition controller per survey of the stored workspace: each new workspace drops
 * the old controllers (their conditions stop listening) and makes new ones, which show their
 * survey once it is due.
 */
public final class SurveyManager {
    public final CaptureSession session;
    public final app.survey.flow.SurveyController presenter;
    public final Logger logger;
    public final TaggedHolder scheduler;
    public final TaggedHolder screenTracker;
    public final List<SurveyController> controllers = new ArrayList<>();

    public SurveyManager(CaptureSession session, app.survey.flow.SurveyController presenter, Logger logger, TaggedHolder scheduler, TaggedHolder screenTracker) {
        this.session = session;
        this.presenter = presenter;
        this.logger = logger;
        this.scheduler = scheduler;
        this.screenTracker = screenTracker;
        ((StateHolder) session.workspaceHolder).addListener(new StoreValueListener(this, 4));
    }

    public synchronized void saveWorkspace(Workspace workspace) {
        for (SurveyController controller : controllers) {
            // A controller whose conditions are null is skipped.
            if (controller.getConditions() != null) {
                for (DeviceProbe probe : controller.getConditions()) probe.evaluate();
            }
        }
        // The old list is cleared even when the incoming workspace is null.
        controllers.clear();
        if (workspace == null || workspace.getSurveys() == null) return;
        for (Survey survey : workspace.getSurveys()) {
            // Each controller receives this manager, its survey, the scheduler and the logger.
            controllers.add(new SurveyController(this, survey, scheduler, logger));
        }
    }
}
