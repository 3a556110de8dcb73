package androidx.work.impl;

import com.talsano.surveys.entities.AnsweredSurveyStatusRequestSet;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.talsano.surveys.infrastructure.network.HttpException;
import com.talsano.surveys.infrastructure.network.SendSurveyStatusResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import app.survey.SurveyStatusSync;
import app.tasks.LogWriter;

/**
 * An R8-merged task; kind 3 is the survey kit's: sends one queued set of answers. Once the server
 * has them, the answers leave the queue, the attributes they carried count as sent, the set is
 * dropped and the next set is sent. A server error keeps the set for a retry; any other refusal
 * drops it. The server's answer (the visitor's uuid) is the result.
 */
public final class SendAnswersTask implements Callable<SendSurveyStatusResponse> {
    public final SurveyStatusSync sync;
    public final Set<AnsweredSurveyStatusRequest> requests;
    public final int kind;
    public final AnsweredSurveyStatusRequestSet set;

    public SendAnswersTask(SurveyStatusSync sync, Set<AnsweredSurveyStatusRequest> requests, int kind, AnsweredSurveyStatusRequestSet set) {
        this.sync = sync;
        this.requests = requests;
        this.kind = kind;
        this.set = set;
    }

    @Override
    public SendSurveyStatusResponse call() throws Exception {
        SendSurveyStatusResponse response;
        try {
            response = sync.api.sendSurveyStatus(requests);
        } catch (HttpException e) {
            if (!e.isInternalServerError()) drop();
            throw e;
        }
        Map<String, String> sent = new HashMap<>((Map<String, String>) sync.repository.getAlreadySentAttributes());
        for (AnsweredSurveyStatusRequest request : requests) {
            if (request.visitorRequest != null && request.visitorRequest.userAttributes != null) {
                sent.putAll(request.visitorRequest.userAttributes);
            }
        }
        sync.repository.saveAlreadySentAttributes(sent);
        drop();
        ((LogWriter) sync.logger).info("Answers of survey set " + set.getId() + " have been sent.");
        sync.answeredSendGuard.set(false);
        sync.sendAnsweredSurveyStatuses();
        return response;
    }

    private void drop() {
        for (AnsweredSurveyStatusRequest request : requests) {
            sync.repository.removeAnsweredSurveyStatusRequest(request);
        }
        sync.removedAnswerIds.add(set.getId());
    }
}
