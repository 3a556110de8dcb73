/*
 * Makes the kit's server calls with HttpURLConnection. Each public method passes a base URL and a
 * path holding {workspaceKey} to config.applyWorkspaceKey, then goes through call, which sends an
 * optional JSON body and returns the response text. The serializer writes the answers as JSON and
 * reads the config and status responses back into objects. Any error status surfaces as an
 * HttpException.
 */
package com.talsano.surveys.infrastructure.network;

import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import app.tasks.LogWriter;
import survey.config.SurveyConfig;

/**
 * TalsanoApi over HTTP: the survey list from the survey host, the events and answers to the
 * respondent host, both read from SurveyConfig with the workspace key filled in.
 */
public final class HttpsTalsanoApi implements TalsanoApi {
    public final SurveyConfig config;
    public final TalsanoSerializer serializer;
    public final LogWriter logger;

    public HttpsTalsanoApi(SurveyConfig config, TalsanoSerializer serializer, LogWriter logger) {
        this.config = config;
        this.serializer = serializer;
        this.logger = logger;
    }

    @Override
    public ConfigResponse loadConfig() throws IOException {
        String url = config.applyWorkspaceKey(config.surveyBaseUrl, "workspaces/{workspaceKey}/mobile/config");
        return serializer.deserializeConfigResponse(call("GET", url, null));
    }

    @Override
    public void sendInstalledEvent() throws IOException {
        // The installed event carries an empty JSON object as its body.
        call("POST", config.applyWorkspaceKey(config.respondentBaseUrl, "workspaces/{workspaceKey}/mobile/installed"), "{}");
    }

    @Override
    public void sendSurveySeenEvent(String surveyId, boolean firstTime) throws IOException {
        // surveyId goes into the path exactly as given.
        String url = config.applyWorkspaceKey(config.respondentBaseUrl, "workspaces/{workspaceKey}/mobile/surveys/" + surveyId + "/seen");
        // The body is built by hand, so firstTime true gives {"first_time":true}.
        call("POST", url, "{\"first_time\":" + firstTime + "}");
    }

    @Override
    public SendSurveyStatusResponse sendSurveyStatus(Set<AnsweredSurveyStatusRequest> requests) throws IOException {
        String url = config.applyWorkspaceKey(config.respondentBaseUrl, "workspaces/{workspaceKey}/mobile/responses");
        return serializer.deserializeSendSurveyStatusResponse(call("POST", url, serializer.serializeAnsweredStatusRequestSet(requests)));
    }

    /**
     * Sends one request and returns the body text; the method and URL are logged before the
     * connection opens.
     */
    private String call(String method, String url, String body) throws IOException {
        logger.log(method + " " + url);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestProperty("Accept", "application/json");
            // Only calls that have a body write one, so the GET for the config sends none.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // The output stream is closed before getResponseCode reads the status.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // For a status of 400 and above the body sits in the error stream, which can be null;
            // read then gives "".
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = read(in);
            if (code >= 400) {
                throw new HttpException(code, text);
            }
            return text;
        } finally {
            // Disconnects on every path, including the thrown HttpException and any I/O failure.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies up to 4096 bytes at a time until read returns -1 at the end of the stream,
            // then decodes the whole as UTF-8.
            for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
