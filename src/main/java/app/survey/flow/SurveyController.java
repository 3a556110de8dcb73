/*
 * Drives a survey's flow: nextPoint chooses which point of currentSurvey follows a navigation
 * step, showPoint publishes that point's displayer through answerHolder, and close finishes the
 * activity and clears currentSurvey. currentSurvey must be set before any navigation. A missing
 * survey, an empty survey or a rejected point is logged through the logger, which is cast to
 * LogWriter, and ends the flow without throwing.
 */
package app.survey.flow;

import app.multi.TaggedHolder;
import app.tasks.LogWriter;
import com.google.firebase.messaging.SurveyKitSlots;
import com.talsano.surveys.SurveyActivity;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.SurveyPoint;
import observable.Logger;
import observable.StateHolder;

import java.util.Objects;

public final class SurveyController {

    public SurveyActivity activity;

    public Survey currentSurvey;

    public final Logger logger;

    public final SurveyKitSlots userClient;

    public final TaggedHolder surveyStore;

    public final ActionStore surveyContext;

    /**
     * Holds the handler for the point being shown; close reads it back as a SurveyPointHandler.
     */
    public final StateHolder answerHolder = new StateHolder();

    public SurveyController(
            ActionStore surveyContext,
            SurveyKitSlots userClient,
            TaggedHolder surveyStore,
            Logger logger
    ) {
        this.surveyContext = surveyContext;
        this.userClient = userClient;
        this.surveyStore = surveyStore;
        this.logger = logger;
    }

    public final void showPoint(SurveyPoint point) {
        // A null point, which nextPoint returns past the last point or on error, ends the survey.
        if (point != null) {
            try {
                // getDisplayer may reject the point with IllegalArgumentException; the error is
                // logged and the survey closed with skipFinish true.
                answerHolder.setValue(point.getDisplayer(this));
            } catch (IllegalArgumentException e) {
                ((LogWriter) this.logger).logError(e);
                this.close(true);
            }
        } else {
            this.close(true);
        }
    }

    public final SurveyPoint nextPoint(NavigationStep navigationStep) {
        if (this.currentSurvey == null) {
            Logger logger = this.logger;
            ((LogWriter) logger).logError(new IllegalStateException("Current survey is null. It's an internal error."));
            return null;
        } else {
            Survey survey = this.currentSurvey;
            boolean hasSurveyPoints = false;
            Logger logger = this.logger;
            // An empty survey is logged as a message, not as an error, and makes nextPoint return
            // null.
            if (survey.points.isEmpty()) {
                String message = "Survey " + survey.name + '(' + survey.id + ") has no questions to show.";
                ((LogWriter) logger).logMessage(message);
            } else {
                hasSurveyPoints = true;
            }

            SurveyPoint point;
            if (!hasSurveyPoints) {
                 point = null;
            } else if (navigationStep == null) {
                 point = survey.points.get(0);
            } else {
                Integer nextPointIndex;
                // An explicit nextId jumps to that point; if the id is not in the survey,
                // indexOfPoint returns null and nextPoint does too.
                if (navigationStep.nextId != null) {
                    nextPointIndex = this.indexOfPoint(navigationStep.nextId);
                } else {
                    // Otherwise move to the point after pointId. Example: with 3 points and
                    // pointId at index 2, the check 2 + 1 < 3 fails, so the result is null and
                    // showPoint closes the survey.
                    Integer previousPointIndex = this.indexOfPoint(navigationStep.pointId);
                    nextPointIndex = (previousPointIndex != null && previousPointIndex + 1 < survey.points.size()) ?
                        previousPointIndex + 1 : null;
                }
                point = (nextPointIndex == null) ? 
                    null : survey.points.get((int) nextPointIndex);
            }
            return point;
        }
    }

    /**
     * Linear search by id that returns the index, or null when the id is absent. currentSurvey and
     * pointId must both be non-null, since both are dereferenced.
     */
    public final Integer indexOfPoint(Long pointId) {
            for (int index = 0; index < this.currentSurvey.points.size(); ++index) {
                if (this.currentSurvey.points.get(index).getId() == pointId.longValue()) {
                    return index;
                }
            }
            return null;
    }

    /**
     * Finishes the activity if one is attached, then clears currentSurvey so that later nextPoint
     * calls log an internal error instead of continuing.
     */
    public final void close(boolean skipFinish) {
        SurveyActivity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }

        if (answerHolder.value != null)
            ((SurveyPointHandler) answerHolder.value).surveyPoint.getId();

        Survey survey = this.currentSurvey;
        // A second close reaches this branch, because the first one already cleared currentSurvey.
        if (survey == null) {
            Logger logger = this.logger;
            ((LogWriter) logger).logError(new Exception("Error occurred during survey closing, the survey was null. It's an internal error."));
        } else {
            if (!skipFinish) {
                TaggedHolder holder = this.surveyStore;
                String id = survey.id;
                Objects.isNull(holder.secondary);
            }

        }

        this.currentSurvey = null;
    }
}
