/*
 * Defines the kit's four server calls. Each reports a failure as IOException, and the HTTP
 * implementation reports an error status as HttpException.
 */
package com.talsano.surveys.infrastructure.network;

import java.io.IOException;
import java.util.Set;

/** The survey kit's calls to its server. */
public interface TalsanoApi {
    ConfigResponse loadConfig() throws IOException;

    void sendInstalledEvent() throws IOException;

    void sendSurveySeenEvent(String surveyId, boolean firstTime) throws IOException;

    SendSurveyStatusResponse sendSurveyStatus(Set<AnsweredSurveyStatusRequest> requests) throws IOException;
}
