/*
 * Coroutine body that records one answered survey point for later sending. It builds the visitor
 * part of the request from stored attributes, visitor id and visitor uuid. It raises the survey's
 * answered count and stamps each answer with a completion rate. If there is no visitor uuid yet,
 * it creates one and stores it. It then adds the request to the persisted set of pending answers
 * and publishes the set through answersHolder, which TalsanoSdk.init watches with the type-1
 * StoreValueListener.
 */
package app.survey;

import android.content.SharedPreferences;

import com.google.firebase.messaging.SurveyKitSlots;
import com.talsano.surveys.entities.Survey;
import com.talsano.surveys.entities.SurveyAnswer;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.talsano.surveys.infrastructure.network.VisitorDataRequest;

import app.tasks.LogWriter;
import app.util.CaptureSession;
import app.codec2.Limiter;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import lb.Storage;
import observable.Logger;
import observable.StateHolder;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

/**
 * Runs with no suspension points; any failure is logged instead of thrown.
 */
public final class SaveAnswerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SurveyKitSlots this$0;
    public final Survey $survey;
    /**
     * The number of surveys still to check, used as the remaining part when computing the
     * completion rate.
     */
    public final int $surveysSizeToCheck;
    public final List $answers;
    public final long $pointId;

    public SaveAnswerJob(SurveyKitSlots userClient, Survey survey, int surveysSizeToCheck, List answers, long pointId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = userClient;
        this.$survey = survey;
        this.$surveysSizeToCheck = surveysSizeToCheck;
        this.$answers = answers;
        this.$pointId = pointId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a new instance bound to the given continuation, so each
        // launch starts from fresh state.
        return new SaveAnswerJob(this.this$0, this.$survey, this.$surveysSizeToCheck, this.$answers, this.$pointId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the scope and continuation, then runs the body at once and returns Unit.
        return ((SaveAnswerJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any storage is
        // touched.
        ResultKt.throwOnFailure(obj);
        try {
            VisitorDataRequest visitorRequest = new VisitorDataRequest();
            SurveyKitSlots userClient = this.this$0;
            Limiter visitorCache = (Limiter) userClient.d;
            Map alreadySentAttributes = ((CaptureSession) userClient.b).getAlreadySentAttributes();
            List userAttributes = ((Storage) ((CaptureSession) this.this$0.b).muxer).getUserAttributes();
            // getClass throws NullPointerException when the visitor cache is null, before the
            // static combine runs.
            visitorCache.getClass();
            // The attributes sent are the stored user attributes combined with those already sent.
            visitorRequest.userAttributes = Limiter.combine(userAttributes, alreadySentAttributes);
            visitorRequest.visitorId = ((Storage) ((CaptureSession) this.this$0.b).muxer).getVisitorId();
            SharedPreferences preferences = ((Storage) ((CaptureSession) this.this$0.b).muxer).preferences;
            // Falls back to null when the key is absent, which triggers the uuid creation below.
            visitorRequest.visitorUuid = preferences.contains("visitorUuid") ? preferences.getString("visitorUuid", null) : null;
            Survey survey = this.$survey;
            // Mutates the shared Survey object, so its answeredCount persists for later calls.
            int answeredCount = survey.answeredCount + 1;
            survey.answeredCount = answeredCount;
            int surveysSizeToCheck = this.$surveysSizeToCheck;
            // Casts to double before dividing to avoid integer division. For example, with a
            // previous count of 2 and surveysSizeToCheck of 1, the count becomes 3 and the rate is
            // 3 / (3 + 1) * 100 = 75.0.
            double completionRate = (double) answeredCount / (answeredCount + surveysSizeToCheck) * 100;
            Iterator iterator = this.$answers.iterator();
            while (iterator.hasNext()) {
                ((SurveyAnswer) iterator.next()).completionRate = completionRate;
            }

            AnsweredSurveyStatusRequest statusRequest = new AnsweredSurveyStatusRequest();
            // Creates the visitor uuid on the first answer. It is written with an asynchronous
            // apply and set on visitorUuidHolder, which the type-3 listener forwards to the sync.
            if (visitorRequest.visitorUuid == null) {
                String uuid = UUID.randomUUID().toString();
                visitorRequest.visitorUuid = uuid;
                CaptureSession repositories = (CaptureSession) this.this$0.b;
                ((Storage) repositories.muxer).preferences.edit().putString("visitorUuid", uuid).apply();
                ((StateHolder) repositories.visitorUuidHolder).setValue(uuid);
            }
            statusRequest.visitorRequest = visitorRequest;
            statusRequest.surveyPointId = Long.valueOf(this.$pointId);
            statusRequest.setResponses(this.$answers);
            statusRequest.surveyId = this.$survey.id;

            CaptureSession session = (CaptureSession) this.this$0.b;
            // Copies the holder's current set rather than adding to it in place. Because it is a
            // HashSet, a request equal to one already pending is not added twice.
            HashSet set = new HashSet<>((Collection) ((StateHolder) session.answersHolder).value);
            set.add(statusRequest);
            Storage answersStorage = (Storage) session.answersStorage;
            // Uses a synchronous commit, so the pending answers are on disk before the holder
            // publishes the new set.
            answersStorage.preferences.edit().putString("answersToSend", answersStorage.serializer.serializeAnsweredStatusRequestSet(set)).commit();
            ((StateHolder) session.answersHolder).setValue(set);
            Logger logger = (Logger) this.this$0.c_2;
            ((LogWriter) logger).info("Answer to the question (id: " + this.$pointId + ") has been saved and will be sent.");
        } catch (Exception e) {
            Logger logger = (Logger) this.this$0.c_2;
            ((LogWriter) logger).error(new IllegalStateException("Could not save the answer to the question with id: " + this.$pointId, e));
        }
        return Unit.INSTANCE;
    }
}
