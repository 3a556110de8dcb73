/*
 * Declares paired write and read operations that turn the survey kit's workspace, answered-status
 * requests, attributes, last-presentation times and user traits into strings and back. It also
 * declares read-only parsing of the config and send-status responses. Every read method declares
 * IOException, so callers must handle input that cannot be read, while no write method declares a
 * checked exception.
 */
package com.talsano.surveys.infrastructure.serialization;

import com.talsano.surveys.entities.Workspace;
import com.talsano.surveys.infrastructure.network.AnsweredSurveyStatusRequest;
import com.talsano.surveys.infrastructure.network.ConfigResponse;
import com.talsano.surveys.infrastructure.network.SendSurveyStatusResponse;
import com.talsano.surveys.traits.UserTrait;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** How the kit writes what it stores and sends, and reads what it stored or received. */
public interface TalsanoSerializer {
    String serializeWorkspace(Workspace workspace);

    Workspace deserializeWorkspace(String json) throws IOException;

    String serializeAnsweredStatusRequestSet(Set<AnsweredSurveyStatusRequest> requests);

    Set<AnsweredSurveyStatusRequest> deserializeAnsweredStatusRequestSet(String json) throws IOException;

    String serializeAttributesMap(Map<String, String> attributes);

    Map<String, String> deserializeAttributesMap(String json) throws IOException;

    String serializeLastPresentationTimesMap(Map<String, Date> times);

    Map<String, Date> deserializeLastPresentationTimesMap(String json) throws IOException;

    String serializeUserTraits(List<UserTrait> traits);

    List<UserTrait> deserializeUserTraits(String json) throws IOException;

    /**
     * The two response types are only read: neither has a matching serialize method in this
     * interface.
     */
    ConfigResponse deserializeConfigResponse(String json) throws IOException;

    SendSurveyStatusResponse deserializeSendSurveyStatusResponse(String json) throws IOException;
}
