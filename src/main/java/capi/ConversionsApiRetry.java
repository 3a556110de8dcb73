package capi;

import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;

import java.util.List;
import java.util.Map;

/**
 * The Conversions API gateway's retry of events a request failed to deliver (facebook-core's
 * handleError, internal to Kotlin callers; its JVM name is public).
 */
final class ConversionsApiRetry implements Runnable {
    private final Integer responseCode;
    private final List<? extends Map<String, ?>> events;

    ConversionsApiRetry(Integer responseCode, List<? extends Map<String, ?>> events) {
        this.responseCode = responseCode;
        this.events = events;
    }

    @Override
    public void run() {
        AppEventsConversionsAPITransformerWebRequests.INSTANCE.handleError$facebook_core_release(
                responseCode, events, AppEventsConversionsAPITransformerWebRequests.MAX_RETRY_COUNT);
    }
}
