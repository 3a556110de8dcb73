/*
 * Turns the kit's stored and sent objects to and from JSON with an injected Moshi, looking up one
 * adapter per call. Survey points are handled apart, through static methods on a second Moshi that
 * is built lazily. This lets SurveyPoint's Parcelable code, which has no serializer instance,
 * write a point as JSON and read it back. That Moshi puts the point and button factory first, then
 * the colour and date adapters, with Kotlin reflection as the last resort.
 */
package com.talsano.surveys.infrastructure.serialization;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.talsano.surveys.entities.SurveyPoint;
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

/** TalsanoSerializer on Moshi, with the kit's adapters. */
public final class MoshiTalsanoSerializer implements TalsanoSerializer {
    /**
     * Built on first use by pointAdapter and then reused for every point.
     */
    private static Moshi pointMoshi;

    public final Moshi moshi;

    public MoshiTalsanoSerializer(Moshi moshi) {
        this.moshi = moshi;
    }

    /**
     * The cast is unchecked: T is whatever the caller expects, so the type passed in must match
     * it.
     */
    private <T> JsonAdapter<T> adapter(java.lang.reflect.Type type) {
        return moshi.adapter(type);
    }

    /**
     * These parameterized types are built once for the collection adapters. A Set of requests is
     * written as a JSON array, and on reading, requests for the same survey and point collapse
     * into one.
     */
    private static final java.lang.reflect.Type REQUESTS = Types.newParameterizedType(Set.class, AnsweredSurveyStatusRequest.class);
    private static final java.lang.reflect.Type STRINGS = Types.newParameterizedType(Map.class, String.class, String.class);
    private static final java.lang.reflect.Type DATES = Types.newParameterizedType(Map.class, String.class, Date.class);
    private static final java.lang.reflect.Type TRAITS = Types.newParameterizedType(List.class, UserTrait.class);

    @Override
    public String serializeWorkspace(Workspace workspace) {
        return adapter(Workspace.class).toJson(workspace);
    }

    @Override
    public Workspace deserializeWorkspace(String json) throws IOException {
        // Like every fromJson here, this throws IOException on malformed JSON and returns null for
        // the JSON literal null.
        return this.<Workspace>adapter(Workspace.class).fromJson(json);
    }

    @Override
    public String serializeAnsweredStatusRequestSet(Set<AnsweredSurveyStatusRequest> requests) {
        return adapter(REQUESTS).toJson(requests);
    }

    @Override
    public Set<AnsweredSurveyStatusRequest> deserializeAnsweredStatusRequestSet(String json) throws IOException {
        return this.<Set<AnsweredSurveyStatusRequest>>adapter(REQUESTS).fromJson(json);
    }

    @Override
    public String serializeAttributesMap(Map<String, String> attributes) {
        return adapter(STRINGS).toJson(attributes);
    }

    @Override
    public Map<String, String> deserializeAttributesMap(String json) throws IOException {
        return this.<Map<String, String>>adapter(STRINGS).fromJson(json);
    }

    @Override
    public String serializeLastPresentationTimesMap(Map<String, Date> times) {
        return adapter(DATES).toJson(times);
    }

    @Override
    public Map<String, Date> deserializeLastPresentationTimesMap(String json) throws IOException {
        return this.<Map<String, Date>>adapter(DATES).fromJson(json);
    }

    @Override
    public String serializeUserTraits(List<UserTrait> traits) {
        return adapter(TRAITS).toJson(traits);
    }

    @Override
    public List<UserTrait> deserializeUserTraits(String json) throws IOException {
        return this.<List<UserTrait>>adapter(TRAITS).fromJson(json);
    }

    @Override
    public ConfigResponse deserializeConfigResponse(String json) throws IOException {
        return this.<ConfigResponse>adapter(ConfigResponse.class).fromJson(json);
    }

    @Override
    public SendSurveyStatusResponse deserializeSendSurveyStatusResponse(String json) throws IOException {
        return this.<SendSurveyStatusResponse>adapter(SendSurveyStatusResponse.class).fromJson(json);
    }

    /**
     * Synchronized so that two threads arriving first build only one Moshi; after that, Moshi
     * caches the adapter lookup.
     */
    private static synchronized JsonAdapter<SurveyPoint> pointAdapter() {
        if (pointMoshi == null) {
            pointMoshi = new Moshi.Builder().add(new TalsanoJsonAdapterFactory()).add(new MoshiColorAdapter())
                    .add(new MoshiDateAdapter()).addLast(new KotlinJsonAdapterFactory()).build();
        }
        return pointMoshi.adapter(SurveyPoint.class);
    }

    /** A survey point as it goes into a fragment's arguments. */
    public static String pointToJson(SurveyPoint point) {
        return pointAdapter().toJson(point);
    }

    public static SurveyPoint pointFromJson(String json) {
        try {
            return pointAdapter().fromJson(json);
        } catch (IOException e) {
            // Parcelable.Creator cannot throw checked exceptions, so a failed read becomes an
            // unchecked IllegalStateException that carries the cause.
            throw new IllegalStateException(e);
        }
    }
}
